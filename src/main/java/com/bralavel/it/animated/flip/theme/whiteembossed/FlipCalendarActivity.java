/*
 * Configures the date-and-time flip display on top of BaseFlipActivity. Each override returns one
 * fixed layout or view id, and showsDate() returns true, so the day, weekday, month and year
 * getters all name real views. getSwitchTargetClass() names FlipClockActivity, whose own override
 * names this class, so the two activities point at each other as a pair.
 */
package com.bralavel.it.animated.flip.theme.whiteembossed;

import base.Bootstrap;
import base.BaseFlipActivity;

public class FlipCalendarActivity extends BaseFlipActivity {
    public FlipCalendarActivity() {
        // Java runs the BaseFlipActivity constructor first; Bootstrap.init() comes after it, but
        // still before any lifecycle callback reaches this instance.
        Bootstrap.init();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_calendar_320;
    }

    @Override
    public final int getFrameLayoutId() {
        return R.id.flip_frame_calendar;
    }

    @Override
    public final Class<?> getSwitchTargetClass() {
        // Keep in step with FlipClockActivity.getSwitchTargetClass(), which points back to this
        // class.
        return FlipClockActivity.class;
    }

    @Override
    public final boolean showsDate() {
        return true;
    }

    @Override
    public final int getMinuteDigitId() {
        return R.id.ziffer_minute;
    }

    @Override
    public final int getSecondDigitId() {
        return R.id.ziffer_sekunde;
    }

    @Override
    public final int getHourDigitId() {
        return R.id.ziffer_stunde;
    }

    @Override
    public final int getDayDigitId() {
        return R.id.ziffer_tag;
    }

    @Override
    public final int getWeekdayDigitId() {
        return R.id.ziffer_wtag;
    }

    @Override
    public final int getYearDigit1Id() {
        return R.id.ziffer_jahr1;
    }

    @Override
    public final int getYearDigit2Id() {
        return R.id.ziffer_jahr2;
    }

    @Override
    public final int getMonthDigitId() {
        return R.id.ziffer_monat;
    }

    @Override
    public final int[] getMonthDigitIds() {
        // Builds a new 42-element array, indexes 0 through 41 in order, on every call, so a caller
        // that changes its copy does not alter later results.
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
