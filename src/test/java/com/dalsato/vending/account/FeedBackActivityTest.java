/*
 * Checks that the feedback screen fills its three picture slots one at a time and uploads each
 * picture. It writes three small files into the app's pictures folder and grants storage and
 * camera permission. Then it signs in and, for each slot, taps it, picks a row in the picker the
 * tap opened and waits for the slot to change. Finally it checks what the server stored.
 */
package com.dalsato.vending.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dalsato.vending.AppTest;
import com.dalsato.vending.R;
import com.dalsato.vending.activity.FeedBackActivity;
import com.lwkandroid.imagepicker.ui.grid.view.ImageDataActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FeedBackActivityTest extends AppTest {

    @Test
    public void uploadsUpToThreePicturesIntoTheirSlots() throws IOException {
        File pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            // Each file holds its own name as bytes, so the server's stored copy can be matched
            // byte for byte against the expected picture.
            Files.write(new File(pictures, name).toPath(), name.getBytes(StandardCharsets.UTF_8));
        }
        // Granted up front so tapping a slot opens the picker without a permission request in
        // between.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        signIn(MOBILE);
        FeedBackActivity screen = open(FeedBackActivity.class);

        int[][] slots = {{R.id.rlPicOne, R.id.ivFrameOne}, {R.id.rlPicTwo, R.id.ivFrameTwo},
                {R.id.rlPicThree, R.id.ivFrameThree}};
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, screen.findViewById(slots[i][0]).getVisibility());
            click(screen, slots[i][0]);
            // Slot i takes picker row i, so three slots use three distinct rows.
            pick(screen, i);
            int frame = slots[i][1];
            // The frame hides only after the upload reply reaches the screen on the main looper,
            // so the test polls instead of checking right away.
            waitUntil(() -> screen.findViewById(frame).getVisibility() == View.GONE);
        }
        assertEquals(3, server.state().files.size());
        // The check takes the third entry in the map's iteration order and expects it to be the
        // bytes of c.png.
        assertArrayEquals("c.png".getBytes(StandardCharsets.UTF_8),
                server.state().files.values().toArray(new byte[0][])[2]);
    }

    /** Taps the picture's row in the picker the screen opened and hands the pick back. */
    private void pick(Activity screen, int row) {
        Intent started = nextStarted();
        // The slot's tap must have started the library's image picker and nothing else.
        assertEquals(ImageDataActivity.class.getName(), started.getComponent().getClassName());
        ImageDataActivity picker = Robolectric.buildActivity(ImageDataActivity.class, started).setup().get();
        // The row list is reached by position, as the first child of the first child of the
        // content view, so it depends on the picker's layout.
        ListView rows = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // A null view is allowed here; the row index serves as both position and id.
        rows.performItemClick(null, row, row);
        // Hands the picker's result code and data back to the feedback screen as its activity
        // result, as the system would after the picker closes.
        shadowOf(screen).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
