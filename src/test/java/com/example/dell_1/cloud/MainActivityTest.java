/*
 * Tests MainActivity's bottom navigation, its exit dialog and its chat icon. Four bottom tabs each
 * show one fragment in R.id.content. Helpers collect those fragments, find the single visible one,
 * and check that only the chosen tab's label is blue and that its icon is the selected drawable.
 * Tab clicks idle the main looper so the fragment transactions they commit have run before
 * anything is checked. The tests check that visiting tabs reuses fragments, both within one
 * activity and after recreation, and that a back press asks before finishing.
 */
package com.example.dell_1.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.dell_1.cloud.Layout.YunXingYiFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Resolved once per test from R.color.colorBlue; this is the colour a chosen tab label must
     * have.
     */
    private int blue;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        blue = activity.getResources().getColor(R.color.colorBlue);
    }

    /**
     * Only fragments placed in the R.id.content container count toward the tab totals asserted
     * below.
     */
    private ArrayList<Fragment> tabFragments() {
        ArrayList<Fragment> tabs = new ArrayList<>();
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.content) {
                tabs.add(fragment);
            }
        }
        return tabs;
    }

    private Fragment shownFragment() {
        Fragment shown = null;
        // Fails if two tab fragments are visible at once; returns null if none is.
        for (Fragment fragment : tabFragments()) {
            if (!fragment.isHidden()) {
                assertEquals("one fragment shown", null, shown);
                shown = fragment;
            }
        }
        return shown;
    }

    private void assertTab(int textId, int iconId, int selectedIcon) {
        for (int id : new int[]{R.id.yunxingyi_textview, R.id.jiankangweihu_textview,
                R.id.gongxiangjiancha_textview, R.id.wode_textview}) {
            int color = ((TextView) activity.findViewById(id)).getCurrentTextColor();
            // Every other label must be exactly opaque grey 0xFF808080; only the chosen tab's icon
            // is checked, by the resource it was created from.
            assertEquals(id == textId ? blue : 0xFF808080, color);
        }
        ImageView icon = activity.findViewById(iconId);
        assertEquals(selectedIcon, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    private void clickTab(int id) {
        activity.findViewById(id).performClick();
        // Idles the main looper so the fragment transaction committed by the click has run before
        // the test inspects fragments.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnHomeTab() {
        assertTab(R.id.yunxingyi_textview, R.id.iv1, R.drawable.main_icon_yunxingyi_selected);
        assertEquals(R.drawable.main_icon_jiankangweihu,
                shadowOf(((ImageView) activity.findViewById(R.id.iv2)).getDrawable()).getCreatedFromResId());
        Fragment shown = shownFragment();
        assertTrue(shown instanceof YunXingYiFragment);
        assertTrue(shown.getView().isShown());
    }

    @Test
    public void bottomTabsShowTheirPagesAndReuseFragments() {
        clickTab(R.id.jiankangweihu_layout);
        assertTab(R.id.jiankangweihu_textview, R.id.iv2, R.drawable.main_icon_jiankangweihu_selected);
        Fragment health = shownFragment();
        ScreensTest.assertLoads((WebView) health.getView(), "http://api.cloudclinic.example/f/healthyMaintain.html");

        clickTab(R.id.gongxiangjiancha_layout);
        assertTab(R.id.gongxiangjiancha_textview, R.id.iv3, R.drawable.main_icon_gongxiangjiancha_selected);
        ScreensTest.assertLoads((WebView) shownFragment().getView(), "http://api.cloudclinic.example/f/inspectShare.html");

        clickTab(R.id.wode_layout);
        assertTab(R.id.wode_textview, R.id.iv4, R.drawable.main_icon_wode_selected);
        ScreensTest.assertLoads((WebView) shownFragment().getView(), "http://api.cloudclinic.example/w/my.html");

        clickTab(R.id.jiankangweihu_layout);
        // Coming back to the health tab shows the same fragment instance, and visits to four tabs
        // leave exactly four fragments, one per tab.
        assertSame(health, shownFragment());
        assertEquals(4, tabFragments().size());
        clickTab(R.id.yunxingyi_layout);
        assertTab(R.id.yunxingyi_textview, R.id.iv1, R.drawable.main_icon_yunxingyi_selected);
        assertTrue(shownFragment() instanceof YunXingYiFragment);
    }

    @Test
    public void recreatedActivityReusesRestoredTabFragments() {
        clickTab(R.id.jiankangweihu_layout);
        // Before recreation the home and health fragments exist; recreation restores both and
        // shows the home tab again. Clicking health must then reuse the restored fragment, so the
        // count stays 2 rather than 3.
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment() instanceof YunXingYiFragment);
        clickTab(R.id.jiankangweihu_layout);
        assertEquals(2, tabFragments().size());
    }

    private View dialogView(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any TextView whose text contains the string, ignoring case,
        // so the loop keeps only an exact match; no match throws AssertionError.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (text.equals(((TextView) view).getText().toString())) {
                return view;
            }
        }
        throw new AssertionError("no " + text);
    }

    @Test
    public void backAsksBeforeExit() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialogView(dialog, "是否确定退出程序?");
        dialogView(dialog, "取消").performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Fetched again after the second back press, so the confirm click acts on the latest
        // dialog shown.
        dialog = ShadowDialog.getLatestDialog();
        dialogView(dialog, "确定").performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chatIconOpensChatPage() {
        Intent intent = ScreensTest.click(activity, R.id.dd5, MineActivity.class);
        assertEquals("即时通讯", intent.getStringExtra("title"));
        assertEquals("http://api.cloudclinic.example/w/jstx_xiaoxi.html", intent.getStringExtra("url"));
    }
}
