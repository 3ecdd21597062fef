/*
 * Order-detail screen whose button toggles a detail section between hidden and shown. The section
 * starts hidden, and the title bar gets its title with its secondary area removed.
 */
package com.example.dell_1.cloud;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.dell_1.cloud.Layout.TopActionBarLayout;

public class OrderDetailActivity extends AppCompatActivity {

    private TopActionBarLayout topActionBarLayout;
    private TextView detailButton;
    private LinearLayout detailLayout;
    /**
     * True exactly when detailLayout is VISIBLE; every branch changes both together so they stay
     * in step.
     */
    private boolean isSpread;

    private static final String TAG = "OrderDetailActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_detail);
        init();
    }

    public void init() {
        detailLayout = findViewById(R.id.detail_layout);
        detailButton = findViewById(R.id.detail_button);
        // Forces the collapsed start whatever the XML says, matching isSpread being false.
        detailLayout.setVisibility(View.GONE);
        isSpread = false;
        detailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First tap: isSpread is false, so the else branch shows the section and sets
                // true; the second tap hides it again and the cycle repeats.
                if (isSpread == true) {
                    Log.i(TAG, "onClick: 隐藏");
                    detailLayout.setVisibility(View.GONE);
                    isSpread = false;
                }else {
                    Log.i(TAG, "onClick: 展开");
                    detailLayout.setVisibility(View.VISIBLE);
                    isSpread = true;
                }
            }
        });

        // Looked up by the id used in this activity's layout; the title and hidden area are set
        // once at creation.
        topActionBarLayout = findViewById(R.id.topactionbar);
        topActionBarLayout.setTextView("订单详情");
        topActionBarLayout.setKefuImageInVisible();
    }
}
