// Stand-in for IronSource's banner view (an ad service, not rebuilt): a plain grey bar of the
// banner's height.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout
{
    BannerListener listener;

    IronSourceBannerLayout(Activity activity, ISBannerSize size)
    {
        super(activity);
        setMinimumHeight((int) (size.height * activity.getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.DKGRAY);
    }

    public void setBannerListener(BannerListener listener) { this.listener = listener; }
}
