/*
 * Renders the clock screen once under Robolectric, saves its window as target/screen.png, and
 * prints that path and the hour, minute and second shown. The decor view is drawn into a bitmap of
 * its own laid-out size, so the image matches the window.
 */
package com.bralavel.it.animated.flip.theme.whiteembossed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays the phone's part: starts the launcher activity, the clock screen, and saves what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.setupActivity(FlipClockActivity.class);
        View view = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File png = new File("target/screen.png").getAbsoluteFile();
        // The quality argument has no effect for PNG, which is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(png));
        System.out.print("screen: " + png + "\nshown:");
        for (int id : new int[] {R.id.ziffer_cl_stunde, R.id.ziffer_cl_minute, R.id.ziffer_cl_sekunde}) {
            System.out.print(" " + ((TextView) screen.findViewById(id)).getText());
        }
        System.out.println();
    }
}
