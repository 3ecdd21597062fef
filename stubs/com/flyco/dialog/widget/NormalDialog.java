/*
 * Builds a white panel of title, content and a full-width divider, above a row of two equal-width
 * buttons split by a one-pixel divider; the fluent setters change those views in place.
 */
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.dialog.listener.OnBtnClickL;

/**
 * Stand-in for the FlycoDialog library's NormalDialog, which no registry serves. Written from
 * MainActivity's calls: a dialog with a title, a content text, and a cancel (left) and a confirm
 * (right) button. Each setter applies what it names and returns the dialog; no animation is played.
 */
public class NormalDialog extends Dialog {

    private GradientDrawable background = new GradientDrawable();
    private TextView title;
    private TextView content;
    private View contentDivider;
    private View buttonDivider;
    private TextView leftButton;
    private TextView rightButton;

    public NormalDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        background.setColor(Color.WHITE);

        title = text("提示");
        content = text("");
        contentDivider = new View(context);
        buttonDivider = new View(context);
        leftButton = text("取消");
        rightButton = text("确定");
        leftButton.setGravity(Gravity.CENTER);
        rightButton.setGravity(Gravity.CENTER);
        dividerColor(Color.LTGRAY);

        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(leftButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(buttonDivider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(rightButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(background);
        root.addView(title);
        root.addView(content);
        root.addView(contentDivider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private TextView text(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setPadding(dp(15), dp(15), dp(15), dp(15));
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    public NormalDialog isTitleShow(boolean show) {
        title.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public NormalDialog bgColor(int color) {
        background.setColor(color);
        return this;
    }

    public NormalDialog cornerRadius(float radius) {
        background.setCornerRadius(dp(radius));
        return this;
    }

    public NormalDialog content(String text) {
        content.setText(text);
        return this;
    }

    public NormalDialog contentGravity(int gravity) {
        content.setGravity(gravity);
        return this;
    }

    public NormalDialog contentTextColor(int color) {
        content.setTextColor(color);
        return this;
    }

    public NormalDialog dividerColor(int color) {
        contentDivider.setBackgroundColor(color);
        buttonDivider.setBackgroundColor(color);
        return this;
    }

    public NormalDialog btnTextSize(float left, float right) {
        leftButton.setTextSize(left);
        rightButton.setTextSize(right);
        return this;
    }

    public NormalDialog btnTextColor(int left, int right) {
        leftButton.setTextColor(left);
        rightButton.setTextColor(right);
        return this;
    }

    public NormalDialog btnPressColor(int color) {
        for (TextView button : new TextView[]{leftButton, rightButton}) {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(color));
            button.setBackground(states);
        }
        return this;
    }

    public NormalDialog widthScale(float scale) {
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * scale);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public NormalDialog showAnim(BaseAnimatorSet animator) {
        return this;
    }

    public NormalDialog dismissAnim(BaseAnimatorSet animator) {
        return this;
    }

    /**
     * The first listener serves the left button, the second the right one.
     */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        TextView[] buttons = {leftButton, rightButton};
        // The library's NormalDialog also has a middle button served by a third listener, and
        // there a button with no listener dismisses the dialog. Here listeners past the second are
        // ignored, and a button left without one does nothing.
        for (int i = 0; i < listeners.length && i < buttons.length; i++) {
            final OnBtnClickL listener = listeners[i];
            buttons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onBtnClick();
                }
            });
        }
    }
}
