package base;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/** The live wallpaper's options, kept in the app's default shared preferences. */
public abstract class BaseFlipWallpaperSettings extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.wallpaper_settings);
    }
}
