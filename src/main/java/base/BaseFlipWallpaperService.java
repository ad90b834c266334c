/*
 * Draws the clock into a live wallpaper's surface and keeps it current. Each engine redraws
 * through run, which is called on a surface change, on a visibility change and on any shared
 * preference change. run cancels the pending tick, paints, and while visible posts itself on the
 * main looper for the next whole second or minute. The "seconds" and "date" preferences choose two
 * or three time cards and an optional row of three date cards, drawn with the widget provider's
 * drawCard.
 */
package base;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.text.format.DateFormat;
import android.view.SurfaceHolder;

import java.util.Calendar;

/** A live wallpaper that draws the flip clock's cards in the middle of the surface. */
public abstract class BaseFlipWallpaperService extends WallpaperService {
    public abstract Resources getWallpaperResources();

    @Override
    public Engine onCreateEngine() {
        return new FlipEngine();
    }

    private class FlipEngine extends Engine
            implements Runnable, SharedPreferences.OnSharedPreferenceChangeListener {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final SharedPreferences settings =
                PreferenceManager.getDefaultSharedPreferences(BaseFlipWallpaperService.this);
        private SurfaceHolder surface;

        FlipEngine() {
            // Registered for the engine's whole life and removed in onDestroy, so any preference
            // change redraws at once.
            settings.registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onDestroy() {
            settings.unregisterOnSharedPreferenceChangeListener(this);
            handler.removeCallbacks(this);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            surface = holder;
            run();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            run();
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
            run();
        }

        /** Draws the clock, and while visible again when the time shown changes. */
        @Override
        public void run() {
            // Dropping the pending tick first means calls from the other events never start a
            // second chain of redraws.
            handler.removeCallbacks(this);
            // No surface yet, or no longer.
            Canvas canvas = surface == null ? null : surface.lockCanvas();
            if (canvas == null) {
                return;
            }
            boolean seconds = settings.getBoolean("seconds", false);
            int rowCount = settings.getBoolean("date", false) ? 2 : 1;
            Resources resources = getWallpaperResources();
            float height = resources.getDimension(R.dimen.wallpaper_card);
            float width = height * 1.2f;
            float gap = height / 8;
            Calendar now = Calendar.getInstance();
            canvas.drawColor(resources.getColor(R.color.back, null));
            // Centers the rows vertically, since n rows take n * (height + gap) - gap. With height
            // 64, gap 8 and one row on an 800-pixel canvas, top = (800 - 72 + 8) / 2 = 368.
            float top = (canvas.getHeight() - rowCount * (height + gap) + gap) / 2;
            for (int row = 0; row < rowCount; row++) {
                // Only the time row drops to hours and minutes when seconds are off; a date row
                // always has three cards.
                int cards = row == 0 && !seconds ? 2 : 3;
                float left = (canvas.getWidth() - cards * (width + gap) + gap) / 2;
                for (int i = 0; i < cards; i++) {
                    RectF card = new RectF(left, top, left + width, top + height);
                    // Time: PATTERNS 1 to 3; date: 4 to 6.
                    BaseFlipWidgetProvider.drawCard(canvas, resources, card,
                            DateFormat.format(BaseFlipWidgetProvider.PATTERNS[1 + 3 * row + i], now));
                    left += width + gap;
                }
                top += height + gap;
            }
            surface.unlockCanvasAndPost(canvas);
            // While hidden no tick is posted; onVisibilityChanged calls run again when the
            // wallpaper shows.
            if (isVisible()) {
                long step = seconds ? 1000 : 60000;
                handler.postDelayed(this, step - System.currentTimeMillis() % step);
            }
        }
    }
}
