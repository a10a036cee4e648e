/*
 * Runs under Robolectric: reads the merged manifest's entry for androidx.startup's
 * InitializationProvider with its meta-data, then drives AppInitializer by hand and compares
 * objects with assertSame, so a second loader built along the way fails the test.
 */
package com.Synovel.startup

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import coil.Coil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start-up provider of the manifest names the Coil initializer, whose one loader becomes the app's. */
@RunWith(RobolectricTestRunner::class)
class CoilInitializerTest {
    @Test
    fun theStartUpProviderSetsOneImageLoaderForTheApp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val provider = context.packageManager.getProviderInfo(
            ComponentName(context, InitializationProvider::class.java), PackageManager.GET_META_DATA)
        // AppInitializer only picks up initializers whose meta-data value is the string
        // androidx.startup.
        assertEquals("androidx.startup", provider.metaData.getString(CoilInitializer::class.java.name))
        val startup = AppInitializer.getInstance(context)
        val loader = startup.initializeComponent(CoilInitializer::class.java)
        assertSame(loader, Coil.imageLoader(context))
        // A repeated initializeComponent call must return the cached result rather than run the
        // initializer again.
        assertSame(loader, startup.initializeComponent(CoilInitializer::class.java))
    }
}
