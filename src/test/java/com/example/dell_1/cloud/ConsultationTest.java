/*
 * Exercises the consultation screen OpReadingBaseActivity under Robolectric. It covers the
 * for-myself/for-others button pair, the camera and gallery intents with their request codes, how
 * results from them add films to the upload list and enable submit, and the help links. start()
 * opens a fresh resumed activity for each test and keeps the upload layout whose child count the
 * result test measures.
 */
package com.example.dell_1.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ConsultationTest {

    private OpReadingBaseActivity activity;
    private LinearLayout uploads;

    @Before
    public void start() {
        activity = ScreensTest.open(OpReadingBaseActivity.class);
        uploads = activity.findViewById(R.id.upload_fiml_layout);
    }

    @Test
    public void forMyselfOrOthersToggle() {
        // Myself starts chosen; each click moves the choice, and assertChosen checks both the
        // disabled state and the text colours of the pair.
        ScreensTest.assertChosen(activity, R.id.ct_myself_btn, R.id.ct_other_btn);
        activity.findViewById(R.id.ct_other_btn).performClick();
        ScreensTest.assertChosen(activity, R.id.ct_other_btn, R.id.ct_myself_btn);
        activity.findViewById(R.id.ct_myself_btn).performClick();
        ScreensTest.assertChosen(activity, R.id.ct_myself_btn, R.id.ct_other_btn);
    }

    @Test
    public void cameraAndGallerySendTheirIntents() {
        activity.findViewById(R.id.photograph_film_img).performClick();
        // Reading the next started activity removes it from the shadow's queue, so the second call
        // below gets the gallery intent rather than the camera one again.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(OpReadingBaseActivity.PHOTOGRAPH_REQUEST_CODE, camera.requestCode);

        activity.findViewById(R.id.upload_film_img).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.intent.getData());
        assertEquals(OpReadingBaseActivity.IMAGE_REQUEST_CODE, gallery.requestCode);
    }

    @Test
    public void onlyASuccessfulPhotoOrPickAddsAFilmAndEnablesSubmit() {
        int before = uploads.getChildCount();
        // Cancelled results with null data, for either request code, must add nothing and leave
        // submit disabled.
        activity.onActivityResult(OpReadingBaseActivity.IMAGE_REQUEST_CODE, Activity.RESULT_CANCELED, null);
        activity.onActivityResult(OpReadingBaseActivity.PHOTOGRAPH_REQUEST_CODE, Activity.RESULT_CANCELED, null);
        assertEquals(before, uploads.getChildCount());
        assertFalse(activity.findViewById(R.id.submit_btn).isEnabled());

        // An empty Intent with RESULT_OK is enough to add a film, so the count grows by one per
        // successful result: before + 1, then before + 2.
        activity.onActivityResult(OpReadingBaseActivity.PHOTOGRAPH_REQUEST_CODE, Activity.RESULT_OK, new Intent());
        assertEquals(before + 1, uploads.getChildCount());
        assertTrue(activity.findViewById(R.id.submit_btn).isEnabled());
        activity.onActivityResult(OpReadingBaseActivity.IMAGE_REQUEST_CODE, Activity.RESULT_OK, new Intent());
        assertEquals(before + 2, uploads.getChildCount());
        assertTrue(((CheckBox) uploads.getChildAt(0)).isChecked());
        assertTrue(activity.findViewById(R.id.submit_btn).isEnabled());
        ScreensTest.click(activity, R.id.submit_btn, PayActivity.class);
    }

    @Test
    public void helpPagesOpenInThePageViewer() {
        // The extras must carry this exact title and URL, since MineActivity is the page viewer
        // that shows whatever it is given.
        Intent intent = ScreensTest.click(activity, R.id.more_information_txt, MineActivity.class);
        assertEquals("服务费说明", intent.getStringExtra("title"));
        assertEquals("http://api.cloudclinic.example/w/fuwu_money.html", intent.getStringExtra("url"));
        ScreensTest.assertHowToUpload(activity, R.id.howto_upload_layout);
    }
}
