/*
 * Covers the home tab: the header image, notice marquee, balance and monthly income, the fee
 * calculator tied to a seek bar, and a line chart drawn once scrolled to the bottom. It also
 * checks the gates that make each icon depend on login, real-name state and member type, the page
 * each icon opens, and paging in the message list. Tests set up merchants on the stub before the
 * app starts, and some change merReal or typeid later, then visit the "mine" tab so the app reads
 * them again.
 */
package cn.valbelia.yiliubakgj;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.landenix.utils.Utils;
import cn.valbelia.yiliubakgj.activity.AuthenticationOneActivity;
import cn.valbelia.yiliubakgj.activity.BillingListActivity;
import cn.valbelia.yiliubakgj.activity.LoginActivity;
import cn.valbelia.yiliubakgj.activity.MainActivity;
import cn.valbelia.yiliubakgj.activity.MessageInfoActivity;
import cn.valbelia.yiliubakgj.view.LineChartView;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stub.host.Host;
import stub.server.BackendStub;
import stub.server.Merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * 首页: 公告, 余额, 本月激励金, 手续费计算, 折线图; 图标的跳转和条件; 消息列表.
 */
public class HomeTest extends AppCase {

    /** 下级李四在自己的手机上用激活码升级到 VIP, 上级 parent 得到 20.00 返佣 */
    private static void referralUpgrades(Merchant parent) throws Exception {
        // Adds a second merchant whose parent id is the given parent's, so that its upgrade pays
        // the parent. It never logs in through the UI; its token comes from BackendStub.login.
        BackendStub.addMerchant("13900000002", "x", "李四").merParentId = parent.merId;
        // Sends the activation code under data.extpass as a JSON POST straight through OkHttp,
        // bypassing the app. The response is closed without being read.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{\"data\":{\"extpass\":\"K7Q2-M9X4-P3W8-V201\"}}");
        new OkHttpClient().newCall(new Request.Builder().url("http://api.service.example/v1/extension/useext")
                .header("tokenId", BackendStub.login("13900000002")).post(body).build()).execute().close();
    }

    private static int seekBar() {
        // The seek bar's progress equals the amount in yuan, so typing 5000 gives 5000.
        return ((SeekBar) Host.top().findViewById(R.id.bubbleseekbar)).getProgress();
    }

