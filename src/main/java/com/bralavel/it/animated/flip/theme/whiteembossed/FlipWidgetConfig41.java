package com.bralavel.it.animated.flip.theme.whiteembossed;

import base.Bootstrap;
import base.BaseFlipWidgetConfig;

public class FlipWidgetConfig41 extends BaseFlipWidgetConfig {
    public FlipWidgetConfig41() {
        Bootstrap.init();
    }

    /**
     * Must stay equal to FlipWidgetProvider41.getUriKey(), and getPrefsName() to its
     * getPrefsName().
     */
    @Override
    public final String getUriKey() {
        return "flip41URI_WHITEEMB";
    }

    /**
     * This name lacks the 41 the other names carry, but it must stay identical to
     * FlipWidgetProvider41.getPrefsName().
     */
    @Override
    public final String getPrefsName() {
        return "flipWidget_WHITEEMB";
    }

    @Override
    public final void markProviderEnabled() {
        FlipWidgetProvider41.enabled = true;
    }
}
