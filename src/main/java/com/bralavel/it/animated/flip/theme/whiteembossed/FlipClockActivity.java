/*
 * Configures the time-only variant of the flip display for BaseFlipActivity. It supplies the clock
 * layout and the hour, minute and second view ids, and showsDate() returns false.
 * getSwitchTargetClass() names FlipCalendarActivity, whose override names this class in turn.
 */
package com.bralavel.it.animated.flip.theme.whiteembossed;

import base.Bootstrap;
import base.BaseFlipActivity;

public class FlipClockActivity extends BaseFlipActivity {
    public FlipClockActivity() {
        // The BaseFlipActivity constructor runs first; Bootstrap.init() follows it and still
        // precedes any lifecycle callback on this instance.
        Bootstrap.init();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_clock_320;
    }

    @Override
    public final int getFrameLayoutId() {
        return R.id.flip_frame_clock;
    }

    @Override
    public final Class<?> getSwitchTargetClass() {
        return FlipCalendarActivity.class;
    }

    @Override
    public final boolean showsDate() {
        return false;
    }

    @Override
    public final int getMinuteDigitId() {
        return R.id.ziffer_cl_minute;
    }

    @Override
    public final int getHourDigitId() {
        return R.id.ziffer_cl_stunde;
    }

    @Override
    public final int getSecondDigitId() {
        return R.id.ziffer_cl_sekunde;
    }

    @Override
    public final int getDayDigitId() {
        // Returns 0 in place of a view id, because generated R ids are never 0. The weekday, month
        // and year getters below do the same, which matches showsDate() returning false.
        return 0;
    }

    @Override
    public final int getWeekdayDigitId() {
        return 0;
    }

    @Override
    public final int getMonthDigitId() {
        return 0;
    }

    @Override
    public final int getYearDigit1Id() {
        return 0;
    }

    @Override
    public final int getYearDigit2Id() {
        return 0;
    }

    @Override
    public final int[] getMonthDigitIds() {
        // Returns the same 42 ids as FlipCalendarActivity.getMonthDigitIds(), as a new array on
        // each call, even though the date getters here all return 0.
        return new int[] {
                R.id.ziffer_monat0, R.id.ziffer_monat1, R.id.ziffer_monat2, R.id.ziffer_monat3,
                R.id.ziffer_monat4, R.id.ziffer_monat5, R.id.ziffer_monat6, R.id.ziffer_monat7,
                R.id.ziffer_monat8, R.id.ziffer_monat9, R.id.ziffer_monat10, R.id.ziffer_monat11,
                R.id.ziffer_monat12, R.id.ziffer_monat13, R.id.ziffer_monat14, R.id.ziffer_monat15,
                R.id.ziffer_monat16, R.id.ziffer_monat17, R.id.ziffer_monat18, R.id.ziffer_monat19,
                R.id.ziffer_monat20, R.id.ziffer_monat21, R.id.ziffer_monat22, R.id.ziffer_monat23,
                R.id.ziffer_monat24, R.id.ziffer_monat25, R.id.ziffer_monat26, R.id.ziffer_monat27,
                R.id.ziffer_monat28, R.id.ziffer_monat29, R.id.ziffer_monat30, R.id.ziffer_monat31,
                R.id.ziffer_monat32, R.id.ziffer_monat33, R.id.ziffer_monat34, R.id.ziffer_monat35,
                R.id.ziffer_monat36, R.id.ziffer_monat37, R.id.ziffer_monat38, R.id.ziffer_monat39,
                R.id.ziffer_monat40, R.id.ziffer_monat41
        };
    }
}
