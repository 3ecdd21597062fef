/*
 * Builds a tappable row from a fixed layout that is inflated straight into this view, with an
 * icon, a label and a container that opens FillInformationActivity when tapped. After inflation,
 * callers set the icon and label through the setters. They can also call setClickListenerAsUpload
 * to send the tap to a help page in MineActivity instead.
 */
package com.example.dell_1.cloud.Layout;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.dell_1.cloud.FillInformationActivity;
import com.example.dell_1.cloud.MineActivity;
import com.example.dell_1.cloud.R;

public class ClickFillLayout extends RelativeLayout {

    /**
     * Both click listeners attach here, so this must be found in init before
     * setClickListenerAsUpload can run; the constructor guarantees that order.
     */
    RelativeLayout relativeLayout;

    /**
     * 自定义xml布局，必须拥有两个参数的构造函数
     * @param context
     * @param attrs
     */
    public ClickFillLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 通过LayoutInflater将布局添加到当前类layout中.
        LayoutInflater.from(context).inflate(R.layout.item_other_dianjiwanshan, this);
        // init looks up children that only exist after the inflate call above, so it must run
        // after it.
        init();
    }

    private void init(){

        relativeLayout = findViewById(R.id.fill_information_layout);
        relativeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),FillInformationActivity.class);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Looks the ImageView up on every call instead of caching it; calling it repeatedly just
     * replaces the drawable.
     */
    public void setImage(int drawableResId){
        ImageView imageView = findViewById(R.id.imageview);
        imageView.setImageResource(drawableResId);
    }

    public void setText(String text){
        TextView textView = findViewById(R.id.textview);
        textView.setText(text);
    }

    /**
     * color is a resolved ARGB int passed to setTextColor, not a color resource id.
     */
    public void setText(String text,int color){
        TextView textView = findViewById(R.id.textview);
        textView.setText(text);
        textView.setTextColor(color);
    }

    public void setClickListenerAsUpload(){
        // A view keeps a single click listener, so this replaces the one set in init and the last
        // call wins.
        relativeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),MineActivity.class);
                intent.putExtra("url","http://api.clinic.example/w/ruhe_sc.html");
                intent.putExtra("title","如何上传");
                getContext().startActivity(intent);
            }
        });
    }
}
