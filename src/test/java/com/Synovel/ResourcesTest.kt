package com.Synovel

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The app's own Application joins once its Dagger component compiles; until then the framework's one.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun packagedResourcesKeepTheOriginalIds() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals(0x7f0a00bf, R.id.btnCreateWallet)
        assertEquals("btnCreateWallet", context.resources.getResourceEntryName(0x7f0a00bf))
    }
}
