/*
 * Robolectric tests that drive the theme's concrete screens, widget providers, set-up screen and
 * wallpaper through the base classes. The clock and calendar screens are checked for their text
 * views and for the tap that switches between them. Each widget provider is checked for its card
 * bitmaps, its tap target and, by moving the default time zone, its flip frame. The set-up screen
 * is checked for the saved app, its result and the alarm. The wallpaper is checked by sampling a
 * bitmap screen behind a mocked surface as settings change.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.appwidget.*;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.*;
import android.service.wallpaper.WallpaperService;
import android.text.format.DateFormat;
import android.view.*;
import android.widget.*;

import com.bralavel.it.animated.flip.theme.whiteembossed.*;

import java.time.Duration;
import java.util.*;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlipJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);
    /**
     * Same size as the surface handed to the engine, so pixel coordinates in the assertions are
     * screen coordinates.
     */
    private final Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
    /** Held as the system holds it. */
    private WallpaperService.Engine engine;

    /**
     * Joins the texts of the given views with commas, in the order of ids.
     */
    private static String text(Activity screen, int... ids) {
        return Arrays.stream(ids).mapToObj(id -> ((TextView) screen.findViewById(id)).getText())
                .collect(Collectors.joining(","));
    }

    private ComponentName tap(View view) {
        view.performClick();
        // The shadow application records each started activity; this takes the one the click just
        // started.
        return shadowOf(app).getNextStartedActivity().getComponent();
    }

    private void assertTapSwitches(Activity screen, int frameId, Class<?> target) {
        assertEquals(new ComponentName(app, target), tap(screen.findViewById(frameId)));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void clockShowsTheTimeAndSwitchesToTheCalendar() {
        String before = DateFormat.format("HH,mm,ss", Calendar.getInstance()).toString();
        Activity clock = Robolectric.setupActivity(FlipClockActivity.class);
        String after = DateFormat.format("HH,mm,ss", Calendar.getInstance()).toString();
        String shown = text(clock, R.id.ziffer_cl_stunde, R.id.ziffer_cl_minute, R.id.ziffer_cl_sekunde);
        // Formatted times compare as strings, so the shown time must lie between the readings
        // taken before and after set-up.
        assertTrue(shown, before.compareTo(shown) <= 0 && shown.compareTo(after) <= 0);
        assertTapSwitches(clock, R.id.flip_frame_clock, FlipCalendarActivity.class);
    }

    @Test
    public void calendarShowsTheDateAndTheMonthFromTheWeeksFirstDay() {
        BaseFlipActivity calendar = Robolectric.setupActivity(FlipCalendarActivity.class);
        // A fixed day in a locale whose weeks start on Sunday, so the grid does not depend on
        // where the test runs.
        Calendar day = Calendar.getInstance(Locale.US);
        day.set(2026, Calendar.DECEMBER, 16, 9, 5, 7);
        // show is called directly, so the fixed day replaces what run drew.
        calendar.show(day);
        assertEquals("Wed,16,12,20,26", text(calendar, R.id.ziffer_wtag, R.id.ziffer_tag, R.id.ziffer_monat,
                R.id.ziffer_jahr1, R.id.ziffer_jahr2));
        // Weeks start on Sunday; the 1st is a Tuesday.
        assertEquals(",,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31"
                + ",,,,,,,,,", text(calendar, calendar.getMonthDigitIds()));
        // The 1st of February 2026 is a Sunday.
        day.set(Calendar.MONTH, Calendar.FEBRUARY);
        // In this month there is no leading blank, because the 1st falls on the first day of the
        // week.
        calendar.show(day);
        // 28 days and 14 blanks fill the same 42 cells, six weeks of seven; in the month before, 2
        // blanks, 31 days and 9 blanks did.
        assertEquals("1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28"
                + ",,,,,,,,,,,,,,", text(calendar, calendar.getMonthDigitIds()));
        assertTapSwitches(calendar, R.id.flip_frame_calendar, FlipClockActivity.class);
    }

    /** Lets a flip that an update started end. */
    private static void endFlips() {
        // Runs the main looper forward by FLIP_MILLIS, so the provider's delayed redraw with the
        // plain cards fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BaseFlipWidgetProvider.FLIP_MILLIS));
    }

    private Bitmap card(int slot, Calendar time) {
        RectF area = new RectF(0, 0, BaseFlipWidgetProvider.CARD_WIDTH, BaseFlipWidgetProvider.CARD_HEIGHT);
        Bitmap card = Bitmap.createBitmap((int) area.width(), (int) area.height(), Bitmap.Config.ARGB_8888);
        // The expected card is drawn exactly as the provider draws that slot, so the bitmaps can
        // be compared pixel for pixel.
        BaseFlipWidgetProvider.drawCard(new Canvas(card), app.getResources(), area,
                DateFormat.format(BaseFlipWidgetProvider.PATTERNS[slot], time));
        return card;
    }

    private Bitmap shown(int widgetId, int viewId) {
        ImageView view = shadowOf(manager).getViewFor(widgetId).findViewById(viewId);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static Bitmap half(Bitmap card, boolean lower) {
        int height = card.getHeight() / 2;
        // Upper or lower half, split at the same CARD_HEIGHT / 2 line the provider clips at.
        return Bitmap.createBitmap(card, 0, lower ? height : 0, card.getWidth(), height);
    }

    @Test
    public void eachWidgetShowsTheTimeOpensTheClockAndFlipsWhereAnimated() {
        TimeZone zone = TimeZone.getDefault();
        try {
            for (BaseFlipWidgetProvider provider : List.of(new FlipWidgetProvider21(),
                    new FlipWidgetProvider21Case(), new FlipWidgetProvider31Case(), new FlipWidgetProvider41(),
                    new FlipWidgetProvider41Case(), new FlipWidgetProvider42(), new FlipWidgetProvider42Case())) {
                // Starting from GMT means the later move to GMT+05:30 always changes the hour.
                TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
                Calendar before = Calendar.getInstance();
                int id = shadowOf(manager).createWidget(provider.getClass(), provider.getLayoutId());
                endFlips();
                Calendar old = Calendar.getInstance();
                int[] slots = provider.getIconIds();
                for (int slot = 0; slot < slots.length; slot++) {
                    if (slots[slot] != 0) {
                        Bitmap shown = shown(id, slots[slot]);
                        // Either reading may match, since the time can change between the first
                        // reading and the widget's own.
                        assertTrue(provider + " slot " + slot,
                                shown.sameAs(card(slot, before)) || shown.sameAs(card(slot, old)));
                    }
                }
                assertEquals(new ComponentName(app, FlipClockActivity.class),
                        tap(shadowOf(manager).getViewFor(id).findViewById(provider.getMainLayoutId())));
                // New hours: where animated, their upper half over the old ones' lower half first.
                TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"));
                Calendar now = Calendar.getInstance();
                provider.onUpdate(app, manager, new int[] {id});
                Bitmap hours = shown(id, slots[1]);
                assertTrue(half(hours, false).sameAs(half(card(1, now), false)));
                // Only an animated provider keeps the old hour's lower half; otherwise the whole
                // card is already new.
                assertEquals(provider.isAnimated(), half(hours, true).sameAs(half(card(1, old), true)));
                endFlips();
                assertTrue(shown(id, slots[1]).sameAs(card(1, now)));
            }
        } finally {
            // Restored so later tests run in the zone they started with.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void setUpSavesThePickedAppDrawsTheWidgetWithItAndKeepsItUpdated() {
        Activity noWidget = Robolectric.setupActivity(FlipWidgetConfig21.class);
        // Without a widget id in its intent, the set-up screen finishes at once.
        assertTrue(noWidget.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noWidget).getResultCode());
        ResolveInfo notes = new ResolveInfo();
        notes.activityInfo = new ActivityInfo();
        notes.activityInfo.packageName = "org.example";
        notes.activityInfo.name = "org.example.Notes";
        notes.nonLocalizedLabel = "Notes";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), notes);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(app, FlipWidgetProvider41.class);
        // Binds widget 7 to the provider class that the set-up screen looks up and instantiates.
        shadowOf(manager).addBoundWidget(7, info);
        // Starts disabled, so the alarm checked below comes only from the set-up marking the
        // provider enabled.
        new FlipWidgetProvider41().onDisabled(app);
        long time = System.currentTimeMillis();
        BaseFlipWidgetConfig setUp = Robolectric.buildActivity(FlipWidgetConfig41.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)).setup().get();
        ListView apps = setUp.getListView();
        for (int i = 0; i < apps.getCount(); i++) {
            if ("Notes".equals(apps.getItemAtPosition(i).toString())) {
                shadowOf(apps).performItemClick(i);
            }
        }
        assertTrue(setUp.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(setUp).getResultCode());
        assertEquals(7, shadowOf(setUp).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        assertEquals(new ComponentName("org.example", "org.example.Notes"),
                tap(shadowOf(manager).getViewFor(7).findViewById(R.id.layout_main41)));
        // Enabled now: updated again at the next minute until disabled.
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        long next = shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs();
        // The alarm falls on a whole minute after the start, within two minutes of it.
        assertTrue(next % 60000 == 0 && next > time && next <= time + 120000);
        new FlipWidgetProvider41().onDisabled(app);
        // onDisabled cancels the alarm through the matching pending intent.
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
    }

    /** The system's part: hands a wallpaper engine a surface over the bitmap screen. */
    private void showWallpaper() {
        FlipWallpaperService service = Robolectric.setupService(FlipWallpaperService.class);
        SurfaceHolder surface = mock(SurfaceHolder.class);
        when(surface.lockCanvas()).thenReturn(new Canvas(screen));
        engine = service.onCreateEngine();
        // onSurfaceChanged keeps the surface and draws straight away.
        engine.onSurfaceChanged(surface, PixelFormat.RGBA_8888, 480, 800);
    }

    private List<Boolean> cards(int y, int... xs) {
        // For each x, whether the pixel at height y has the card color.
        return Arrays.stream(xs).mapToObj(x -> screen.getPixel(x, y) == app.getColor(R.color.card)).toList();
    }

    @Test
    public void wallpaperDrawsTheClockAsItsSettingsScreenSays() {
        showWallpaper();
        // Hours and minutes, 77 by 64 pixels, 8 apart: x 159 to 236 and 244 to 321, y 368 to 432.
        assertEquals(List.of(false, true, false, true, false), cards(380, 150, 165, 240, 315, 330));
        // The settings screen's check boxes write the default preferences that the engine listens
        // to.
        PreferenceActivity settings = Robolectric.setupActivity(FlipWallpaperSettings.class);
        CheckBoxPreference seconds = (CheckBoxPreference) settings.findPreference("seconds");
        CheckBoxPreference date = (CheckBoxPreference) settings.findPreference("date");
        assertEquals("Show seconds Show date", seconds.getTitle() + " " + date.getTitle());
        // Checking a box writes its preference, whose listener redraws the wallpaper before the
        // next line runs.
        seconds.setChecked(true);
        // Three cards start at (480 - 3 * 84.8 + 8) / 2 = 116.8, so they cover 116.8 to 193.6,
        // 201.6 to 278.4 and 286.4 to 363.2.
        assertEquals(List.of(true, true, true), cards(380, 123, 240, 357));
        // The time moves up over a row of three date cards: 332 to 396 and 404 to 468.
        date.setChecked(true);
        assertEquals(List.of(true, true, true), cards(340, 123, 240, 357));
        assertEquals(List.of(true, true, true), cards(460, 123, 240, 357));
    }
}