    @Test
    public void homeShowsNoticeBalanceIncomeFeesAndChart() throws Exception {
        Merchant me = user(1);
        // Slot 0 is the slot the referral commission is also paid into, so tv_ky shows their sum.
        BackendStub.credit(PHONE, 0, "88.80", "活动奖励");
        referralUpgrades(me);
        MainActivity main = startLoggedIn();
        // Glide loads off the main thread, so settleUntil polls until the header image holds a
        // GlideDrawable.
        assertTrue(settleUntil(() -> ((ImageView) main.findViewById(R.id.iv_title)).getDrawable() instanceof GlideDrawable)); // 标志
        assertTrue(text(R.id.marqueeTextView).startsWith("第15期公告"));
        assertEquals("108.80元", text(R.id.tv_ky)); // 88.80 + 返佣 20.00
        // 本月激励金按 1 日到月末查询
        assertEquals("20.00元", text(R.id.tv_by));

        Host.type(R.id.ed_money, "5000");
        assertEquals(5000, seekBar());
        assertEquals("手续费约:32.00 元", text(R.id.tv_fees)); // 5000 × 0.0060 + 2 × 1
        ((SeekBar) main.findViewById(R.id.bubbleseekbar)).setProgress(20000);
        // Moving the seek bar writes the amount back into the field, and the fee becomes 20000 ×
        // 0.0060 + 2 × 1 = 122.00.
        assertEquals("20000", text(R.id.ed_money));
        assertEquals("手续费约:122.00 元", text(R.id.tv_fees));

        // 滑到底时画出折线图
        ScrollView scroll = (ScrollView) main.findViewById(R.id.scrollView);
        // The scroll target is the content height minus the viewport height, which is the bottom.
        // A single MOVE event then passes through the scroll view's touch handling at that
        // position.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getHeight());
        long t = SystemClock.uptimeMillis();
        scroll.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 10, 0));
        Host.settle();
        // This Canvas subclass records each drawText string and records each drawPath as one
        // marker, so the chart's output can be compared in order.
        final List<String> drawn = new ArrayList<>();
        ((LineChartView) main.findViewById(R.id.chart)).draw(new Canvas(Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }

            @Override
            public void drawPath(Path path, Paint paint) {
                drawn.add("折线");
            }
        });
        // The axis labels 0 to 200 in steps of 50 are drawn before the single line path.
        assertEquals(Arrays.asList("0", "50", "100", "150", "200", "折线"), drawn);
    }

    @Test
    public void feeIsAmountTimesRatePlusFeePerWithdrawalTimesCount() {
        // typeid is set before login so the app loads the VIP rates.
        user(1).typeid = 2; // VIP: 费率 0.0050, 提现 1 元/笔
        startLoggedIn();
        // The withdrawal count 3 is multiplied by the per-withdrawal fee.
        Host.type(R.id.ed_num, "3");
        Host.type(R.id.ed_money, "8000");
        assertEquals("手续费约:43.00 元", text(R.id.tv_fees)); // 8000 × 0.0050 + 1 × 3
        Host.type(R.id.ed_money, "250000");
        assertEquals("手续费约:503.00 元", text(R.id.tv_fees)); // 金额最多按 100000 算
        // The seek bar is capped at 100000 as well.
        assertEquals(100000, seekBar());
        Host.type(R.id.ed_num, "");
        // With the count cleared, the whole fee shows 0.00, not just the per-withdrawal part.
        assertEquals("手续费约:0.00 元", text(R.id.tv_fees));
    }

    @Test
    public void gridJumpRulesCheckLoginRealNameCommissionAndAgent() {
        // merReal 2 means under review. startApp does not log in, so the first click on bills
        // leads to the login page.
        Merchant me = user(2);
        MainActivity main = startApp();
        item(R.id.lv_title_one, "账单");
        assertTrue(Host.top() instanceof LoginActivity);
        // Login is done on the page that just opened; after it, the same icon shows a toast and
        // the main activity stays in front.
        logIn(PHONE, PASSWORD);
        item(R.id.lv_title_one, "账单");
        assertEquals("正在实名中", toast());
        assertSame(main, Host.top());

        // The flag changes only on the backend. Visiting tab 3 and then tab 0 makes the app read
        // it again before the next icon click.
        me.merReal = 0;
        tab(3);
        tab(0);
        item(R.id.lv_title_one, "账单");
        // The page text is the failure message, to help diagnose a missing dialog.
        assertTrue(texts(), Host.texts(dialog().getWindow().getDecorView()).contains("请先进行实名认证"));
        dialog().findViewById(R.id.core_dialog_positive).performClick();
        Host.settle();
        assertTrue(Host.top() instanceof AuthenticationOneActivity);
        Host.back();

        // Real-named but with the default type: the income and agent icons are refused with
        // toasts, while bills open.
        me.merReal = 1;
        tab(3);
        tab(0);
        item(R.id.lv_title_one, "激励金");
        assertEquals("您没有权限使用此功能，请去我的--点击升级", toast());
        item(R.id.lv_title_one, "代理商");
        assertEquals("您还不是代理商!请升级……", toast());
        assertSame(main, Host.top());
        item(R.id.lv_title_one, "账单");
        assertTrue(Host.top() instanceof BillingListActivity);
    }

    @Test
    public void homeIconsOpenTheirPagesOnceTheGatesPass() {
        user(1).typeid = 3; // 代理商, 有激励金权限
        MainActivity main = startLoggedIn();
        // Each rule is a label and an activity simple name separated by one space, so labels must
        // not contain spaces. Each icon is opened in turn, and back returns to the main page
        // before the next one.
        String[] rules = {"余额 RepaymentActivity", "办卡申请 MyX5WebView", "激励金 MyIncomeActivity", "账单 BillingListActivity",
                "智能还款 MyX5WebView", "快速还款 MyX5WebView", "贷款 MyX5WebView", "会员升级 UpgradeActivity", "使用说明 MyX5WebView",
                "联系我们 MyX5WebView", "用户协议 MyX5WebView", "代理商 MyX5WebView", "活动 MyX5WebView", "扫一扫 ScanActivity",
                "收银台 MyX5WebView", "酷友圈 FriendCircleActivity", "用卡攻略 MyX5WebView"};
        for (String rule : rules) {
            String[] r = rule.split(" ");
            item(R.id.lv_title_one, r[0]);
            // The label is the failure message, so a failing rule is named.
            assertEquals(r[0], r[1], Host.top().getClass().getSimpleName());
            Host.back();
        }
        int[] views = {R.id.iv_feilv, R.id.iv_lvyou, R.id.ll_xx_onc}; // 我的费率, 信用卡测评, 本月激励金
        // Matches views by index.
        String[] pages = {"AcctInfoActivity", "MyX5WebView", "MyIncomeActivity"};
        for (int i = 0; i < views.length; i++) {
            Host.click(views[i]);
            assertEquals(pages[i], Host.top().getClass().getSimpleName());
            Host.back();
        }
        BottomNavigationBar tabs = (BottomNavigationBar) main.findViewById(R.id.bottomNavigationBar);
        // The share and credit-check icons switch the bottom bar to index 2 and index 1 instead of
        // opening a page.
        item(R.id.lv_title_one, "分享");
        assertEquals(2, tabs.getCurrentSelectedPosition());
        // Goes back to the home tab so the icon grid is in front again before the next click.
        tab(0);
        item(R.id.lv_title_one, "信用查询");
        assertEquals(1, tabs.getCurrentSelectedPosition());
    }

    @Test
    public void quickRepaymentPageGetsTheDeviceSign() {
        user(1);
        MainActivity main = startLoggedIn();
        // Both entries are expected to carry this fragment in their url extra.
        String sign = "&appSign=" + Utils.getDeviceId() + "&plaId=";
        item(R.id.lv_title_one, "快速还款"); // 首页
        assertTrue(Host.top().getIntent().getStringExtra("url").contains(sign));
        Host.back();
        tab(1); // 发现页的格子 (首页的隐藏着, 仍在前面)
        // Starting from the grandparent of bill_iv_title keeps the search inside the discover
        // page's grid.
        AdapterView<?> grid = ((View) main.findViewById(R.id.bill_iv_title).getParent().getParent()).findViewById(R.id.lv_title_one);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Clicks every child that contains the text, passing the child index as both position
            // and id, and settles once after the loop.
            if (Host.texts(grid.getChildAt(i)).contains("快速还款")) grid.performItemClick(grid.getChildAt(i), i, i);
        }
        Host.settle();
        assertTrue(Host.top().getIntent().getStringExtra("url").contains(sign));
    }

    @Test
    public void noticeMarqueeOpensTheMessageListWithPaging() {
        startApp();
        // Works without login.
        Host.click(R.id.marqueeTextView);
        assertTrue(Host.top() instanceof MessageInfoActivity);
        RecyclerView list = Host.top().findViewById(R.id.re_message);
        SmartRefreshLayout refresh = Host.top().findViewById(R.id.sm_message);
        // The first page holds 13 messages, and load more adds 2 for 15.
        assertEquals(13, list.getAdapter().getItemCount());
        assertTrue(Host.texts(list).startsWith("第15期公告：信用卡还款服务运行正常"));
        refresh.autoLoadmore();
        Host.settle();
        assertEquals(15, list.getAdapter().getItemCount());
        // 刷新后再加载更多, 接着的是第 2 页
        refresh.autoRefresh();
        Host.settle();
        // The refresh resets the list to the first page's 13, so the next load more must ask for
        // page 2 again.
        assertEquals(13, list.getAdapter().getItemCount());
        refresh.autoLoadmore();
        Host.settle();
        assertEquals(15, list.getAdapter().getItemCount());
        refresh.autoLoadmore();
        Host.settle();
        // The third page is empty, so the toast appears and the count stays at 15.
        assertEquals("暂无更多消息", toast());
        assertEquals(15, list.getAdapter().getItemCount());
    }

    @Test
    public void noNoticesLeaveMarqueeAndMessageListEmpty() {
        // Empties the stub's notice list in place before the app starts.
        while (BackendStub.notices().size() > 0) {
            BackendStub.notices().remove(0);
        }
        startLoggedIn();
        assertEquals("暂无公告", text(R.id.marqueeTextView));
        Host.click(R.id.marqueeTextView);
        assertEquals("暂无更多消息", toast());
        // With no messages, no adapter is set on the list.
        assertNull(((RecyclerView) Host.top().findViewById(R.id.re_message)).getAdapter());
    }
}
