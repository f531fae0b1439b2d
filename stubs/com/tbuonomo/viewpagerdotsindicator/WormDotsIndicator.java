// Stand-in for com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator (dotsindicator library, not to be had here):
// a plain frame in the onboarding layout's place for the page dots.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WormDotsIndicator extends FrameLayout {

    public WormDotsIndicator(Context context) {
        super(context);
    }

    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WormDotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
