/*
 * Payment screen whose pay button only opens the order-detail screen, with a titled action bar
 * whose secondary area is removed.
 */
package com.example.dell_1.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.example.dell_1.cloud.Layout.TopActionBarLayout;

public class PayActivity extends AppCompatActivity {

    private TopActionBarLayout topActionBarLayout;
    private Button btn_pay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay);
        init();
    }

    public void init() {
        btn_pay = findViewById(R.id.btn_pay);
        // Starts OrderDetailActivity with no flags, so this activity stays beneath it and the
        // detail screen's back icon returns here.
        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PayActivity.this,OrderDetailActivity.class);
                startActivity(intent);
            }
        });
        topActionBarLayout = findViewById(R.id.topactionbar);
        topActionBarLayout.setTextView("订单支付");
        // Must run after setTextView's lookup because both rely on the inflated topactionbar.
        topActionBarLayout.setKefuImageInVisible();
    }
}
