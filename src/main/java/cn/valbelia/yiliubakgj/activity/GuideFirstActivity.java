/*
 * Shows a three-page swipeable introduction: each layout in pics is inflated into a ViewPager, and
 * a row of dots marks the current page by disabling that page's dot. On the last page the dots are
 * hidden and the start view appears. Tapping the start view tries to delete
 * "<private_AppName>.apk" from the public Downloads folder, then opens MainActivity and closes
 * this screen. private_AppName is the name GuideActivity saved in BaseApplications.mSpUtils.
 */
package cn.valbelia.yiliubakgj.activity;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.adapter.ViewPagerAdapter;
import cn.valbelia.yiliubakgj.base.BaseActivity;
import cn.valbelia.yiliubakgj.base.BaseApplications;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GuideFirstActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    // 引导页的布局文件
    private static final int[] pics = {R.layout.guide_first_lay1, R.layout.guide_first_lay2, R.layout.guide_first_lay3};

    private List<View> views;
    /**
     * A disabled dot marks the selected page, and all other dots stay enabled.
     */
    private ImageView[] dots; // 存放图片的标志位
    /**
     * Index of the page whose dot is disabled; setCurDot keeps it in step with the pager.
     */
    private int currentIndex; // 记录当前选中的图片
    private ViewPagerAdapter viewPagerAdapter;
    private ViewPager viewPager;
    private View startView;
    private LinearLayout dotsLayout;

    private String private_appName;

    public GuideFirstActivity() {
        // Read here at construction time and read again in initView.
        private_appName = BaseApplications.mSpUtils.getString("private_AppName");
    }


    @Override
    public void initView() {

        //去掉状态栏
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        views = new ArrayList<>();
        LayoutInflater mInflater = getLayoutInflater();

        // Its starting visibility comes from the layout; only onPageSelected changes it
        // afterwards.
        startView = findViewById(R.id.ll);
        startView.setOnClickListener(this);
        private_appName = BaseApplications.mSpUtils.getString("private_AppName");

        // 初始化引导图片列表
        for (int i = 0; i < pics.length; i++) {
            // Inflated with no parent; ViewPagerAdapter receives the whole list.
            views.add(mInflater.inflate(pics[i], null));
        }

        viewPager = (ViewPager) findViewById(R.id.viewpager);

        viewPagerAdapter = new ViewPagerAdapter(views);

        // 设置数据
        viewPager.setAdapter(viewPagerAdapter);

        // viewpager滑动事件
        viewPager.setOnPageChangeListener(this);

        // 初始化底部小点
        initBottomDots();

    }

    @Override
    public int getResourceId() {
        return R.layout.activity_guide_first;
    }


    /**
     * Expects lls to have at least pics.length children, all ImageViews; fewer children leave a
     * null entry that fails at setEnabled.
     */
    private void initBottomDots() {
        dotsLayout = (LinearLayout) findViewById(R.id.lls);
        // 哪个页面被选中就高亮哪个点
        dots = new ImageView[pics.length];

        // 通过循环来吧每个点放入
        for (int i = 0; i < pics.length; i++) {

            dots[i] = (ImageView) dotsLayout.getChildAt(i);
            dots[i].setEnabled(true);
            // Dots get this listener, but onClick handles only R.id.ll, so tapping a dot does
            // nothing.
            dots[i].setOnClickListener(this);

            // The tag stores the dot's index, though nothing in this class reads it.
            dots[i].setTag(i);

        }

        currentIndex = 0;
        // Page 0 is shown first, so its dot starts disabled.
        dots[currentIndex].setEnabled(false);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll:
                // For example, a saved name "Foo" gives Downloads/Foo.apk.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), private_appName + ".apk");
                String path = file.getPath();
                if (!TextUtils.isEmpty(path)) {
                    // Calls the overriding deleteFile below, which takes a full path rather than a
                    // private file name.
                    if (deleteFile(path)) {
                        showToast("安装包删除成功");
                    }
                }

                // MainActivity opens whether or not the deletion worked.
                Intent i = new Intent(this, MainActivity.class);
                startActivity(i);
                finish();
                break;
        }
    }

    //删除文件
    @Override
    public boolean deleteFile(String filePath) {
        // Overrides Context.deleteFile so that it takes a full path; it returns false for a
        // missing file or a directory.
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    @Override
    public void doOnClickListener(View v) {

    }

    @Override
    public void onPageScrollStateChanged(int pos) {

    }

    @Override
    public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int pos) {
        setCurDot(pos);

        // 2 is the last page index, pics.length - 1, so adding a layout to pics means changing
        // this number too.
        if (pos == 2) {
            startView.setVisibility(View.VISIBLE);
            dotsLayout.setVisibility(View.GONE);
        } else {
            dotsLayout.setVisibility(View.VISIBLE);
            startView.setVisibility(View.GONE);
        }

    }

    // 当前页面被选中，设置底部小点选中状态
    private void setCurDot(int positon) {
        // Ignores out-of-range positions and a reselection of the current page, which keeps the
        // dot states consistent.
        if (positon < 0 || positon > pics.length - 1 || currentIndex == positon) {
            return;
        }

        dots[positon].setEnabled(false);
        dots[currentIndex].setEnabled(true);

        currentIndex = positon;
    }

}
