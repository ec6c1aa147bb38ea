// Stand-in for IronSource's banner callbacks (an ad service, not rebuilt).
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface BannerListener
{
    void onBannerAdLoaded();
    void onBannerAdLoadFailed(IronSourceError error);
}
