package com.Synovel.presentation.market.settings

import com.Synovel.presentation.market.MarketTab
import com.google.gson.annotations.SerializedName

/**
 * Market Tab yapılandırmasını tutan model.
 * Sekmelerin görünürlük ve sıralama bilgisini içerir.
 */
data class MarketTabConfig(
    /**
     * Tüm sekmelerin listesi ve durumları
     */
    @SerializedName("tabs")
    val tabs: List<MarketTabItem> = emptyList(),
    
    /**
     * Yapılandırmanın versiyonu
     */
    @SerializedName("version")
    val version: Int = 1
) {
    companion object {
        /**
         * Varsayılan yapılandırmayı oluşturur (tüm sekmeler görünür, varsayılan sıralamada)
         */
        fun createDefault(): MarketTabConfig {
            // Order follows the MarketTab declaration order, and every tab starts visible.
            val defaultTabs = MarketTab.entries.map { tab ->
                MarketTabItem(
                    name = tab.name,
                    isVisible = true
                )
            }
            return MarketTabConfig(tabs = defaultTabs)
        }
    }
    
    /**
     * Sekme öğesi modeli
     */
    data class MarketTabItem(
        @SerializedName("name")
        val name: String,
        
        @SerializedName("visible")
        val isVisible: Boolean = true
    )
    
    /**
     * Görünür sekmelerin listesini döndürür
     */
    fun getVisibleTabs(): List<String> {
        return tabs.filter { it.isVisible }.map { it.name }
    }
    
    /**
     * Gizli sekmelerin listesini döndürür
     */
    fun getHiddenTabs(): List<String> {
        return tabs.filter { !it.isVisible }.map { it.name }
    }
    
    /**
     * Sekme sıralamasını günceller
     */
    fun reorderVisibleTabs(newOrder: List<String>): MarketTabConfig {
        val currentHidden = tabs.filter { !it.isVisible }
        // If two items share a name, associateBy keeps the last one.
        val currentVisible = tabs.filter { it.isVisible }.associateBy { it.name }
        
        val reorderedVisible = newOrder.mapNotNull { name ->
            currentVisible[name]
        }
        
        // Visible tabs follow newOrder and hidden tabs keep their relative order after them. Names
        // in newOrder that are unknown or hidden are dropped, and visible tabs left out of
        // newOrder are removed from the list entirely.
        return copy(tabs = reorderedVisible + currentHidden)
    }
    
    /**
     * Belirli bir sekmenin görünürlüğünü değiştirir
     */
    fun toggleTabVisibility(tabName: String): MarketTabConfig {
        val updatedTabs = tabs.map { tab ->
            if (tab.name == tabName) {
                // Every item with a matching name flips. An unknown name returns an unchanged
                // copy.
                tab.copy(isVisible = !tab.isVisible)
            } else {
                tab
            }
        }
        return copy(tabs = updatedTabs)
    }
    
    /**
     * Tüm sekmelerin varsayılan listeyle senkronize edildiğinden emin olur
     */
    fun normalize(): MarketTabConfig {
        val defaultTabNames = MarketTab.entries.map { it.name }.toSet()
        val currentTabNames = tabs.map { it.name }.toSet()
        
        // Eksik sekmeleri ekle
        val missingTabs = MarketTab.entries
            .filter { it.name !in currentTabNames }
            .map { MarketTabItem(it.name, true) }
        
        // Artık var olmayan sekmeleri temizle
        val validTabs = tabs.filter { it.name in defaultTabNames }
        
        // Kept tabs stay in their stored order and newly added enum entries go at the end as
        // visible, so a saved order survives new tabs. Duplicate names in tabs are not collapsed.
        return copy(tabs = validTabs + missingTabs)
    }
}
