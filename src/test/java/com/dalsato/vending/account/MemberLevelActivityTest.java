/*
 * Checks the member level screen for two agents: a level 2 agent sees benefits in the active
 * colour and one progress bar per target for the next level, and a level 0 agent sees them greyed.
 * Each row shows "mine/target" and a bar whose value the screen derives from the two numbers.
 */
package com.dalsato.vending.account;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalsato.vending.AppTest;
import com.dalsato.vending.R;
import com.dalsato.vending.activity.MemberLevelActivity;

import org.junit.Test;

import java.io.IOException;

import static org.junit.Assert.assertEquals;

public class MemberLevelActivityTest extends AppTest {

    @Test
    public void showsTheLevelBenefitsAndProgress() throws IOException {
        signIn(MOBILE);
        MemberLevelActivity screen = open(MemberLevelActivity.class);
        // Polls until the level reply has filled tvLevelNum, since the texts are empty before it
        // arrives.
        waitUntil(() -> !text(screen, R.id.tvLevelNum).isEmpty());
        assertEquals("LV2", text(screen, R.id.tvLevelNum));
        assertEquals("LV3", text(screen, R.id.tvNextLevel));
        assertEquals("3项", text(screen, R.id.tvMemberNum));
        // Opaque ARGB colour of an available benefit; the level 0 agent's grey at the end is the
        // contrast.
        assertEquals(0xFFF77948, ((TextView) screen.findViewById(R.id.tvTopNumOne)).getCurrentTextColor());
        assertEquals("6%", text(screen, R.id.tvTopNumTwo));
        assertEquals("3%", text(screen, R.id.tvTopNumThree));
        // mine against the next level's targets: machines, sub-agents' machines, team, small team, LV5 members
        assertRow(screen, R.id.tvNumOne, "5/20", R.id.progressOne, 25);
        assertRow(screen, R.id.tvNumTwo, "3/20", R.id.progressTwo, 15);
        assertRow(screen, R.id.tvNumThree, "4/80", R.id.progressThree, 5);
        // 1/30 is about 3.33 percent, which the bar shows as 3.
        assertRow(screen, R.id.tvNumFour, "1/30", R.id.progressFour, 3);
        // A target of 0 shows a full bar of 100 rather than dividing by zero.
        assertRow(screen, R.id.tvNumFive, "0/0", R.id.progressFive, 100);

        // an agent at level 0 sees the benefits greyed out
        signIn("13800000003");
        MemberLevelActivity lv0 = open(MemberLevelActivity.class);
        waitUntil(() -> !text(lv0, R.id.tvLevelNum).isEmpty());
        assertEquals("LV0", text(lv0, R.id.tvLevelNum));
        assertEquals("0项", text(lv0, R.id.tvMemberNum));
        assertEquals(0xFFA2A2A2, ((TextView) lv0.findViewById(R.id.tvTopNumOne)).getCurrentTextColor());
        assertEquals("2%", text(lv0, R.id.tvTopNumTwo));
        // With no benefits, the first benefit's label is hidden.
        assertEquals(View.GONE, lv0.findViewById(R.id.tvLabelOne).getVisibility());
        assertRow(lv0, R.id.tvNumTwo, "0/0", R.id.progressTwo, 100);
    }

    private static void assertRow(Activity screen, int num, String text, int progress, int value) {
        assertEquals(text, text(screen, num));
        // ProgressBar progress is an int, so any fraction has already been dropped.
        assertEquals(value, ((ProgressBar) screen.findViewById(progress)).getProgress());
    }
}
