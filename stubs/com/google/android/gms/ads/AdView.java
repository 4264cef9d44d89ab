// Stand-in for Google's ads SDK (com.google.android.gms.ads), which no registry here serves.
// A banner view that layouts inflate; it serves no ad and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
