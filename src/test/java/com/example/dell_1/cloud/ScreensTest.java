/*
 * Holds the screen helpers that the other test classes share, plus its own tests of the app's
 * secondary screens. open builds an activity through create, start, resume and visible; click taps
 * a view and checks which activity was started next. The assert helpers check action bars, toggle
 * pairs, show/hide sections, visible texts, the how-to-upload row and WebView loads. Each test
 * opens its screens directly, because clicks only record started intents and never launch the next
 * activity.
 */
package com.example.dell_1.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static Intent click(Activity activity, int id, Class<?> next) {
        activity.findViewById(id).performClick();
        // Takes the next started intent off the shadow's queue; if the click started nothing, the
        // intent is null and the test fails on getComponent. The intent is returned so callers can
        // check its extras.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Clicks the "如何上传" row and checks the page it opens. */
    static void assertHowToUpload(Activity activity, int rowId) {
        // Rows share the textview and fill_information_layout ids (click_authorize uses them too),
        // so lookups go through the row view to reach this row's copies.
        View row = activity.findViewById(rowId);
        assertEquals("如何上传", ((TextView) row.findViewById(R.id.textview)).getText().toString());
        row.findViewById(R.id.fill_information_layout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("如何上传", intent.getStringExtra("title"));
        assertEquals("http://api.clinic.example/w/ruhe_sc.html", intent.getStringExtra("url"));
    }

    /** The chosen button of a toggle is disabled in the pressed colour, the free one enabled. */
    static void assertChosen(Activity activity, int chosenId, int freeId) {
        Button chosen = activity.findViewById(chosenId);
        Button free = activity.findViewById(freeId);
        assertFalse(chosen.isEnabled());
        // Colours are compared as ints resolved from R.color, so a change to either colour
        // resource changes what the screens must show.
        assertEquals(activity.getResources().getColor(R.color.btn_text_pressed), chosen.getCurrentTextColor());
        assertTrue(free.isEnabled());
        assertEquals(activity.getResources().getColor(R.color.btn_text_notpressed), free.getCurrentTextColor());
    }

    private static void assertBar(Activity activity, int barId, String title, boolean kefuShown) {
        View bar = activity.findViewById(barId);
        assertEquals(title, ((TextView) bar.findViewById(R.id.actionbar_textview)).getText().toString());
        // The kefu layout must be exactly VISIBLE or GONE; INVISIBLE fails both expectations.
        assertEquals(kefuShown ? View.VISIBLE : View.GONE,
                bar.findViewById(R.id.item_action_bar_kefu_layout).getVisibility());
    }

    private static void assertShowsText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Matching is by substring, ignoring case, and only the first match is checked; if nothing
        // matches, get(0) throws IndexOutOfBoundsException and the message argument is not used.
        assertTrue(text, found.get(0).isShown());
    }

    private static void assertToggles(Activity activity, int buttonId, int sectionId) {
        View section = activity.findViewById(sectionId);
        // Two clicks prove a toggle rather than a one-way show: GONE, then VISIBLE, then GONE
        // again.
        assertEquals(View.GONE, section.getVisibility());
        activity.findViewById(buttonId).performClick();
        assertEquals(View.VISIBLE, section.getVisibility());
        activity.findViewById(buttonId).performClick();
        assertEquals(View.GONE, section.getVisibility());
    }

    static void assertLoads(WebView webView, String url) {
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // JavaScript must be on, and the last loaded URL must match the whole string exactly,
        // including any fragment such as a trailing #/.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pageViewerShowsTitleAndPageAndBackArrowCloses() {
        // The viewer is fed its URL and title directly as extras, as other screens do when they
        // start it.
        Intent intent = new Intent().putExtra("url", "http://api.clinic.example/w/ruhe_sc.html")
                .putExtra("title", "如何上传");
        MineActivity activity = Robolectric.buildActivity(MineActivity.class, intent).setup().get();
        assertBar(activity, R.id.topactionbar, "如何上传", true);
        assertLoads(activity.findViewById(R.id.mine_activity_webview), "http://api.clinic.example/w/ruhe_sc.html");
        // The back arrow closes the viewer by finishing it, which isFinishing reports without the
        // activity being destroyed.
        activity.findViewById(R.id.actionbar_back_imageview).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void famousRecipeTogglesAndLinks() {
        FamousRecipeActivity activity = open(FamousRecipeActivity.class);
        assertBar(activity, R.id.famous_recipe_topactionbar, "名家处方", true);
        // Online starts chosen; clicking each side in turn must move the choice both ways.
        assertChosen(activity, R.id.btn_online_recipe, R.id.btn_offline_recipe);
        activity.findViewById(R.id.btn_offline_recipe).performClick();
        assertChosen(activity, R.id.btn_offline_recipe, R.id.btn_online_recipe);
        activity.findViewById(R.id.btn_online_recipe).performClick();
        assertChosen(activity, R.id.btn_online_recipe, R.id.btn_offline_recipe);
        click(activity, R.id.btn_find_doctor, FindFamousDoctorActivity.class);
        assertHowToUpload(activity, R.id.howto_upload);
    }

    @Test
    public void surgeryAppointmentLinks() {
        SurgeryAoppointmentActivity activity = open(SurgeryAoppointmentActivity.class);
        assertBar(activity, R.id.surgery_appointment_topactionbar, "手术预约", true);
        click(activity, R.id.btn_surgery_find_doctor, FindFamousDoctorActivity.class);
        assertHowToUpload(activity, R.id.howto_upload_layout);
        View authorize = activity.findViewById(R.id.click_authorize);
        assertEquals("点击授权", ((TextView) authorize.findViewById(R.id.textview)).getText().toString());
        // The authorize row reuses the same row layout as how-to-upload, so its click target is
        // fill_information_layout too.
        authorize.findViewById(R.id.fill_information_layout).performClick();
        assertEquals(FillInformationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void doctorSearchPaymentAndOrderDetail() {
        FindFamousDoctorActivity search = open(FindFamousDoctorActivity.class);
        assertBar(search, R.id.find_doctor_topactionbar, "找名医", true);
        click(search, R.id.layout_first_doctor, PayActivity.class);

        PayActivity pay = open(PayActivity.class);
        // The payment and order detail bars hide the kefu area, while the search screen's bar
        // shows it.
        assertBar(pay, R.id.topactionbar, "订单支付", false);
        click(pay, R.id.btn_pay, OrderDetailActivity.class);

        OrderDetailActivity detail = open(OrderDetailActivity.class);
        assertBar(detail, R.id.topactionbar, "订单详情", false);
        assertToggles(detail, R.id.detail_button, R.id.detail_layout);
    }

    @Test
    public void fillInformationTitlesItsBar() {
        assertBar(open(FillInformationActivity.class), R.id.topactionbar, "完善信息", false);
    }

    @Test
    public void reportTogglesItsHiddenMessage() {
        assertToggles(open(ReportActivity.class), R.id.detail_button, R.id.hiden_message);
    }

    @Test
    public void healthKeepLoadsItsPage() {
        HealthKeepActivity activity = open(HealthKeepActivity.class);
        // The expected URL ends in #/, unlike the health tab's URL in MainActivityTest, which has
        // no fragment.
        assertLoads(activity.findViewById(R.id.health_keep_webview),
                "http://api.cloudclinic.example/f/healthyMaintain.html#/");
    }

    @Test
    public void plainScreensShowTheirLayouts() {
        // Each screen need only show the given text somewhere in a view that is on screen.
        assertShowsText(open(LoginActivity.class), "登录");
        assertShowsText(open(ChatMainActivity.class), "即时通讯");
        assertShowsText(open(ChatSendMessageActivity.class), "发送消息");
    }
}
