package com.Synovel.presentation.home_v2

import android.app.Application
import com.Synovel.common.utils.network.TokenManager
import com.Synovel.di.TokenManagerEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The home screens under test, while the app's own Application and Dagger component can't be
 * built yet: Hilt finds [HomeComponent] here, and that gives what the app's component would.
 */
class HomeTestApplication : Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = HomeComponent
}

object HomeComponent : GeneratedComponent, TokenManagerEntryPoint {
    lateinit var tokenManager: TokenManager

    override fun tokenManager() = tokenManager
}
