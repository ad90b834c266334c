/*
 * Binds BaseFlipWallpaperService to this package: the constructor runs Bootstrap.init(), and
 * getWallpaperResources() hands back the service's own getResources().
 */
package com.bralavel.it.animated.flip.theme.whiteembossed;

import android.content.res.Resources;

import base.Bootstrap;
import base.BaseFlipWallpaperService;

public class FlipWallpaperService extends BaseFlipWallpaperService {
    public FlipWallpaperService() {
        Bootstrap.init();
    }

    @Override
    public final Resources getWallpaperResources() {
        return getResources();
    }
}
