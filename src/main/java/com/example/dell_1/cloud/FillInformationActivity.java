/*
 * Shows the member information form; init runs after setContentView so the lookup finds the top
 * bar, then titles it and calls setKefuImageInVisible on it.
 */
package com.example.dell_1.cloud;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.dell_1.cloud.Layout.TopActionBarLayout;

/*
完善会员信息页面
*/
public class FillInformationActivity extends AppCompatActivity {
    private TopActionBarLayout topActionBarLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fill_information);
        init();
    }
    private void init() {
        topActionBarLayout=findViewById(R.id.topactionbar);
        topActionBarLayout.setTextView("完善信息");
        topActionBarLayout.setKefuImageInVisible();
    }
}
