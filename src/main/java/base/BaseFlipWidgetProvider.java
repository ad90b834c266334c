/*
 * Renders clock widgets as bitmaps of cards and keeps them updated. onUpdate formats every pattern
 * for the current time, stores the strings per widget id in a static map, and pushes views to each
 * widget. Where isAnimated() is true and the digits changed, it first pushes a half-flipped frame
 * and replaces it with the plain one FLIP_MILLIS later on the main looper. While the subclass
 * reports itself enabled, each update sets an RTC alarm for the next whole second or minute, whose
 * broadcast updates all of this provider's widgets; onDisabled cancels it.
 */
package base;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.widget.RemoteViews;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/** A flip clock widget: slot i of getIconIds(), where not 0, shows PATTERNS[i] as a card. */
public abstract class BaseFlipWidgetProvider extends AppWidgetProvider {
    /** Separator, hours, minutes, seconds, weekday, day and month. */
    static final String[] PATTERNS = {":", "HH", "mm", "ss", "EEE", "dd", "MM"};
    static final int CARD_WIDTH = 144;
    static final int CARD_HEIGHT = 120;
    static final long FLIP_MILLIS = 150;
    /** What each widget shows, by id, for the next update to flip from. */
    private static final Map<Integer, String[]> shown = new HashMap<>();

    public abstract String getUriKey();
    public abstract String getPrefsName();
    public abstract boolean isAnimated();
    public abstract int getLayoutId();
    public abstract int[] getIconIds();
    public abstract int getMainLayoutId();
    public abstract void setEnabled(boolean value);
    public abstract boolean isEnabled();

    @Override
    public void onEnabled(Context context) {
        setEnabled(true);
    }

    @Override
    public void onDisabled(Context context) {
        setEnabled(false);
        // Rebuilding the pending intent with the same component and request code 0 matches the one
        // onUpdate set, so this cancels that alarm.
        context.getSystemService(AlarmManager.class).cancel(nextUpdate(context));
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] widgetIds) {
        Calendar now = Calendar.getInstance();
        String[] digits = Arrays.stream(PATTERNS).map(p -> DateFormat.format(p, now).toString())
                .toArray(String[]::new);
        for (int id : widgetIds) {
            String[] old = shown.put(id, digits);
            // No flip on a widget's first update, where old is null, or when no string has changed
            // since the last update.
            boolean flip = isAnimated() && old != null && !Arrays.equals(old, digits);
            manager.updateAppWidget(id, views(context, flip ? old : null, digits));
            if (flip) {
                new Handler(Looper.getMainLooper()).postDelayed(
                        () -> manager.updateAppWidget(id, views(context, null, digits)), FLIP_MILLIS);
            }
        }
        if (isEnabled()) {
            // Slot 3 is seconds: a widget that shows them updates every second, others every
            // minute.
            long step = getIconIds()[3] != 0 ? 1000 : 60000;
            long time = System.currentTimeMillis();
            context.getSystemService(AlarmManager.class)
                    .set(AlarmManager.RTC, time - time % step + step, nextUpdate(context));
        }
    }

    /** The widget's cards; with old, the new digits' upper half over the old ones' lower half. */
    private RemoteViews views(Context context, String[] old, String[] digits) {
        RemoteViews views = new RemoteViews(context.getPackageName(), getLayoutId());
        RectF card = new RectF(0, 0, CARD_WIDTH, CARD_HEIGHT);
        for (int i = 0; i < PATTERNS.length; i++) {
            if (getIconIds()[i] == 0) {
                continue;
            }
            Bitmap bitmap = Bitmap.createBitmap(CARD_WIDTH, CARD_HEIGHT, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            if (old != null) {
                canvas.save();
                // The old card is drawn only into the lower half. The clip then moves to the upper
                // half, so the new card lands only there.
                canvas.clipRect(0, CARD_HEIGHT / 2, CARD_WIDTH, CARD_HEIGHT);
                drawCard(canvas, context.getResources(), card, old[i]);
                canvas.restore();
                canvas.clipRect(0, 0, CARD_WIDTH, CARD_HEIGHT / 2);
            }
            drawCard(canvas, context.getResources(), card, digits[i]);
            views.setImageViewBitmap(getIconIds()[i], bitmap);
        }
        // A tap opens what the set-up screen saved, else this app's clock screen.
        Intent tap = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String uri = context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE)
                .getString(getUriKey(), null);
        try {
            tap = uri == null ? tap : Intent.parseUri(uri, 0);
        } catch (URISyntaxException e) {
            // The clock screen, as with nothing saved.
        }
        views.setOnClickPendingIntent(getMainLayoutId(),
                PendingIntent.getActivity(context, 0, tap, PendingIntent.FLAG_IMMUTABLE));
        return views;
    }

    private PendingIntent nextUpdate(Context context) {
        ComponentName provider = new ComponentName(context, getClass());
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
                        AppWidgetManager.getInstance(context).getAppWidgetIds(provider));
        return PendingIntent.getBroadcast(context, 0, update,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** Draws a light card with dark digits into area. */
    static void drawCard(Canvas canvas, Resources resources, RectF area, CharSequence digits) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(resources.getColor(R.color.card, null));
        // The corner radius is a tenth of the card's height, and the text size below is half of
        // it.
        canvas.drawRoundRect(area, area.height() / 10, area.height() / 10, paint);
        paint.setColor(resources.getColor(R.color.digit, null));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(area.height() / 2);
        canvas.drawText(digits.toString(), area.centerX(),
                area.centerY() - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
