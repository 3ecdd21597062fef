/*
 * Runs a recipe screen with an online/offline toggle, a button that opens
 * FindFamousDoctorActivity, a titled top bar and a red "how to upload" row. onCreate inflates the
 * layout and then calls init, which must come second because every findViewById in it reads that
 * layout. The toggle keeps one of the two buttons disabled and drawn in the pressed colour while
 * the other stays clickable, and online starts as the selected one.
 */
package com.example.dell_1.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.example.dell_1.cloud.Layout.ClickFillLayout;
import com.example.dell_1.cloud.Layout.TopActionBarLayout;

public class FamousRecipeActivity extends AppCompatActivity {
    private Button btn_online_recipe;
    private Button btn_offline_recipe;
    private Button btn_find_doctor;
    private TopActionBarLayout topActionBarLayout;
    private ClickFillLayout clickFillLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.famous_recipe);

        init();


    }

    public void init() {
        btn_online_recipe=findViewById(R.id.btn_online_recipe);
        btn_offline_recipe=findViewById(R.id.btn_offline_recipe);
        btn_find_doctor=findViewById(R.id.btn_find_doctor);
        // Selecting online disables it, so a repeat tap does nothing, and re-enables offline; the
        // offline listener below mirrors this exactly.
        btn_online_recipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_online_recipe.setEnabled(false);
                btn_online_recipe.setTextColor(getResources().getColor(R.color.btn_text_pressed));
                btn_offline_recipe.setEnabled(true);
                btn_offline_recipe.setTextColor(getResources().getColor(R.color.btn_text_notpressed));
            }
        });
        btn_offline_recipe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_online_recipe.setEnabled(true);
                btn_online_recipe.setTextColor(getResources().getColor(R.color.btn_text_notpressed));
                btn_offline_recipe.setEnabled(false);
                btn_offline_recipe.setTextColor(getResources().getColor(R.color.btn_text_pressed));
            }
        });

        // No click has happened yet, so the starting state is set directly: online selected,
        // offline available.
        btn_online_recipe.setEnabled(false);
        btn_online_recipe.setTextColor(getResources().getColor(R.color.btn_text_pressed));
        btn_offline_recipe.setEnabled(true);
        btn_offline_recipe.setTextColor(getResources().getColor(R.color.btn_text_notpressed));

        btn_find_doctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FamousRecipeActivity.this, FindFamousDoctorActivity.class);
                startActivity(intent);
            }
        });

        // The title is set at runtime because the same TopActionBarLayout is also used, with other
        // titles, by FindFamousDoctorActivity and FillInformationActivity.
        topActionBarLayout = findViewById(R.id.famous_recipe_topactionbar);
        topActionBarLayout.setTextView("名家处方");

        clickFillLayout = findViewById(R.id.howto_upload);
        // Icon, red label and click behaviour of the row are all set in code;
        // OpReadingBaseActivity configures its own upload row the same way.
        clickFillLayout.setImage(R.drawable.icon_xqck3x);
        clickFillLayout.setText("如何上传", getResources().getColor(R.color.colorRed));
        clickFillLayout.setClickListenerAsUpload();
    }
}
