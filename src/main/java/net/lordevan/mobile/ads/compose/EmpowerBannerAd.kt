/*
 * Shows a banner ad in Compose by placing one remembered FrameLayout in an AndroidView and passing
 * that layout to EMAManager.loadBannerAd. A DisposableEffect keyed on the lifecycle owner and zone
 * id starts the load. When the effect is disposed, it calls EMAManager.onDescriptorDestroy with
 * the owner's hash code and the zone id.
 */
package net.lordevan.mobile.ads.compose

import android.content.Context
import android.widget.FrameLayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner

import net.lordevan.mobile.ads.api.EMAManager
import net.lordevan.mobile.ads.core.Logger

/**
 * Composable that displays a banner ad.
 *
 * @param modifier Modifier applied to the ad container.
 * @param zoneId Unique identifier of the ad zone.
 */
@Composable
fun EmpowerBannerAd(
    modifier: Modifier = Modifier,
    zoneId: String,
    context: Context,
    lifecycleOwner: LifecycleOwner
) {
    Logger.write("EmpowerBannerAd: Composable called for zoneId=$zoneId")

    // The layout is remembered per context, so recompositions keep the same container that the ad
    // was loaded into.
    val layout = remember(context) {
        FrameLayout(context)
    }

    AndroidView(
        factory = { ctx -> layout },
        modifier = modifier,
    )
    // If lifecycleOwner or zoneId changes, the previous effect's onDispose runs before the new
    // load starts.
    DisposableEffect(lifecycleOwner, zoneId) {
        Logger.write("EmpowerBannerAd: DisposableEffect started for zoneId=$zoneId")

        EMAManager.loadBannerAd(
            lifecycleOwner = lifecycleOwner,
            zoneId,
            layout
        )

        onDispose {
            Logger.write("EmpowerBannerAd: onDispose called for zoneId=$zoneId")
            EMAManager.onDescriptorDestroy(
                lifecycleOwner.hashCode(),
                zoneId,
            )
        }
    }
}
