// Stand-in for the AppLovin MAX SDK's loaded ad; it carries nothing.
package com.applovin.mediation;

public class MaxAd {
}
