// Stand-in for AppLovin MAX (see AppLovinSdk): the configuration handed to the init callback.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
