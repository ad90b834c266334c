/*
 * Runs a clock screen that refreshes once a second. onResume calls run, which shows the current
 * Calendar and posts itself on the frame view for the next whole second; onPause removes that
 * callback. show fills hours, minutes and seconds and, where showsDate() is true, the day,
 * weekday, month, both halves of the year and a month grid. Each view goes through setDigits,
 * which leaves unchanged text alone so only changed digits flip. A tap on the frame starts the
 * switch target and finishes this screen.
 */
package base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TextView;

import java.util.Calendar;

/** A flip clock screen: the time, and where showsDate() the date and the month's grid. */
public abstract class BaseFlipActivity extends Activity implements Runnable {
    public abstract int getLayoutId();
    public abstract int getFrameLayoutId();
    public abstract Class<?> getSwitchTargetClass();
    public abstract boolean showsDate();
    public abstract int getMinuteDigitId();
    public abstract int getHourDigitId();
    public abstract int getSecondDigitId();
    public abstract int getDayDigitId();
    public abstract int getWeekdayDigitId();
    public abstract int getMonthDigitId();
    public abstract int getYearDigit1Id();
    public abstract int getYearDigit2Id();
    public abstract int[] getMonthDigitIds();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        findViewById(getFrameLayoutId()).setOnClickListener(v -> {
            startActivity(new Intent(this, getSwitchTargetClass()));
            // Finishing takes this screen off the back stack, so switching back and forth does not
            // pile screens up.
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        run();
    }

    @Override
    protected void onPause() {
        super.onPause();
        findViewById(getFrameLayoutId()).removeCallbacks(this);
    }

    /** Shows the current time, then again at the start of the next second. */
    @Override
    public void run() {
        show(Calendar.getInstance());
        // Delay to the next whole second: at 12345 ms past the epoch the delay is 1000 - 345 = 655
        // ms, so ticks stay aligned with the clock.
        findViewById(getFrameLayoutId()).postDelayed(this, 1000 - System.currentTimeMillis() % 1000);
    }

    void show(Calendar now) {
        setDigits(getHourDigitId(), DateFormat.format("HH", now));
        setDigits(getMinuteDigitId(), DateFormat.format("mm", now));
        setDigits(getSecondDigitId(), DateFormat.format("ss", now));
        if (!showsDate()) {
            return;
        }
        setDigits(getDayDigitId(), DateFormat.format("dd", now));
        setDigits(getWeekdayDigitId(), DateFormat.format("EEE", now));
        setDigits(getMonthDigitId(), DateFormat.format("MM", now));
        String year = DateFormat.format("yyyy", now).toString();
        setDigits(getYearDigit1Id(), year.substring(0, 2));
        setDigits(getYearDigit2Id(), year.substring(2));
        // Six weeks from the locale's first day of the week; other months' days stay blank.
        Calendar first = (Calendar) now.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Blank cells before the 1st. With weeks starting on Sunday (1) and the 1st on a Tuesday
        // (3), (3 - 1 + 7) % 7 = 2. The + 7 keeps the result from going negative when the 1st's
        // weekday number is below the first day of the week.
        int offset = (first.get(Calendar.DAY_OF_WEEK) - now.getFirstDayOfWeek() + 7) % 7;
        int days = now.getActualMaximum(Calendar.DAY_OF_MONTH);
        int[] cells = getMonthDigitIds();
        for (int i = 0; i < cells.length; i++) {
            int day = i - offset + 1;
            setDigits(cells[i], day >= 1 && day <= days ? String.valueOf(day) : "");
        }
    }

    /** Sets the text of a digit view; a changed text flips in about the X axis. */
    private void setDigits(int id, CharSequence digits) {
        TextView view = findViewById(id);
        // Without this check, every digit would replay its flip on each one-second tick.
        if (view.getText().toString().contentEquals(digits)) {
            return;
        }
        view.setText(digits);
        view.setRotationX(-90);
        view.animate().rotationX(0).setDuration(250);
    }
}
