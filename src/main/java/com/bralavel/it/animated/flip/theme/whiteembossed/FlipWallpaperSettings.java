/*
 * Extends BaseFlipWallpaperSettings, changing nothing except that the constructor runs
 * Bootstrap.init() after the base constructor.
 */
package com.bralavel.it.animated.flip.theme.whiteembossed;

import base.Bootstrap;
import base.BaseFlipWallpaperSettings;

public class FlipWallpaperSettings extends BaseFlipWallpaperSettings {
    public FlipWallpaperSettings() {
        Bootstrap.init();
    }
}
