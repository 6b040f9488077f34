// Stand-in for AdMob's AdView: an empty view that layouts can hold; no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * The listener is dropped, unlike AdMob, which keeps it for callbacks.
     */
    public void setAdListener(AdListener listener) {
    }
}
