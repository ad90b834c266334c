/*
 * Supplies the non-animated widget42 variant to BaseFlipWidgetProvider. Slot 0 of its icon array
 * is 0, and only slots 1 and 2 hold view ids, unlike FlipWidgetProvider41, which also fills slot
 * 0.
 */
package com.bralavel.it.animated.flip.theme.whiteembossed;

import base.Bootstrap;
import base.BaseFlipWidgetProvider;

public class FlipWidgetProvider42 extends BaseFlipWidgetProvider {
    // Ten view slots; unset slots stay 0.
    public static int[] iconIds = {
            0, R.id.image42_links, R.id.image42_rechts, 0, 0, 0, 0, 0, 0, 0,
    };

    /**
     * Static, so one flag is shared by every instance and by
     * FlipWidgetConfig42.markProviderEnabled(), and it starts at false in each new process.
     */
    public static boolean enabled = false;

    public FlipWidgetProvider42() {
        Bootstrap.init();
    }

    @Override
    public final String getUriKey() {
        return "flip42URI_WHITEEMB";
    }

    @Override
    public final String getPrefsName() {
        return "flipWidget42_WHITEEMB";
    }

    @Override
    public final boolean isAnimated() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.widget42;
    }

    @Override
    public final int[] getIconIds() {
        // Returns the shared static array, not a copy; writes through the result affect every
        // instance.
        return iconIds;
    }

    @Override
    public final int getMainLayoutId() {
        return R.id.layout_main42;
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
