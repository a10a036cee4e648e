// Stand-in for Amazon Publisher Services (see DTBAdRequest): the bid callback.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onSuccess(DTBAdResponse response);

    void onFailure(AdError error);
}
