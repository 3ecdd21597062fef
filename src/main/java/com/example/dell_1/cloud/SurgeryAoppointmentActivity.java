/*
 * Surgery-appointment screen whose button opens FindFamousDoctorActivity. It titles the shared
 * action bar and configures two ClickFillLayout rows. The first row gets an icon, a red label and
 * the upload-help click target; the second keeps its default tap behaviour.
 */
package com.example.dell_1.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.example.dell_1.cloud.Layout.ClickFillLayout;
import com.example.dell_1.cloud.Layout.TopActionBarLayout;

public class SurgeryAoppointmentActivity extends AppCompatActivity {

    private TopActionBarLayout topActionBarLayout;
    private ClickFillLayout clickFillLayout;
    private ClickFillLayout clickFillLayout1;
    private Button btn_surgery_find_doctor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surgery_appointment_main);
        init();
    }

    public void init() {
        btn_surgery_find_doctor = findViewById(R.id.btn_surgery_find_doctor);
        btn_surgery_find_doctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SurgeryAoppointmentActivity.this,FindFamousDoctorActivity.class);
                startActivity(intent);
            }
        });

        // setKefuImageInVisible is not called here, so the bar's secondary area stays visible on
        // this screen.
        topActionBarLayout = findViewById(R.id.surgery_appointment_topactionbar);
        topActionBarLayout.setTextView("手术预约");

        clickFillLayout = findViewById(R.id.howto_upload_layout);
        clickFillLayout.setImage(R.drawable.icon_xqck3x);
        // getColor turns the color resource into the ARGB int that the two-argument setText
        // expects.
        clickFillLayout.setText("如何上传",getResources().getColor(R.color.colorRed));
        // Replaces the row's default FillInformationActivity listener, so this row opens the
        // upload help page instead.
        clickFillLayout.setClickListenerAsUpload();

        // No setClickListenerAsUpload here, so this row keeps opening FillInformationActivity, and
        // no setImage, so its icon is whatever the row layout defines.
        clickFillLayout1 = findViewById(R.id.click_authorize);
        clickFillLayout1.setText("点击授权");
    }
}
