// Stand-in for the ad service's AdRequest: the ad service is not rebuilt here. It holds nothing;
// it only lets the screens build the default request that they hand to AdView.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
