package com.youth.banner.listener;

/**
 * Stand-in for OnBannerListener of Banner (com.youth.banner), which no registry serves: told the
 * index (into the list given to setImages) of the tapped page.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
