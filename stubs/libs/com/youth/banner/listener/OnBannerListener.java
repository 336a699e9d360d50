// Stand-in for Youth Banner 1.x (com.youth.banner, not served): a tap on the banner's page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
