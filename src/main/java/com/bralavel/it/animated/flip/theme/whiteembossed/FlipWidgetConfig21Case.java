/*
 * Pairs BaseFlipWidgetConfig with FlipWidgetProvider21Case: it repeats that provider's URI key and
 * preferences name and switches on its static enabled flag.
 */
package com.bralavel.it.animated.flip.theme.whiteembossed;

import base.Bootstrap;
import base.BaseFlipWidgetConfig;

public class FlipWidgetConfig21Case extends BaseFlipWidgetConfig {
    public FlipWidgetConfig21Case() {
        Bootstrap.init();
    }

    /**
     * Must stay equal to FlipWidgetProvider21Case.getUriKey(). getPrefsName() must likewise equal
     * its getPrefsName().
     */
    @Override
    public final String getUriKey() {
        return "flip21CASEURI_WHITEEMB";
    }

    @Override
    public final String getPrefsName() {
        return "flipWidget21Case_WHITEEMB";
    }

    @Override
    public final void markProviderEnabled() {
        // This writes the same static field that FlipWidgetProvider21Case.isEnabled() reads, and
        // it is reset to false in a fresh process.
        FlipWidgetProvider21Case.enabled = true;
    }
}
