/*
 * Checks that one view id keeps a fixed value and resource name. Also checks that every generated
 * binding class in com.Synovel.databinding inflates under AppTheme and binds again from its root.
 */
package com.Synovel

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.Synovel.databinding.ItemLoadingBinding
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun packagedResourcesKeepTheOriginalIds() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Pins the number itself, so any change in id assignment fails here; the next line checks
        // the reverse lookup.
        assertEquals(0x7f0a00bf, R.id.btnCreateWallet)
        assertEquals("btnCreateWallet", context.resources.getResourceEntryName(0x7f0a00bf))
    }

    /** Each binding inflates its layout under the app theme and binds it again from its root. */
    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        )
        // Finds the binding classes' directory through one known class file; this needs the
        // classes on disk, since a jar URI cannot become a File.
        val dir = File(ItemLoadingBinding::class.java.getResource("ItemLoadingBinding.class")!!.toURI()).parentFile
        // Names containing '$' are nested or anonymous classes and are skipped; sorting keeps the
        // failure list stable.
        val names = dir.list()!!.filter { '$' !in it }.map { it.removeSuffix(".class") }.sorted()
        val failures = names.mapNotNull { name ->
            val type = Class.forName("com.Synovel.databinding.$name")
            try {
                // Reflection wraps any error from inflate or bind in InvocationTargetException, so
                // each failing binding is collected and the loop goes on.
                val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                type.getMethod("bind", View::class.java).invoke(null, binding.root)!!
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        // Guards against a wrong directory leaving nothing to check.
        assertTrue(names.size > 200)
    }
}
