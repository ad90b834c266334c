/*
 * Supplies the non-animated widget42_case variant to BaseFlipWidgetProvider. Its icon slots 1 to 6
 * carry the ids FlipCalendarActivity returns for hour, minute, second, weekday, day and month, and
 * slot 0 and slots 7 to 9 stay 0.
 */
package com.bralavel.it.animated.flip.theme.whiteembossed;

import base.Bootstrap;
import base.BaseFlipWidgetProvider;

public class FlipWidgetProvider42Case extends BaseFlipWidgetProvider {
    // Ten view slots; unset slots stay 0.
    public static int[] iconIds = {
            0, R.id.ziffer_stunde, R.id.ziffer_minute, R.id.ziffer_sekunde,
            R.id.ziffer_wtag, R.id.ziffer_tag, R.id.ziffer_monat, 0, 0, 0,
    };

    /**
     * Static, so setEnabled(), isEnabled() and FlipWidgetConfig42Case.markProviderEnabled() share
     * one flag per process, starting as false.
     */
    public static boolean enabled = false;

    public FlipWidgetProvider42Case() {
        Bootstrap.init();
    }

    @Override
    public final String getUriKey() {
        return "flip42CASEURI_WHITEEMB";
    }

    @Override
    public final String getPrefsName() {
        return "flipWidget42Case_WHITEEMB";
    }

    @Override
    public final boolean isAnimated() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.widget42_case;
    }

    @Override
    public final int[] getIconIds() {
        // Returns the public static array itself, so a change through the result is seen by every
        // instance.
        return iconIds;
    }

    @Override
    public final int getMainLayoutId() {
        return R.id.layout_main42case;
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
