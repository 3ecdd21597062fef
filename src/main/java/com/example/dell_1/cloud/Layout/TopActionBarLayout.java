/*
 * Title bar inflated into itself from a fixed layout. The back icon finishes the hosting activity,
 * setTextView sets the title, and setKefuImageInVisible removes a secondary area from the bar.
 */
package com.example.dell_1.cloud.Layout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.dell_1.cloud.R;

public class TopActionBarLayout extends RelativeLayout{

    private TextView textView;
    private ImageView back_imageview;

    public TopActionBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 通过LayoutInflater将布局添加到当前类中.
        LayoutInflater.from(context).inflate(R.layout.item_action_bar, this);
        init();
    }

    private void init(){
        textView = findViewById(R.id.actionbar_textview);
        back_imageview = findViewById(R.id.actionbar_back_imageview);
        back_imageview.setClickable(true);
        // The listener casts the view's context to Activity, so the bar must be inflated with an
        // Activity context or the tap throws ClassCastException.
        back_imageview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)getContext()).finish();
            }
        });
    }

    public void setTextView(String message){
        textView.setText(message);
    }

    public void setKefuImageInVisible(){
        RelativeLayout kefuLayout = findViewById(R.id.item_action_bar_kefu_layout);
        // GONE also frees the area's space in the layout, unlike INVISIBLE.
        kefuLayout.setVisibility(GONE);
    }
}
