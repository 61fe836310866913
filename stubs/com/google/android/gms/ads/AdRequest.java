// Stand-in for the Google Mobile Ads SDK, which no registry here serves and which is not rebuilt:
// only what the app calls. A request carries nothing; no ad is ever fetched.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * The SDK's builder records the agent string for the request; here it is dropped.
         */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
