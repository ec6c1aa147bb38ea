// Stand-in for IronSource's banner size (an ad service, not rebuilt).
package com.ironsource.mediationsdk;

public class ISBannerSize
{
    public static final ISBannerSize BANNER = new ISBannerSize(50);
    final int height;

    ISBannerSize(int height) { this.height = height; }
}
