package stub.host;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.activity.GuideFirstActivity;
import cn.valbelia.yiliubakgj.activity.MainActivity;
import cn.valbelia.yiliubakgj.base.BaseApplications;

/**
 * 启动命令 (the start command, see README): starts the backend stand-in, opens the launcher as Android
 * does, runs the main looper and prints each screen that opens until the main screen shows.
 * On a first start the guide needs the user: it pages to the last page and taps start, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartApp {

    @Test
    public void start() {
        Host.out = System.out;
        Activity top = Host.launch();
        System.out.println("   后端给的应用详情: " + BaseApplications.mSpUtils.getString("appname")
                + " 版本 " + BaseApplications.mSpUtils.getString("appandversion"));
        if (top instanceof GuideFirstActivity) {
            System.out.println("   (用户: 翻到引导页最后一页, 点开始)");
            ViewPager pager = top.findViewById(R.id.viewpager);
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            Host.settle();
            Host.click(R.id.ll);
        }
        if (Host.find(MainActivity.class) == null) {
            throw new AssertionError("主页面没有打开: " + Host.top());
        }
        System.out.println("主页面已显示。");
    }
}
