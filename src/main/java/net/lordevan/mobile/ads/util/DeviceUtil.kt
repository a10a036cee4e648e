/*
 * Reads device, battery, network, storage, locale and identity facts from Android system services,
 * and no method keeps state between calls. Most methods turn a missing service or a failure into a
 * fixed fallback instead of an exception: an empty string, "0", -1f, false, null or a short code.
 * getNetworkStatus and isNetworkAvailable share the codes "W", a cellular generation digit, "-"
 * and "?". The carrier name is turned into a Turkish-to-ASCII slug before it is returned.
 */
package net.lordevan.mobile.ads.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.display.DisplayManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.Display
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.Locale
import net.lordevan.mobile.ads.core.SdkContext
import org.json.JSONObject

object DeviceUtil {
    /**
     * Uses the default display's own context, so the metrics belong to that display and not to
     * whatever context was passed in. Returns null when the display service or the default display
     * is missing.
     */
    fun getDisplayMetrics(context: Context): DisplayMetrics? {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager
            ?: return null

        val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY) ?: return null

        val displayContext = context.createDisplayContext(display)
        val metrics = displayContext.resources.displayMetrics
        return metrics
    }

    fun getDisplaySizeInDp(context: Context): Pair<Int, Int>? {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager
            ?: return null
        val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY) ?: return null
        val metrics = context.createDisplayContext(display).resources.displayMetrics
        val density = metrics.density
        // Pixels over density, rounded half up: 1080 px at density 2.75 gives 392.7 + 0.5 = 393.2,
        // so 393 dp.
        return Pair(
            (metrics.widthPixels / density + 0.5f).toInt(),
            (metrics.heightPixels / density + 0.5f).toInt()
        )
    }

    fun getDeviceCharging(context: Context): Boolean {
        // A null receiver only reads the sticky battery broadcast and registers nothing. With no
        // broadcast the device counts as not charging.
        val intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            ?: return false
        // A full battery counts as charging too, while a missing status (-1) or discharging does
        // not.
        return when (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
            BatteryManager.BATTERY_STATUS_CHARGING,
            BatteryManager.BATTERY_STATUS_FULL -> true
            else -> false
        }
    }

    fun getBatteryLevel(context: Context): Float {
        val intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            ?: return -1f
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Gives a percentage as a float: level 45 with scale 100 gives 45.0, and a missing or zero
        // scale gives -1.
        return if (scale > 0) level * 100f / scale else -1f
    }

    fun getCarrierName(context: Context): String {
        val telManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // With no telephony service this is null, and slugifyTurkish turns null into an empty
        // string.
        val raw = telManager?.networkOperatorName
        return slugifyTurkish(raw)
    }

    fun getNetworkStatus(context: Context): String {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return "?"
        // "-" means there is no active network or no capabilities for it. "?" means there is no
        // connectivity service, or the transport is neither Wi-Fi nor cellular.
        val network = cm.activeNetwork ?: return "-"
        val caps = cm.getNetworkCapabilities(network) ?: return "-"
        return when {
            // Wi-Fi is checked first, so a network with both transports reports "W".
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "W"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> getCellularGeneration(context)
            else -> "?"
        }
    }

    private fun getCellularGeneration(context: Context): String {
        val telManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            ?: return "?"
        // Reading dataNetworkType needs the phone-state permission, and without it the
        // SecurityException becomes "?".
        return try {
            when (telManager.dataNetworkType) {
                TelephonyManager.NETWORK_TYPE_GPRS,
                TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_CDMA,
                TelephonyManager.NETWORK_TYPE_1xRTT -> "2"
                TelephonyManager.NETWORK_TYPE_UMTS,
                TelephonyManager.NETWORK_TYPE_HSDPA,
                TelephonyManager.NETWORK_TYPE_HSUPA,
                TelephonyManager.NETWORK_TYPE_HSPA,
                TelephonyManager.NETWORK_TYPE_HSPAP,
                TelephonyManager.NETWORK_TYPE_EVDO_0,
                TelephonyManager.NETWORK_TYPE_EVDO_A,
                TelephonyManager.NETWORK_TYPE_EVDO_B,
                TelephonyManager.NETWORK_TYPE_EHRPD -> "3"
                TelephonyManager.NETWORK_TYPE_LTE -> "4"
                // NR is reported as "5" only on API 29 or later, and below that the same value
                // gives "?".
                20 /* NETWORK_TYPE_NR */ -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) "5" else "?"
                else -> "?"
            }
        } catch (e: SecurityException) {
            "?"
        }
    }

    /**
     * Blocking Play Services call, so it runs off the main thread; "" when the id can't be had
     * or the user limited ad tracking.
     */
    fun getAdvertisingId(context: Context): String = try {
        AdvertisingIdClient.getAdvertisingIdInfo(context).takeUnless { it.isLimitAdTrackingEnabled }?.id ?: ""
    } catch (_: Exception) {
        ""
    }

    fun getApiLevel(context: Context): Int = Build.VERSION.SDK_INT

    /**
     * True when the connectivity service exists and the status is not "-", so an unknown transport
     * reported as "?" still counts as available.
     */
    fun isNetworkAvailable(context: Context): Boolean = context.getSystemService(Context.CONNECTIVITY_SERVICE) is ConnectivityManager && getNetworkStatus(context) != NONE

    fun getOsName(): String = "android"

    fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

    /**
     * The network's country, else the SIM's, else the locale's, as an upper-case ISO code.
     */
    fun getCountryCode(context: Context): String {
        val telManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return listOf(telManager?.networkCountryIso, telManager?.simCountryIso, Locale.getDefault().country)
            .firstOrNull { !it.isNullOrBlank() }?.uppercase(Locale.ROOT) ?: ""
    }

    fun getAvailableInternalStorage(): String = getStorageMb { it.freeBlocksLong }

    fun getTotalInternalStorage(): String = getStorageMb { it.blockCountLong }

    private fun getStorageMb(blocksSelector: (StatFs) -> Long): String {
        return try {
            // Both sizes come from the data partition as blocks times block size, integer-divided
            // by 1 MiB, so 1,000,000 blocks of 4096 bytes give 3906. Any failure gives "0".
            val stat = StatFs(Environment.getDataDirectory().path)
            val blocks = blocksSelector(stat)
            (blocks * stat.blockSizeLong / BYTES_PER_MB).toString()
        } catch (_: Exception) {
            "0"
        }
    }

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        ) ?: ""
    }

    fun isGMSAvailable(): Boolean {
        return try {
            // Reflection means there is no compile-time dependency on the Play Services base
            // classes. A missing class or method lands in the catch and gives false.
            val gaClass = Class.forName("com.google.android.gms.common.GoogleApiAvailability")
            val gaInstance = gaClass.getMethod("getInstance").invoke(null)
            val isAvailable = gaClass.getMethod(
                "isGooglePlayServicesAvailable",
                Context::class.java
            ).invoke(
                gaInstance,
                SdkContext.application
            ) as Int
            // 0 is the Play Services success result, and the check runs against
            // SdkContext.application rather than a caller's context.
            isAvailable == 0
        } catch (_: Exception) {
            false
        }
    }

    /**
     * A missing key or a value that is not an array gives an empty list, and each element is read
     * with optString.
     */
    fun JSONObject.optStringList(key: String): List<String> =
        optJSONArray(key)
            ?.let { array -> MutableList(array.length()) { array.optString(it) } }
            .orEmpty()

    private fun slugifyTurkish(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        // Spaces are dropped, Turkish letters are mapped through TURKISH_TO_ENGLISH, and the
        // result is lower-cased: "Çok Güzel" becomes "cokguzel".
        return text.replace(" ", "")
            .map { TURKISH_TO_ENGLISH[it] ?: it }
            .joinToString("")
            .lowercase()
    }

    private val TURKISH_TO_ENGLISH = mapOf(
        'ö' to 'o', 'ü' to 'u', 'ğ' to 'g', 'ş' to 's',
        'ı' to 'i', 'ç' to 'c',
        'Ö' to 'O', 'Ü' to 'U', 'Ğ' to 'G', 'Ş' to 'S',
        'İ' to 'I', 'Ç' to 'C'
    )

    private const val BYTES_PER_MB = 1024L * 1024L
    private const val WIFI = "W"
    /**
     * isNetworkAvailable compares against this value, and getNetworkStatus returns the same
     * literal "-".
     */
    private const val NONE = "-"
    private const val UNKNOWN = "?"
}
