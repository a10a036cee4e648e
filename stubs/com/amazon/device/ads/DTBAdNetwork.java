// Stand-in for Amazon Publisher Services (see DTBAdRequest): mediation networks.
package com.amazon.device.ads;

public enum DTBAdNetwork { MAX }
