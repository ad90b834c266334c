/*
 * Supplies the non-animated widget41_case variant to BaseFlipWidgetProvider. Its icon slots 1 to 3
 * hold the same hour, minute and second ids as FlipCalendarActivity, and slot 0 and slots 4 to 9
 * stay 0.
 */
package com.bralavel.it.animated.flip.theme.whiteembossed;

import base.Bootstrap;
import base.BaseFlipWidgetProvider;

public class FlipWidgetProvider41Case extends BaseFlipWidgetProvider {
    // Ten view slots; unset slots stay 0.
    public static int[] iconIds = {
            0, R.id.ziffer_stunde, R.id.ziffer_minute, R.id.ziffer_sekunde, 0, 0, 0, 0, 0, 0,
    };

    /**
     * Static, so this flag is shared by setEnabled(), isEnabled() and
     * FlipWidgetConfig41Case.markProviderEnabled() within one process, starting as false.
     */
    public static boolean enabled = false;

    public FlipWidgetProvider41Case() {
        Bootstrap.init();
    }

    @Override
    public final String getUriKey() {
        return "flip41CASEURI_WHITEEMB";
    }

    @Override
    public final boolean isAnimated() {
        return false;
    }

    @Override
    public final String getPrefsName() {
        return "flipWidget41Case_WHITEEMB";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.widget41_case;
    }

    @Override
    public final int[] getIconIds() {
        // Hands back the static array itself, so a write through the result is visible to every
        // instance.
        return iconIds;
    }

    @Override
    public final int getMainLayoutId() {
        return R.id.layout_main41case;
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
