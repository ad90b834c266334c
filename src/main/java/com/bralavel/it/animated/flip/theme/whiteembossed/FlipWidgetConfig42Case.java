/*
 * Pairs BaseFlipWidgetConfig with FlipWidgetProvider42Case: it returns that provider's URI key and
 * preferences name and switches on its static enabled flag.
 */
package com.bralavel.it.animated.flip.theme.whiteembossed;

import base.Bootstrap;
import base.BaseFlipWidgetConfig;

public class FlipWidgetConfig42Case extends BaseFlipWidgetConfig {
    public FlipWidgetConfig42Case() {
        Bootstrap.init();
    }

    /**
     * Must stay equal to FlipWidgetProvider42Case.getUriKey(). getPrefsName() must likewise equal
     * its getPrefsName().
     */
    @Override
    public final String getUriKey() {
        return "flip42CASEURI_WHITEEMB";
    }

    @Override
    public final String getPrefsName() {
        return "flipWidget42Case_WHITEEMB";
    }

    @Override
    public final void markProviderEnabled() {
        // Writes the static field that FlipWidgetProvider42Case.isEnabled() reads, and only for
        // the life of this process.
        FlipWidgetProvider42Case.enabled = true;
    }
}
