package net.lordevan.mobile.ads.data.models

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import net.lordevan.mobile.ads.ads.banner.BannerZoneManager

/**
 * Controller entry for lifecycle tracking
 */
internal data class ControllerEntry(
    val controllerRef: WeakReference<LifecycleOwner>,
    val managers: ArrayList<BannerZoneManager>,
    val observer: LifecycleEventObserver
)
