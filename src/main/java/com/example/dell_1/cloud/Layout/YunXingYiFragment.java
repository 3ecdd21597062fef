/*
 * Main-page fragment with two horizontal image strips, shortcut images that each start another
 * activity, and a three-tab bar with dividers. onCreateView inflates rootView and then calls init,
 * which builds each strip from its resource-id array and wires the clicks. A Handler loop scrolls
 * both strips continuously: onResume starts it and onStop cancels it. Item clicks from both strips
 * come back to onItemClick here.
 */
package com.example.dell_1.cloud.Layout;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.dell_1.cloud.FamousRecipeActivity;
import com.example.dell_1.cloud.LoginActivity;
import com.example.dell_1.cloud.MineActivity;
import com.example.dell_1.cloud.OpReadingBaseActivity;
import com.example.dell_1.cloud.R;
import com.example.dell_1.cloud.RecyAdapter;
import com.example.dell_1.cloud.SurgeryAoppointmentActivity;

import java.util.ArrayList;

public class YunXingYiFragment extends Fragment implements RecyAdapter.OnItemClickListener{
    private View rootView;
    /**
     * Drawable ids for the first strip, shown in this order.
     */
    private Integer[] mImgIds = new Integer[]{
            R.drawable.main_doctor_orange,
            R.drawable.main_doctor_blue,
            R.drawable.main_doctor_pink,

    };

    private Integer[] mImgIds2 = new Integer[]{
            R.drawable.main_img_seven39,
            R.drawable.main_img_sjyy// 添加读取资源ID的数组
    };
    /**
     * Shared by initData and initData2, which each replace it with a new list; each initRecy call
     * captures whatever list is current, so every fill must come right before its strip's
     * initRecy.
     */
    private ArrayList<Integer> datas; // 数据源
    RecyclerView recyclerview;
    RecyclerView recyclerview2;

    /**
     * Reassigned by each initRecy call, so after init these refer to the second strip's adapter
     * and layout manager.
     */
    private RecyAdapter recyAdapter; // RecyclerView的适配器
    private LinearLayoutManager layoutManager;
    // 用于定时自动横向滚动两个RecyclerView
    private Handler mHandler=new Handler();


    private ImageView fyyc_img;
    private ImageView xsyp_img;
    private ImageView mjcf_img;
    private ImageView ssyy_img;
    private ImageView jkzc_img;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Kept in rootView so init can look up its children, so init must run after this
        // assignment.
        rootView = inflater.inflate(R.layout.fragment_yunxingyi, container, false);
        init();
        return rootView;
    }


    private void init() {
        recyclerview = rootView.findViewById(R.id.recyclerview);
        initData();
        initRecy(recyclerview,datas);

        recyclerview2 = rootView.findViewById(R.id.recyclerview2);
        initData2();
        initRecy(recyclerview2,datas);


        // Each shortcut image starts its own activity; only the last one passes extras, a "url"
        // and a "title".
        fyyc_img = rootView.findViewById(R.id.fyyc_img);
        fyyc_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }
        });

        xsyp_img = rootView.findViewById(R.id.xsyp_img);
        xsyp_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OpReadingBaseActivity.class);
                startActivity(intent);
            }
        });


        mjcf_img = rootView.findViewById(R.id.mjcf_img);
        mjcf_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FamousRecipeActivity.class);
                startActivity(intent);
            }
        });

        ssyy_img = rootView.findViewById(R.id.ssyy_img);
        ssyy_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SurgeryAoppointmentActivity.class);
                startActivity(intent);
            }
        });

        jkzc_img = rootView.findViewById(R.id.jkzc_img);
        jkzc_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MineActivity.class);
                intent.putExtra("url","http://api.clinic.example/f/healthInspection.html");
                intent.putExtra("title","家庭医生");
                startActivity(intent);
            }
        });

        TabLayout tabLayout = rootView.findViewById(R.id.main_tablayout);
        tabLayout.addTab(tabLayout.newTab().setText("小一咨询"));
        tabLayout.addTab(tabLayout.newTab().setText("专业科普"));
        tabLayout.addTab(tabLayout.newTab().setText("健康利益"));

        // Relies on the TabLayout's first child being the LinearLayout that holds the tab views;
        // the cast throws if it is not.
        LinearLayout layoutbar = (LinearLayout)tabLayout.getChildAt(0);
        layoutbar.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);//设置分割线的样式
        layoutbar.setDividerDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.layout_divider_vertical));//给LinearLayout添加分割线,dividers可以用xml定义
        // Divider padding is in pixels, so 30 here is 30 px on every screen density.
        layoutbar.setDividerPadding(30);//设置分割线间隔

    }



    /**
     * A new adapter and layout manager are made per call because a LinearLayoutManager can be
     * attached to only one RecyclerView.
     */
    private void initRecy(RecyclerView recyclerview,ArrayList<Integer> datas) {
        recyAdapter = new RecyAdapter(getActivity(), datas);
        // Both strips report to the same listener, and onItemClick gets no indication of which
        // strip was tapped.
        recyAdapter.setOnItemClickListener(this);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL); // 设置为横向滚动（默认竖向滚动）
        recyclerview.setLayoutManager(layoutManager); // 设置布局管理器

        recyclerview.setAdapter(recyAdapter); // 设置适配器
    }

    /**
     * Copies mImgIds in order into a fresh list; with the three ids above, datas holds three
     * entries.
     */
    private void initData() {
        datas = new ArrayList<>();
        int length = mImgIds.length;
        for (int i = 0; i < length; i++) { //添加数据源
            datas.add(mImgIds[i]);
        }
    }

    /**
     * Builds a new list rather than clearing the old one, so the first strip's adapter keeps its
     * three items while datas now holds these two.
     */
    private void initData2() {
        datas = new ArrayList<>();
        int length2 = mImgIds2.length;
        for (int i = 0; i < length2; i++) { //添加数据源
            datas.add(mImgIds2[i]);
        }
    }



    /**
     * Each run moves both strips 3 px and reposts itself 10 ms later, so at most about 300 px per
     * second (3 px × 100 runs); a strip already at its end stays put.
     */
    Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            recyclerview.scrollBy(3, 0);
            recyclerview2.scrollBy(3,0);
            mHandler.postDelayed(scrollRunnable, 10);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // 避免在未经过onStop的多次onResume中重复投递
        mHandler.removeCallbacks(scrollRunnable);
        // Starts the loop with a 10 ms delay; the loop then keeps reposting itself until
        // removeCallbacks.
        mHandler.postDelayed(scrollRunnable,10);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Without this the self-reposting loop would keep running and keep the fragment and its
        // views referenced after it leaves the screen.
        mHandler.removeCallbacks(scrollRunnable);
    }

    @Override
    public void onItemClick(View view, int position) {
        // position is shown exactly as RecyAdapter reports it, with no offset added.
        Toast.makeText(getActivity(), "第" + position + "张图片被点击了", Toast.LENGTH_SHORT).show();

    }
}
