// Stand-in for the AppLovin MAX SDK's native ad view: its binder's layout, inflated, or a plain view of the SDK's own.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {

    public MaxNativeAdView(Context context) {
        super(context);
    }

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        this(context);
        LayoutInflater.from(context).inflate(binder.layoutId, this);
    }
}
