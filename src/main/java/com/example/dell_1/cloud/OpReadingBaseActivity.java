/*
 * Runs a consultation upload form with a myself/other toggle, camera and gallery buttons, a list
 * of uploaded items, a submit button leading to PayActivity, a link to the service-fee page and a
 * how-to-upload row. init wires all of this after setContentView. Both picture buttons start
 * another activity for a result, and onActivityResult is where the form changes: each successful
 * return adds a checked item to the list and enables submit. The returned data is not read; only
 * the request code and result code decide what happens.
 */
package com.example.dell_1.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.dell_1.cloud.Layout.ClickFillLayout;

public class OpReadingBaseActivity extends AppCompatActivity {

    public Button ct_myself_btn;
    public Button ct_other_btn;
    public ImageView photograph_film_img;
    public ImageView upload_film_img;
    public LinearLayout upload_fiml_layout;
    public Button submit_btn;
    private ClickFillLayout clickFillLayout;
    public TextView text_more_detail;
    public TextView txt_how_upload;
    /**
     * These codes are passed to startActivityForResult and checked in onActivityResult, which
     * treats both the same way.
     */
    public static final int PHOTOGRAPH_REQUEST_CODE = 1;
    public static final int IMAGE_REQUEST_CODE = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ct_formyself);

        init();
    }

    public void init() {
        ct_myself_btn = findViewById(R.id.ct_myself_btn);
        ct_other_btn = findViewById(R.id.ct_other_btn);
        photograph_film_img = findViewById(R.id.photograph_film_img);
        upload_film_img = findViewById(R.id.upload_film_img);
        upload_fiml_layout = findViewById(R.id.upload_fiml_layout);
        submit_btn = findViewById(R.id.submit_btn);
        text_more_detail = findViewById(R.id.more_information_txt);
        text_more_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MineActivity is reused as a web viewer here, with the fee page URL and title
                // passed under the keys it reads.
                Intent intent = new Intent(OpReadingBaseActivity.this, MineActivity.class);
                intent.putExtra("url", "http://api.cloudclinic.example/w/fuwu_money.html");
                intent.putExtra("title", "服务费说明");
                startActivity(intent);
            }
        });
        //为自己会诊，为他人会诊
        ct_myself_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the same one-of-two toggle as in FamousRecipeActivity: the selected
                // button is disabled, so a repeat tap does nothing.
                ct_myself_btn.setEnabled(false);
                ct_myself_btn.setTextColor(getResources().getColor(R.color.btn_text_pressed));
                ct_other_btn.setEnabled(true);
                ct_other_btn.setTextColor(getResources().getColor(R.color.btn_text_notpressed));
            }
        });
        ct_other_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ct_myself_btn.setEnabled(true);
                ct_myself_btn.setTextColor(getResources().getColor(R.color.btn_text_notpressed));
                ct_other_btn.setEnabled(false);
                ct_other_btn.setTextColor(getResources().getColor(R.color.btn_text_pressed));
            }
        });
        // Submit stays disabled until a photo or gallery pick succeeds in onActivityResult. Myself
        // starts selected.
        submit_btn.setEnabled(false);
        ct_myself_btn.setEnabled(false);
        ct_myself_btn.setTextColor(getResources().getColor(R.color.btn_text_pressed));
        ct_other_btn.setEnabled(true);
        ct_other_btn.setTextColor(getResources().getColor(R.color.btn_text_notpressed));
//调用照相机
        photograph_film_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the user backs out of the camera, the result is not RESULT_OK, so nothing is
                // added and submit stays as it was.
                Intent intent = new Intent();
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                startActivityForResult(intent, PHOTOGRAPH_REQUEST_CODE);
            }
        });
        //从相册里获取图片
        upload_film_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This picks from images on external storage; cancelling the picker likewise
                // leaves the form unchanged.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, IMAGE_REQUEST_CODE);
            }
        });
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent carries no extras, so neither the images nor the myself/other choice
                // are passed to PayActivity.
                Intent intent = new Intent(OpReadingBaseActivity.this, PayActivity.class);
                startActivity(intent);
            }
        });


        // The row is set up exactly as in FamousRecipeActivity: same icon, red label and upload
        // click behaviour.
        clickFillLayout = findViewById(R.id.howto_upload_layout);
        clickFillLayout.setImage(R.drawable.icon_xqck3x);
        clickFillLayout.setText("如何上传", getResources().getColor(R.color.colorRed));
        clickFillLayout.setClickListenerAsUpload();
    }

    @Override
    protected void onActivityResult(int requestcode, int resultCode, Intent data) {
        super.onActivityResult(requestcode, resultCode, data);
        // Only a successful photo or gallery pick is acted on. Each one inserts another checked
        // item at index 0, the top of the upload list, and enables submit.
        if ((requestcode == IMAGE_REQUEST_CODE || requestcode == PHOTOGRAPH_REQUEST_CODE) && resultCode == RESULT_OK) {
            // If inflating or adding the item throws, the stack trace is printed and submit keeps
            // its previous state.
            try {
                View view = View.inflate(this, R.layout.item_upload_film_checked, null);
                // For example, two successful picks give two checked items, with the newer one
                // first, and submit is enabled from the first pick on.
                upload_fiml_layout.addView(view, 0);
                submit_btn.setEnabled(true);
                // Once enabled, submit's background takes the pressed colour; nothing in this
                // class disables it again.
                submit_btn.setBackgroundColor(getResources().getColor(R.color.btn_text_pressed));
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
    }


}
