/*
 * Pairs BaseFlipWidgetConfig with FlipWidgetProvider31Case: it returns that provider's URI key and
 * preferences name and sets its static enabled flag.
 */
package com.bralavel.it.animated.flip.theme.whiteembossed;

import base.Bootstrap;
import base.BaseFlipWidgetConfig;

public class FlipWidgetConfig31Case extends BaseFlipWidgetConfig {
    public FlipWidgetConfig31Case() {
        Bootstrap.init();
    }

    /**
     * Must stay equal to FlipWidgetProvider31Case.getUriKey(). getPrefsName() must likewise equal
     * its getPrefsName().
     */
    @Override
    public final String getUriKey() {
        return "flip31CASEURI_WHITEEMB";
    }

    @Override
    public final String getPrefsName() {
        return "flipWidget31Case_WHITEEMB";
    }

    @Override
    public final void markProviderEnabled() {
        // Static state, so the change reaches every FlipWidgetProvider31Case instance in this
        // process and is gone in a new one.
        FlipWidgetProvider31Case.enabled = true;
    }
}
