/*
 * Supplies the non-animated widget41 variant to BaseFlipWidgetProvider. Its icon slots 0 to 2 hold
 * view ids, and its preferences name lacks the 41 that its URI key carries.
 */
package com.bralavel.it.animated.flip.theme.whiteembossed;

import base.Bootstrap;
import base.BaseFlipWidgetProvider;

public class FlipWidgetProvider41 extends BaseFlipWidgetProvider {
    // Ten view slots; unset slots stay 0.
    public static int[] iconIds = {
            R.id.image41_sep0, R.id.image41_links, R.id.image41_rechts, 0, 0, 0, 0, 0, 0, 0,
    };

    /**
     * Static and shared by every instance, this is also set to true by
     * FlipWidgetConfig41.markProviderEnabled(); a new process starts with false.
     */
    public static boolean enabled = false;

    public FlipWidgetProvider41() {
        Bootstrap.init();
    }

    @Override
    public final String getUriKey() {
        return "flip41URI_WHITEEMB";
    }

    @Override
    public final String getPrefsName() {
        // Must stay identical to FlipWidgetConfig41.getPrefsName(), including the missing 41.
        return "flipWidget_WHITEEMB";
    }

    @Override
    public final boolean isAnimated() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.widget41;
    }

    @Override
    public final int[] getIconIds() {
        // Returns the public static array itself, so changes through the result affect every
        // instance.
        return iconIds;
    }

    @Override
    public final int getMainLayoutId() {
        return R.id.layout_main41;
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
