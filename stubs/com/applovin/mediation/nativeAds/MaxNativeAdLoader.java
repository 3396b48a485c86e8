// Stand-in for the AppLovin MAX SDK's native ad loader: a load hands the ad's view to the listener at once.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView nativeAdView) {
        listener.onNativeAdLoaded(nativeAdView, new MaxAd());
    }

    public void loadAd() {
        loadAd(new MaxNativeAdView(context));
    }

    public void destroy(MaxAd ad) {
    }

    public void destroy() {
    }
}
