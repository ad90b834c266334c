/*
 * Pairs BaseFlipWidgetConfig with FlipWidgetProvider21: it returns that provider's URI key and
 * preferences name and switches on its static enabled flag.
 */
package com.bralavel.it.animated.flip.theme.whiteembossed;

import base.Bootstrap;
import base.BaseFlipWidgetConfig;

public class FlipWidgetConfig21 extends BaseFlipWidgetConfig {
    public FlipWidgetConfig21() {
        Bootstrap.init();
    }

    /**
     * Must stay equal to FlipWidgetProvider21.getUriKey(). getPrefsName() must likewise equal its
     * getPrefsName().
     */
    @Override
    public final String getUriKey() {
        return "flip21URI_WHITEEMB";
    }

    @Override
    public final String getPrefsName() {
        return "flipWidget21_WHITEEMB";
    }

    @Override
    public final void markProviderEnabled() {
        // The field is static, so the flag lasts only for this process, and a new process starts
        // with false.
        FlipWidgetProvider21.enabled = true;
    }
}
