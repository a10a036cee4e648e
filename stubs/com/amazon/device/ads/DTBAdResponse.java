// Stand-in for Amazon Publisher Services (see DTBAdRequest): a bid response (never made).
package com.amazon.device.ads;

/**
 * No members here; the real class carries the winning bid's data.
 */
public class DTBAdResponse {
}
