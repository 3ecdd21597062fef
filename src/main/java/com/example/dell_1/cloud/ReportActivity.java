/*
 * Report screen where one button toggles a message section, which starts hidden.
 */
package com.example.dell_1.cloud;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class ReportActivity extends AppCompatActivity {

    private Button btn_hiden_message;
    private LinearLayout hiden_message;
    /**
     * Inverse sense to a "shown" flag: true means hiden_message is GONE, and every branch updates
     * both together.
     */
    private boolean isHiden;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_activity);
        init();
    }

    private void init(){
        hiden_message = findViewById(R.id.hiden_message);
        hiden_message.setVisibility(View.GONE);
        isHiden = true;
        // The button is found by the detail_button id inside report_activity.
        btn_hiden_message = findViewById(R.id.detail_button);
        btn_hiden_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start: isHiden is true, so the first tap shows the section and sets false; the
                // next tap hides it and sets true.
                if(isHiden == true){
                    hiden_message.setVisibility(View.VISIBLE);
                    isHiden = false;
                }else{
                    hiden_message.setVisibility(View.GONE);
                    isHiden = true;
                }
            }
        });
    }
}
