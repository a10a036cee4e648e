package com.Synovel.startup

import android.content.Context
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import coil.Coil
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start-up provider of the manifest runs the Coil initializer once, and its loader is the app's one. */
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class CoilInitializerTest {
    @Test
    fun theStartUpProviderSetsOneImageLoaderForTheApp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.Synovel.androidx-startup")
        val startup = AppInitializer.getInstance(context)
        assertTrue(startup.isEagerlyInitialized(CoilInitializer::class.java))
        val loader = startup.initializeComponent(CoilInitializer::class.java)
        assertSame(loader, Coil.imageLoader(context))
        assertSame(loader, startup.initializeComponent(CoilInitializer::class.java))
    }
}
