/*
 * Abstract Room database exposing a portfolio DAO and the name constant portfolioAssets, which
 * equals the implementation's table name.
 */
package com.Synovel.data.local.database

import androidx.room.RoomDatabase
import com.Synovel.data.local.dao.PortfolioAssetsDao

abstract class PortfolioAssetsDatabase : RoomDatabase(){
    abstract fun assetDao() : PortfolioAssetsDao

    companion object {
        const val PORTFOLIO_ASSETS_DATABASE_NAME = "portfolioAssets"
    }
}
