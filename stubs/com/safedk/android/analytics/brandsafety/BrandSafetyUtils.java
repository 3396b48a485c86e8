// Stand-in for SafeDK's brand-safety check on ad clicks: it does nothing.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

public class BrandSafetyUtils {

    public static void detectAdClick(Intent intent, String packageName) {
    }
}
