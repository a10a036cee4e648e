/*
 * Callback receiving a PrerollAdManager each time its status changes; read the new value from that
 * manager.
 */
package net.lordevan.mobile.ads.ads.preroll;

import androidx.annotation.NonNull;

public interface PrerollStatusListener {

    void onStatusChanged(@NonNull PrerollAdManager manager);
}
