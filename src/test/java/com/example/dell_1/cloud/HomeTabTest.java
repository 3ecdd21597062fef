/*
 * Tests the home tab of MainActivity. It covers two image lists with three and two items whose
 * taps toast the index, their automatic scrolling tied to the activity lifecycle, the shortcut
 * icons that start other screens, and the three-tab strip. The controller is kept so a test can
 * drive pause and stop after setup has resumed the activity.
 */
package com.example.dell_1.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void imageListsShowTheirImagesAndToastTheTappedOne() {
        RecyclerView first = activity.findViewById(R.id.recyclerview);
        RecyclerView second = activity.findViewById(R.id.recyclerview2);
        assertEquals(3, first.getAdapter().getItemCount());
        assertEquals(2, second.getAdapter().getItemCount());

        // The toast text carries the tapped position, so child 1 of the first list and child 0 of
        // the second give different messages.
        first.getChildAt(1).performClick();
        assertEquals("第1张图片被点击了", ShadowToast.getTextOfLatestToast());
        second.getChildAt(0).performClick();
        assertEquals("第0张图片被点击了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageListsScrollWhileResumedAndStopOnStop() {
        RecyclerView first = activity.findViewById(R.id.recyclerview);
        RecyclerView second = activity.findViewById(R.id.recyclerview2);
        // Advancing the main looper clock by 100 ms runs the posted scroll steps; a positive
        // offset in both lists shows that scrolling started with no touch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int scrolled = first.computeHorizontalScrollOffset();
        assertTrue(scrolled > 0);
        assertTrue(second.computeHorizontalScrollOffset() > 0);

        // After pause and stop, another 100 ms must leave the first list at the same offset, so
        // scrolling halts once the activity stops.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(scrolled, first.computeHorizontalScrollOffset());
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        ScreensTest.click(activity, R.id.fyyc_img, LoginActivity.class);
        ScreensTest.click(activity, R.id.xsyp_img, OpReadingBaseActivity.class);
        ScreensTest.click(activity, R.id.mjcf_img, FamousRecipeActivity.class);
        ScreensTest.click(activity, R.id.ssyy_img, SurgeryAoppointmentActivity.class);
        // The health shortcut opens MineActivity with its title and URL as extras rather than a
        // screen of its own.
        Intent intent = ScreensTest.click(activity, R.id.jkzc_img, MineActivity.class);
        assertEquals("家庭医生", intent.getStringExtra("title"));
        assertEquals("http://api.clinic.example/f/healthInspection.html", intent.getStringExtra("url"));
    }

    @Test
    public void tabStripHasThreeTabsWithDividers() {
        TabLayout tabs = activity.findViewById(R.id.main_tablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("小一咨询", tabs.getTabAt(0).getText());
        assertEquals("专业科普", tabs.getTabAt(1).getText());
        assertEquals("健康利益", tabs.getTabAt(2).getText());
        // The TabLayout's first child is its tab strip; SHOW_DIVIDER_MIDDLE draws dividers between
        // tabs only, not before the first tab or after the last.
        LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
        assertEquals(LinearLayout.SHOW_DIVIDER_MIDDLE, strip.getShowDividers());
        assertNotNull(strip.getDividerDrawable());
    }
}
