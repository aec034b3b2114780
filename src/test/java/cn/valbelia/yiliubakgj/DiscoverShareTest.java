/*
 * Checks the discover and share tabs for a real-named user. The first test opens one icon's page
 * and one banner page from the discover tab. The second test reads the share link, taps the first
 * poster in the share gallery with a synthetic touch, and reads the link again to see the choice
 * in its share parameter.
 */
package cn.valbelia.yiliubakgj;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import cn.landenix.utils.Utils;
import cn.valbelia.yiliubakgj.activity.MainActivity;
import cn.valbelia.yiliubakgj.activity.ShareActivity;
import cn.valbelia.yiliubakgj.activity.UpgradeActivity;
import cn.valbelia.yiliubakgj.activity.WebviewH5Activity;
import stub.host.Host;

import static cn.valbelia.yiliubakgj.base.BaseApplications.mSpUtils;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 发现页的图标和轮播, 分享页的海报和分享链接.
 */
public class DiscoverShareTest extends AppCase {
    /**
     * Only the prefix of the share link; each test appends the login token and a share value.
     * Because it includes the device id, the expected link follows the device the test runs on.
     */
    private static final String SHARE_URL = "http://203.0.113.10//page/share/shareRegistration.html?appType=0&appId=1&appSign="
            + Utils.getDeviceId() + "sdsdsjkkluiui&plaId=1&tokenId=";

    @Test
    public void discoverIconsAndBannerOpenTheirPages() {
        user(1);
        MainActivity main = startLoggedIn();
        tab(1);
        // startsWith because the page text goes on past the first icons.
        assertTrue(texts().startsWith("发现 | 余额 | 办卡申请 | 激励金 | 账单"));
        item(R.id.lv_title_one, "会员升级");
        assertTrue(Host.top() instanceof UpgradeActivity);
        Host.back();

        // The banner's first child is cast to its ViewPager; it must hold three pages, and
        // clicking page 0 opens the web page with the url extra.
        ViewPager pages = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, pages.getAdapter().getCount());
        pages.getChildAt(0).performClick();
        Host.settle();
        assertTrue(Host.top() instanceof WebviewH5Activity);
        assertEquals("http://www.sddsp.com/html/2017/guangda/guangda29/index.html", Host.top().getIntent().getStringExtra("url"));
    }

    @Test
    public void chosenPosterGoesIntoTheShareLink() {
        user(1);
        MainActivity main = startLoggedIn();
        tab(2);
        ViewGroup gallery = (ViewGroup) main.findViewById(R.id.wgallery);
        assertEquals(3, gallery.getChildCount());
        Host.click(R.id.tv_right_title);
        assertTrue(Host.top() instanceof ShareActivity);
        // The token is read after login, so the expected link uses the same value the app holds.
        String token = mSpUtils.getString("tokenId");
        // Before any poster is tapped, the link ends with share=2.
        assertEquals(SHARE_URL + token + "&share=2", text(R.id.tv_share_url));
        Host.back();

        // 点第一张海报
        View first = gallery.getChildAt(0);
        // Child left and right are in scrolled content coordinates, so scrollX is subtracted to
        // get the point on screen. For left 0, right 100 and scrollX 30, x is 20. The y value is
        // fixed at 20.
        float x = (first.getLeft() + first.getRight()) / 2f - gallery.getScrollX();
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart count as a tap.
        gallery.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
        gallery.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 20, 0));
        Host.settle();
        Host.click(R.id.tv_right_title);
        // Tapping the first poster changes the link to share=1.
        assertEquals(SHARE_URL + token + "&share=1", text(R.id.tv_share_url));
    }
}
