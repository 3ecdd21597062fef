/*
 * Lists famous doctors. init, called after setContentView, makes the first doctor's row open
 * PayActivity and sets the top bar's title. Only that first row gets a click listener in this
 * code.
 */
package com.example.dell_1.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.example.dell_1.cloud.Layout.TopActionBarLayout;

public class FindFamousDoctorActivity extends AppCompatActivity {
    private LinearLayout firstDoctorLayout;
    private TopActionBarLayout topActionBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_famous_doctor);
        init();
    }

    public void init(){
        firstDoctorLayout=findViewById(R.id.layout_first_doctor);
        firstDoctorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent carries no extras; PayActivity is also opened this way from
                // OpReadingBaseActivity's submit button.
                Intent intent=new Intent(FindFamousDoctorActivity.this,PayActivity.class);
                startActivity(intent);
            }
        });

        topActionBarLayout=findViewById(R.id.find_doctor_topactionbar);
        topActionBarLayout.setTextView("找名医");
    }
}
