// Stand-in for the AppLovin MAX SDK's interstitial: loading makes it ready at once, and showing it
// tells the listener it was displayed and then hidden, as if the viewer closed it straight away.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        listener.onAdLoaded(new MaxAd());
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        MaxAd ad = new MaxAd();
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
    }
}
