/*
 * Supplies the animated widget21 variant to BaseFlipWidgetProvider as fixed values: URI key,
 * preferences name, layout ids and an icon array whose slots 0 to 2 hold view ids.
 */
package com.bralavel.it.animated.flip.theme.whiteembossed;

import base.Bootstrap;
import base.BaseFlipWidgetProvider;

public class FlipWidgetProvider21 extends BaseFlipWidgetProvider {
    // Ten view slots; unset slots stay 0.
    public static int[] iconIds = {
            R.id.image21_sep0, R.id.image21_links, R.id.image21_rechts, 0, 0, 0, 0, 0, 0, 0,
    };

    /**
     * One static flag serves every instance in the process. setEnabled(), isEnabled() and
     * FlipWidgetConfig21.markProviderEnabled() all touch it, and a new process starts with false.
     */
    public static boolean enabled = false;

    public FlipWidgetProvider21() {
        Bootstrap.init();
    }

    @Override
    public final String getUriKey() {
        return "flip21URI_WHITEEMB";
    }

    @Override
    public final String getPrefsName() {
        return "flipWidget21_WHITEEMB";
    }

    @Override
    public final boolean isAnimated() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.widget21;
    }

    @Override
    public final int[] getIconIds() {
        // Returns the public static array itself, not a copy, so a write through the result shows
        // up for every instance.
        return iconIds;
    }

    @Override
    public final int getMainLayoutId() {
        return R.id.layout_main21;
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
