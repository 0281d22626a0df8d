// Stand-in for the ads SDK (served by no registry here), with no network: loadAd makes the ad
// loaded at once, and show() uses it up until the next loadAd.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is discarded in this stub, whereas the real SDK keeps it and requires it to be set
     * before loadAd is called.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
