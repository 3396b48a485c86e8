// Stand-in for the AppLovin MAX SDK's configuration, handed to SdkInitializationListener; it carries nothing.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
