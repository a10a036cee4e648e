/*
 * Supplies a bare activity that holds its own Hilt ActivityComponentManager, so tests can get Hilt
 * fragments and view models without opening an app screen. appViewModel opens a fresh host with
 * the given extras and asks its ViewModelProvider for T, so the view model receives the app's
 * bindings and a SavedStateHandle holding those extras.
 */
package com.Synovel.presentation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.robolectric.Robolectric

/**
 * Hosts, on the app's real component, a Hilt fragment or view model a test takes on its own, as the app's
 * @AndroidEntryPoint activities do (their generated Hilt_ bases).
 */
class HiltHost : AppCompatActivity(), GeneratedComponentManagerHolder {
    /**
     * Lazy, so the manager is made on first use, after the activity is attached.
     */
    private val manager by lazy { ActivityComponentManager(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Holders must exist before any view model asks for a SavedStateHandle, so they are set up
        // right after super.onCreate.
        manager.initSavedStateHandleHolders()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the holders set up in onCreate so none outlive this host.
        manager.clearSavedStateHandleHolders()
    }

    override fun componentManager() = manager
    override fun generatedComponent(): Any = manager.generatedComponent()

    /**
     * Wraps the default factory in Hilt's, so Hilt view models come from the component and others
     * fall back to the default.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}

/**
 * A new [T] as the app's component makes it (through Hilt's view-model factory), on a host of its own opened with
 * [extras] (which its SavedStateHandle holds, as a screen's intent extras).
 */
inline fun <reified T : ViewModel> appViewModel(extras: Bundle = Bundle()): T = ViewModelProvider(
    Robolectric.buildActivity(HiltHost::class.java, Intent().putExtras(extras)).setup().get())[T::class.java]
