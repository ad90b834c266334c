/*
 * Pairs BaseFlipWidgetConfig with FlipWidgetProvider41Case: it returns that provider's URI key and
 * preferences name and turns on its static enabled flag.
 */
package com.bralavel.it.animated.flip.theme.whiteembossed;

import base.Bootstrap;
import base.BaseFlipWidgetConfig;

public class FlipWidgetConfig41Case extends BaseFlipWidgetConfig {
    public FlipWidgetConfig41Case() {
        Bootstrap.init();
    }

    /**
     * Must stay equal to FlipWidgetProvider41Case.getUriKey(). getPrefsName() must likewise equal
     * its getPrefsName().
     */
    @Override
    public final String getUriKey() {
        return "flip41CASEURI_WHITEEMB";
    }

    @Override
    public final String getPrefsName() {
        return "flipWidget41Case_WHITEEMB";
    }

    @Override
    public final void markProviderEnabled() {
        // Sets the field that FlipWidgetProvider41Case.isEnabled() returns; being static, it holds
        // only for the current process.
        FlipWidgetProvider41Case.enabled = true;
    }
}
