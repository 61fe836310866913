// Stand-in for the Google Mobile Ads SDK's banner view, which no registry here serves and which is
// not rebuilt: an empty view that the levels layout inflates. No ad ever loads into it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The SDK's loadAd requests an ad and shows it in the banner; this body is empty.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
