// Stand-in for Google's ads SDK (com.google.android.gms.ads), which no registry here serves.
// It serves no ad: loadAd marks a load as done, isLoaded says so, show shows nothing and clears it.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private boolean loaded;

    public InterstitialAd(Context context) {
    }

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
