// Stand-in for the ad service's banner AdView: the ad service is not rebuilt here. It is an
// empty FrameLayout that layouts inflate; loadAd keeps the request and fetches no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /** The request last handed to loadAd, or null before any. */
    public AdRequest getRequest() {
        return request;
    }
}
