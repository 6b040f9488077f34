// Stand-in for AdMob's AdRequest: requests go nowhere.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * The keyword is dropped here, unlike AdMob, whose builder adds it to the request.
         */
        public Builder addKeyword(String keyword) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
