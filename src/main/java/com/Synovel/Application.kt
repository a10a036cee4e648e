/*
 * Sets up process-wide state when the app starts and supplies the Coil image loader. onCreate
 * records the low-RAM flag and version fields in AppSessionState, fills in the device ID on a
 * background coroutine, initialises both analytics helpers, applies a theme and persists the
 * low-RAM flag through DataStoreManager. The theme is first set synchronously from the device's
 * dark or light mode, then may be replaced on the main thread by a saved preference once the
 * DataStore read completes. newImageLoader sizes its memory cache from the low-RAM flag, so that
 * flag has to be set before Coil first asks for a loader.
 */
package com.Synovel

import android.app.ActivityManager
import androidx.appcompat.app.AppCompatDelegate
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.FirebaseAnalyticsHelper
import com.Synovel.common.utils.Logger
import com.Synovel.common.utils.extension.getDeviceID
import com.Synovel.common.utils.extension.isSystemInDarkMode
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltAndroidApp
class Application : Hilt_Application(), ImageLoaderFactory {

    @Inject
    lateinit var dataStoreManager: DataStoreManager


    companion object {
        private const val IS_LOW_RAM_DEVICE_KEY = "is_low_ram_device"

        /**
         * Coil's maxSizePercent takes a fraction from 0 to 1, so 0.25 is a quarter of the memory
         * Coil can use and 0.02 is two percent of disk space.
         */
        private val HIGH_END_MEMORY_CACHE_PERCENTAGE = 0.25 // %25
        private val HIGH_END_DISK_CACHE_PERCENTAGE = 0.02 // %2

        /**
         * Only the memory cache shrinks on low-RAM devices; the disk cache uses the same fraction
         * on every device.
         */
        private val LOW_END_MEMORY_CACHE_PERCENTAGE = 0.10 // %10

        private fun createMemoryCache(
            application: Application,
            percentage: Double
        ): MemoryCache {
            return MemoryCache.Builder(application).maxSizePercent(percentage).build()
        }

        private fun createDiskCache(application: Application): DiskCache {
            // Images are stored in an image_cache folder under cacheDir, which Android may clear
            // when storage runs low.
            return DiskCache.Builder().directory(application.cacheDir.resolve("image_cache"))
                .maxSizePercent(HIGH_END_DISK_CACHE_PERCENTAGE).build()
        }
    }


    /**
     * Unknown theme strings match no branch and change no night mode, though
     * AppSessionState.theme still holds the raw value.
     */
    fun applyTheme(theme: String) {
        AppSessionState.theme = theme
        Logger.info("applyTheme: $theme")

        // The system and empty-string branches behave the same way: each resolves the device mode
        // now and overwrites AppSessionState.theme with a concrete dark or light value.
        when (theme) {
            "light" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

            "dark" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }

            // Follow the device's current night mode
            "system" -> {
                if (isSystemInDarkMode()) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    AppSessionState.theme = "dark"
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    AppSessionState.theme = "light"
                }
            }

            ""
                -> {
                if (isSystemInDarkMode()) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    AppSessionState.theme = "dark"
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    AppSessionState.theme = "light"
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        Logger.info("onCreate Application")

        // Must run before anything reads AppSessionState.isLowRamDevice, including
        // cacheDeviceCapabilities and newImageLoader.
        checkLowRamDevice()
        setupAppVersion()

        // The device ID lookup is not awaited, so AppSessionState.deviceId can still be unset
        // while onCreate returns and the first screen starts.
        CoroutineScope(Dispatchers.Default + SupervisorJob()).launch {
            val deviceId =
                this@Application.getDeviceID()
            Logger.debug("Device id: $deviceId")
            AppSessionState.deviceId = deviceId
        }

        AnalyticsHelper.init(this)
        FirebaseAnalyticsHelper.init(this)
        initializeTheme()
        cacheDeviceCapabilities()
    }

    private fun cacheDeviceCapabilities() {
        CoroutineScope(Dispatchers.Default + SupervisorJob()).launch {
            // This reads the value checkLowRamDevice already set; the write runs later on a
            // background thread.
            val isLowRamDevice = AppSessionState.isLowRamDevice
            dataStoreManager.saveBoolean(IS_LOW_RAM_DEVICE_KEY, isLowRamDevice)
        }
    }

    private fun checkLowRamDevice() {
        val activityManager =
                getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val isLowRamDevice = activityManager.isLowRamDevice
        // The low-RAM result is stored in AppSessionState, and newImageLoader picks the smaller
        // memory cache from it.
        AppSessionState.isLowRamDevice = isLowRamDevice
    }

    private fun initializeTheme() {
        // Setting the device mode synchronously means a theme is in place before any activity
        // draws, even though the saved preference has not been read yet.
        val systemTheme = if (isSystemInDarkMode()) {
            "dark"
        } else {
            "light"
        }
        applyTheme(systemTheme)

        CoroutineScope(Dispatchers.Default + SupervisorJob()).launch {
            val savedTheme = dataStoreManager.readString("synovel.theme")
            // Empty and system values are skipped because the synchronous apply already follows
            // the device, and a saved value equal to the device theme would only reapply the same
            // mode. For example, with the device dark and light saved, applyTheme("light") runs on
            // Main.
            if (savedTheme.isNotEmpty() && savedTheme != "system" && savedTheme != systemTheme) {
                // AppCompatDelegate night-mode changes can recreate running activities, so the
                // call is moved back to the main thread.
                withContext(Dispatchers.Main) {
                    applyTheme(savedTheme)
                }
            }
        }
    }

    private fun setupAppVersion() {
        AppSessionState.apply {
            countryCode = "9.5.3"
            versionCode = 281
        }
    }

    override fun newImageLoader(): ImageLoader {
        // On a low-RAM device the memory cache gets 0.10 of the available memory instead of 0.25.
        val usePercetange = if (AppSessionState.isLowRamDevice) {
            LOW_END_MEMORY_CACHE_PERCENTAGE
        } else {
            HIGH_END_MEMORY_CACHE_PERCENTAGE
        }

        return ImageLoader.Builder(this).memoryCache {
            createMemoryCache(this@Application, usePercetange)
        }.diskCache {
            createDiskCache(this)
        }.memoryCachePolicy(CachePolicy.ENABLED).diskCachePolicy(CachePolicy.ENABLED)
            .crossfade(true).build()
    }
}
