/*
 * Hosts the home screen: a bottom bar of four tabs, each an icon and a label inside a clickable
 * layout, over a content container holding one fragment per tab. Each tab tap goes through onClick
 * to setTabSelection, which greys every tab, hides every fragment that exists, then shows the
 * chosen tab's fragment or creates and adds it under a fixed tag, all in one committed
 * transaction. Fragments are made the first time their tab opens and are then hidden rather than
 * removed, and the tags let onCreate find them again after the activity is recreated. Back opens
 * an exit confirmation dialog, and a separate button opens the messaging page in MineActivity.
 */
package com.example.dell_1.cloud;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.dell_1.cloud.Layout.GongXiangJianChaFragment;
import com.example.dell_1.cloud.Layout.JianKangWeiHuFragment;
import com.example.dell_1.cloud.Layout.WoDeFragment;
import com.example.dell_1.cloud.Layout.YunXingYiFragment;
import com.flyco.animation.BaseAnimatorSet;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private String TAG = "MainActivity";


    //定义主页上的控件
    private LinearLayout yunxingyi_layout;
    /**
     * Icon of the first tab; like the other three icons below, clearSelection and setTabSelection
     * swap it between its grey and selected drawables, while the label swaps between grey and blue
     * and the layout is what receives the click.
     */
    private ImageView yunxingyi;
    private TextView yunxingyi_TextView;

    private LinearLayout jiankangweihu_layout;
    private ImageView health_keep;
    private TextView jiankangweihu_TextView;

    private LinearLayout gongxiangjiancha_layout;
    private ImageView share;
    private TextView gongxiangjiancha_TextView;

    private LinearLayout wode_layout;
    private ImageView mine;
    private TextView wode_TextView;

    private ImageView communicate;   //即时通讯的按钮


    //定义fragment
    private FragmentManager fragmentManager;
    /**
     * Each stays null until its tab is first opened or, after recreation, until onCreate finds it
     * by tag; hideFragments skips the null ones.
     */
    private YunXingYiFragment yunXingYiFragment;
    private JianKangWeiHuFragment jianKangWeiHuFragment;
    private GongXiangJianChaFragment gongXiangJianChaFragment;
    private WoDeFragment woDeFragment;



    private static boolean isExit;

    private BaseAnimatorSet mBasIn;
    private BaseAnimatorSet mBasOut;
    /**
     * Lets the dialog's confirm listener, an anonymous class, reach this activity so it can finish
     * it.
     */
    private Activity mActivity = this;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_main_activity);
        init();           //初始化页面控件
        fragmentManager = getFragmentManager();
        // After a rotation or process restore the manager has re-added the tab fragments, so they
        // are found by tag and reused.
        yunXingYiFragment = (YunXingYiFragment) fragmentManager.findFragmentByTag("yunxingyi");
        jianKangWeiHuFragment = (JianKangWeiHuFragment) fragmentManager.findFragmentByTag("jiankangweihu");
        gongXiangJianChaFragment = (GongXiangJianChaFragment) fragmentManager.findFragmentByTag("gongxiangjiancha");
        woDeFragment = (WoDeFragment) fragmentManager.findFragmentByTag("wode");

        // This must follow init and the tag lookups: it recolours views found in init, and it
        // shows, rather than adds again, any fragment already found, so a restore does not stack a
        // second copy. It always starts on the first tab, whichever tab was open before
        // recreation.
        setTabSelection(0);      //默认打开第一'云行医'个模块
    }

    @Override
    public void onBackPressed() {
        // Replaces the default of finishing at once; the screen only closes from the dialog's
        // confirm button.
        showExitDialog();
    }

    /**
     * 退出确认对话框
     */
    private void showExitDialog() {
       final NormalDialog dialog = new NormalDialog(this);
        dialog.isTitleShow(false)
                .bgColor(Color.parseColor("#383838"))
                .cornerRadius(5)
                .content("是否确定退出程序?")
                .contentGravity(Gravity.CENTER)
                .contentTextColor(Color.parseColor("#ffffff"))
                .dividerColor(Color.parseColor("#222222"))
                .btnTextSize(15.5f, 15.5f)
                .btnTextColor(Color.parseColor("#ffffff")
                ,Color.parseColor("#ffffff"))
                .btnPressColor(Color.parseColor("#2B2B2B"))
                .widthScale(0.85f)
                .showAnim(mBasIn)
                .dismissAnim(mBasOut)
                .show();

        // Listeners are attached after show(). The first button only closes the dialog; the second
        // finishes the activity and then dismisses the dialog.
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        mActivity.finish();
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Looks up every tab view and attaches the listeners. It must run after setContentView and
     * before any setTabSelection call, which uses these fields directly.
     */
    public void init() {
        yunxingyi_TextView = findViewById(R.id.yunxingyi_textview);
        jiankangweihu_TextView = findViewById(R.id.jiankangweihu_textview);
        gongxiangjiancha_TextView = findViewById(R.id.gongxiangjiancha_textview);
        wode_TextView = findViewById(R.id.wode_textview);

        // The ids iv1 to iv4 map to tab indices 0 to 3 in order: iv1 first tab, iv2 second
        // (health_keep), iv3 third (share), iv4 fourth (mine).
        yunxingyi = findViewById(R.id.iv1);
        mine = findViewById(R.id.iv4);
        health_keep = findViewById(R.id.iv2);
        communicate = findViewById(R.id.dd5);
        // This button is not a tab: it opens MineActivity with the messaging URL and title as
        // extras, under the url and title keys that MineActivity reads.
        communicate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, MineActivity.class);
                intent.putExtra("url", "http://api.cloudclinic.example/w/jstx_xiaoxi.html");
                intent.putExtra("title", "即时通讯");
                startActivity(intent);
            }
        });
        share = findViewById(R.id.iv3);


        yunxingyi_layout = findViewById(R.id.yunxingyi_layout);
        jiankangweihu_layout=findViewById(R.id.jiankangweihu_layout);
        gongxiangjiancha_layout=findViewById(R.id.gongxiangjiancha_layout);
        wode_layout=findViewById(R.id.wode_layout);

        // All four layouts share this activity as their listener, so onClick tells them apart by
        // view id.
        yunxingyi_layout.setOnClickListener(this);
        jiankangweihu_layout.setOnClickListener(this);
        gongxiangjiancha_layout.setOnClickListener(this);
        wode_layout.setOnClickListener(this);


    }


    @Override
    public void onClick(View view) {
        // Maps each tab layout's id to its tab index; any other id changes nothing.
        switch (view.getId()) {
            case R.id.yunxingyi_layout:
                setTabSelection(0);
                break;

            case R.id.jiankangweihu_layout:
                setTabSelection(1);
                break;

            case R.id.gongxiangjiancha_layout:
                setTabSelection(2);
                break;

            case R.id.wode_layout:
                setTabSelection(3);


            default:
                break;
        }
    }



    /**
     * 根据传入的index参数来设置选中的tab页。
     * @param index  每个tab页对应的下标。0表示"云行医"，1表示"健康维护"，2表示"共享检查"，3表示"我的"
     */
    private void setTabSelection(int index) {
        // Every tab is greyed first so only the chosen one ends up blue, with no need to remember
        // which tab was active. Every existing fragment is hidden in the same transaction, so
        // after the commit only the chosen tab's fragment is visible in the container.
        clearSelection();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                yunxingyi.setImageResource(R.drawable.main_icon_yunxingyi_selected);
                yunxingyi_TextView.setTextColor(getResources().getColor(R.color.colorBlue));
                // The first visit creates the fragment and adds it under its tag; later visits
                // show the instance that hideFragments just hid. For example, tapping the first
                // tab twice makes the first call add it, and the second call hides and shows it
                // again within one transaction.
                if (yunXingYiFragment == null) {
                    yunXingYiFragment = new YunXingYiFragment();
                    transaction.add(R.id.content, yunXingYiFragment, "yunxingyi");
                } else {
                    transaction.show(yunXingYiFragment);
                }
                break;
            case 1:
                health_keep.setImageResource(R.drawable.main_icon_jiankangweihu_selected);
                jiankangweihu_TextView.setTextColor(getResources().getColor(R.color.colorBlue));
                if (jianKangWeiHuFragment == null ) {
                    // The page URL reaches the fragment through its arguments bundle under the key
                    // url. The first tab's fragment is created with no arguments.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "http://api.cloudclinic.example/f/healthyMaintain.html");
                    jianKangWeiHuFragment = new JianKangWeiHuFragment();
                    jianKangWeiHuFragment.setArguments(bundle);
                    transaction.add(R.id.content, jianKangWeiHuFragment, "jiankangweihu");
                } else {
                    transaction.show(jianKangWeiHuFragment);
                }
                break;
            case 2:
                share.setImageResource(R.drawable.main_icon_gongxiangjiancha_selected);
                gongxiangjiancha_TextView.setTextColor(getResources().getColor(R.color.colorBlue));
                if (gongXiangJianChaFragment == null) {
                    gongXiangJianChaFragment = new GongXiangJianChaFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "http://api.cloudclinic.example/f/inspectShare.html");
                    gongXiangJianChaFragment.setArguments(bundle);
                    transaction.add(R.id.content, gongXiangJianChaFragment, "gongxiangjiancha");

                } else {
                    transaction.show(gongXiangJianChaFragment);
                }
                break;
            // Any index other than 0, 1 or 2 selects the fourth tab, so 3 and any out-of-range
            // value behave the same.
            default:
                mine.setImageResource(R.drawable.main_icon_wode_selected);
                wode_TextView.setTextColor(getResources().getColor(R.color.colorBlue));
                if (woDeFragment == null) {
                    woDeFragment = new WoDeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "http://api.cloudclinic.example/w/my.html");
                    woDeFragment.setArguments(bundle);
                    transaction.add(R.id.content, woDeFragment, "wode");
                } else {
                    transaction.show(woDeFragment);
                }
                break;

        }
        // One commit applies the hides together with the show or add, so the switch happens in a
        // single step.
        transaction.commit();
    }


    /**
     * 清空所有的选中状态，即所有文字和图片都置为灰色
     */

    private void clearSelection() {
        //灰色的字
        yunxingyi.setImageResource(R.drawable.main_icon_yunxingyi);
        // Every tab is reset, not only the one selected before, so that setTabSelection can
        // recolour just its chosen tab afterwards.
        yunxingyi_TextView.setTextColor(Color.parseColor("#808080"));

        health_keep.setImageResource(R.drawable.main_icon_jiankangweihu);
        jiankangweihu_TextView.setTextColor(Color.parseColor("#808080"));

        share.setImageResource(R.drawable.main_icon_gongxiangjiancha);
        gongxiangjiancha_TextView.setTextColor(Color.parseColor("#808080"));

        mine.setImageResource(R.drawable.main_icon_wode);
        wode_TextView.setTextColor(Color.parseColor("#808080"));


    }

    /**
     * 隐藏所有已创建的Fragment
     */

    private void hideFragments(FragmentTransaction transaction) {
        // Only fragments already created are hidden; a tab never opened has no fragment yet, and
        // that fragment was never added.
        if (yunXingYiFragment != null) {
            transaction.hide(yunXingYiFragment);
        }
        if (jianKangWeiHuFragment != null) {
            transaction.hide(jianKangWeiHuFragment);
        }
        if (gongXiangJianChaFragment != null) {
            transaction.hide(gongXiangJianChaFragment);
        }
        if (woDeFragment != null) {
            transaction.hide(woDeFragment);
        }
    }




}
