/*
 * Pairs BaseFlipWidgetConfig with FlipWidgetProvider42: it returns that provider's URI key and
 * preferences name and sets its static enabled flag.
 */
package com.bralavel.it.animated.flip.theme.whiteembossed;

import base.Bootstrap;
import base.BaseFlipWidgetConfig;

public class FlipWidgetConfig42 extends BaseFlipWidgetConfig {
    public FlipWidgetConfig42() {
        Bootstrap.init();
    }

    /**
     * Must stay equal to FlipWidgetProvider42.getUriKey(), and getPrefsName() to its
     * getPrefsName().
     */
    @Override
    public final String getUriKey() {
        return "flip42URI_WHITEEMB";
    }

    @Override
    public final String getPrefsName() {
        return "flipWidget42_WHITEEMB";
    }

    @Override
    public final void markProviderEnabled() {
        // Writes the static field behind FlipWidgetProvider42.isEnabled(); a new process starts it
        // at false again.
        FlipWidgetProvider42.enabled = true;
    }
}
