// Stand-in for Google IMA (see ImaSdkFactory): ad events.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    enum AdEventType { AD_PROGRESS, LOADED, STARTED, CONTENT_RESUME_REQUESTED, ALL_ADS_COMPLETED, SKIPPED, CLICKED }

    interface AdEventListener {
        void onAdEvent(AdEvent event);
    }

    AdEventType getType();
}
