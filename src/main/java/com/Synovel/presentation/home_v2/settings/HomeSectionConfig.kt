/*
 * Holds the ordered list of home-screen sections with a visible flag for each, in a
 * Gson-serializable shape under the sections and version JSON names. Every operation returns a new
 * copy instead of mutating, so a change exists only in the returned value. normalize reconciles
 * stored data against DEFAULT_SECTIONS, whose titles double as section ids.
 */
package com.Synovel.presentation.home_v2.settings

import com.google.gson.annotations.SerializedName

data class HomeSectionConfig(
    @SerializedName("sections") val sections: List<SectionItem> = emptyList(),
    @SerializedName("version") val version: Int = 1
) {
    data class SectionItem(
        @SerializedName("id") val id: String,
        @SerializedName("visible") val isVisible: Boolean = true
    )

    companion object {
        /**
         * These titles are the ids; renaming one makes normalize drop stored entries under the old
         * title and re-add that section hidden.
         */
        val DEFAULT_SECTIONS = listOf(
            "Son Dakika Haberleri",
            "Cüzdanlarım",
            "Ekonomik Takvim",
            "Yükselen Dövizler",
            "Yükselen Hisseler",
            "Yükselen Kripto Paralar",
            "Akaryakıt Fiyatları",
            "Halka Arzlar",
            "Temettüler"
        )

        fun createDefault(): HomeSectionConfig {
            return HomeSectionConfig(
                sections = DEFAULT_SECTIONS.map { sectionId ->
                    SectionItem(id = sectionId, isVisible = true)
                }
            )
        }
    }

    fun getVisibleSections(): List<String> {
        return sections.filter { it.isVisible }.map { it.id }
    }

    fun getHiddenSections(): List<String> {
        return sections.filter { !it.isVisible }.map { it.id }
    }

    fun toggleSectionVisibility(sectionId: String): HomeSectionConfig {
        val updatedSections = sections.map { section ->
            if (section.id == sectionId) {
                // Every entry with a matching id flips, duplicates included, and an unknown id
                // returns an equal copy.
                section.copy(isVisible = !section.isVisible)
            } else {
                section
            }
        }
        return copy(sections = updatedSections)
    }

    /**
     * Verilen `newOrder` listesine göre yalnızca görünür bölümlerin sırasını günceller.
     * Gizli olanlar kendi aralarındaki sırayı korur.
     */
    fun reorderVisibleSections(newOrder: List<String>): HomeSectionConfig {
        val hiddenSections = sections.filter { !it.isVisible }
        val visibleSectionsById = sections.filter { it.isVisible }.associateBy { it.id }
        // Hidden or unknown ids are skipped, and visible sections absent from newOrder are
        // dropped; for example, A visible, B hidden and C visible with newOrder [C] gives C, B.
        val reorderedVisibleSections = newOrder.mapNotNull { visibleSectionsById[it] }
        
        // Görünür olanlar yeni sırayla gelir, gizli olanlar sona eklenir.
        return copy(sections = reorderedVisibleSections + hiddenSections)
    }

    /**
     * Varsayılan listede olmayan bölümleri çıkarır, eksik varsayılan bölümleri gizli olarak sona ekler.
     */
    fun normalize(): HomeSectionConfig {
        val defaultSet = DEFAULT_SECTIONS.toSet()
        val currentIds = sections.map { it.id }.toSet()

        // Surviving entries keep their stored order and visibility, missing defaults follow in
        // DEFAULT_SECTIONS order, and duplicate ids are not merged.
        val validSections = sections.filter { defaultSet.contains(it.id) }
        val missingSections = DEFAULT_SECTIONS.filter { !currentIds.contains(it) }
            .map { SectionItem(it, isVisible = false) }

        return copy(sections = validSections + missingSections)
    }
}
