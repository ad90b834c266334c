/*
 * Supplies the animated widget31_case variant to BaseFlipWidgetProvider. Its icon slots 1 to 3
 * match FlipWidgetProvider21Case, holding the hour, minute and second ids FlipCalendarActivity
 * uses; only the keys and layout ids differ.
 */
package com.bralavel.it.animated.flip.theme.whiteembossed;

import base.Bootstrap;
import base.BaseFlipWidgetProvider;

public class FlipWidgetProvider31Case extends BaseFlipWidgetProvider {
    // Ten view slots; unset slots stay 0.
    public static int[] iconIds = {
            0, R.id.ziffer_stunde, R.id.ziffer_minute, R.id.ziffer_sekunde, 0, 0, 0, 0, 0, 0,
    };

    /**
     * Static, so setEnabled(), isEnabled() and FlipWidgetConfig31Case.markProviderEnabled() share
     * one flag per process, starting at false.
     */
    public static boolean enabled = false;

    public FlipWidgetProvider31Case() {
        Bootstrap.init();
    }

    @Override
    public final String getUriKey() {
        return "flip31CASEURI_WHITEEMB";
    }

    @Override
    public final String getPrefsName() {
        return "flipWidget31Case_WHITEEMB";
    }

    @Override
    public final boolean isAnimated() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.widget31_case;
    }

    @Override
    public final int[] getIconIds() {
        // Returns the shared static array, not a copy, so a write through it is seen by every
        // instance.
        return iconIds;
    }

    @Override
    public final int getMainLayoutId() {
        return R.id.layout_main31case;
    }

    @Override
    public final void setEnabled(boolean value) {
        enabled = value;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }
}
