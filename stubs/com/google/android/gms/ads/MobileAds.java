// Stand-in for the ads SDK (served by no registry here): only the members the app calls.
// It fetches no ad; initialize changes nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
