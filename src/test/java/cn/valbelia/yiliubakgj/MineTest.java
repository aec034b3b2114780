/*
 * Checks the "mine" tab: the profile line and the real-name state, the page each row opens once
 * real-named, the avatar upload and its display, and the customer service dialog. Rows are opened
 * through open(), which asserts the activity in front and backs out of it. Changes to merReal are
 * picked up by switching tabs away and back.
 */
package cn.valbelia.yiliubakgj;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import cn.valbelia.yiliubakgj.activity.AcctInfoActivity;
import cn.valbelia.yiliubakgj.activity.AcctManageActivity;
import cn.valbelia.yiliubakgj.activity.DepositCardManagerActivity;
import cn.valbelia.yiliubakgj.activity.MainActivity;
import cn.valbelia.yiliubakgj.activity.MyX5WebView;
import cn.valbelia.yiliubakgj.activity.RepaymentActivity;
import cn.valbelia.yiliubakgj.activity.SettingActivity;
import cn.valbelia.yiliubakgj.activity.UpgradeActivity;
import cn.valbelia.yiliubakgj.activity.WebViewActivity;
import stub.host.Host;
import stub.server.BackendStub;
import stub.server.Merchant;

import static cn.valbelia.yiliubakgj.base.BaseApplications.mSpUtils;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * 我的: 个人信息, 实名状态, 各行; 换头像; 联系客服.
 */
public class MineTest extends AppCase {

    /** 点我的页的一行, 返回打开的页面 (没有打开页面时为主页面) 并回到我的页 */
    private static Activity open(int row, Class<? extends Activity> expected) {
        // Clicks a row in the current page and asserts the class of the activity in front. It
        // backs out unless that is the main activity, which means the row only showed a toast. The
        // opened activity is returned so the caller can still read its intent.
        Host.click(row);
        Activity top = Host.top();
        assertEquals(expected, top.getClass());
        if (!(top instanceof MainActivity)) {
            Host.back();
        }
        return top;
    }

    @Test
    public void mineShowsProfileRealNameStateAndOpensEachRow() {
        // Not real-named, type 3, both set before login.
        Merchant me = user(0);
        me.typeid = 3;
        startLoggedIn();
        tab(3);
        // contains, because the text of the rest of the page surrounds this run.
        assertTrue(texts().contains(PHONE + " | 代理商 | 升级 | 实名 | 个人资料 | 代理商 | 实名认证"));
        // Expecting MainActivity means the upgrade row was refused.
        open(R.id.mine_tv_shengji, MainActivity.class);
        assertEquals("请先实名", toast());

        me.merReal = 1; // 审核通过
        tab(0);
        // Tab 0 then tab 3 makes the page reload the profile with merReal 1.
        tab(3);
        // The card row's label changes once real-named.
        assertEquals("银行卡管理", text(R.id.mine_tv_jiesuanka));
        open(R.id.mine_tv_shengji, UpgradeActivity.class);
        open(R.id.mine_tv_ziliao, AcctInfoActivity.class);
        // Only the path fragment is checked; the query after "?" is not compared.
        assertTrue(open(R.id.mine_tv_dailishang, MyX5WebView.class).getIntent().getStringExtra("url").contains("/page/agent/agent.html?"));
        open(R.id.mine_tv_jiesuanka, DepositCardManagerActivity.class);
        assertEquals("http://api.service.example/page/manual.html", open(R.id.mine_tv_zhangdan, MyX5WebView.class).getIntent().getStringExtra("url"));
        assertTrue(open(R.id.iv_rszh_no, MyX5WebView.class).getIntent().getStringExtra("url").contains("/page/insurance/insuranceIng.html?"));
        open(R.id.mine_lin_guanli, AcctManageActivity.class);
        open(R.id.mine_lin_huankuanjin, RepaymentActivity.class);
        open(R.id.mine_lin_xieyi, WebViewActivity.class);
        open(R.id.mine_tv_shezhi, SettingActivity.class);
        // The version row stays on the main page and only shows a toast.
        open(R.id.mine_lin_banben, MainActivity.class);
        assertEquals("当前已是最新版本", toast());
    }

    @Test
    public void pickedAvatarIsUploadedAndShown() throws Exception {
        // Writes a 40×40 PNG as me.png into the public Pictures directory; mkdirs creates the
        // directory if it is not there yet.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.png"))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        user(1);
        startLoggedIn();
        tab(3);
        ImageView avatar = Host.top().findViewById(R.id.mine_iv_touxiang);
        Host.click(R.id.mine_iv_touxiang);
        // Picks the album option in the avatar dialog; the upload must then set merImg on the
        // backend.
        dialog().findViewById(R.id.touxiang_tv_xiangce).performClick();
        Host.settle();
        String url = BackendStub.merchant(PHONE).merImg;
        // The URL must end in files/, digits, then _touxiang.jpg, and is given as the failure
        // message.
        assertTrue(url, url.matches("http://.*/files/\\d+_touxiang\\.jpg"));
        assertTrue(settleUntil(() -> avatar.getDrawable() instanceof GlideDrawable)); // 选的图片 (原来是默认头像)
        // 再进我的页, 个人信息里是新头像
        tab(0);
        tab(3);
        // After the tab round trip, the stored merImg equals the uploaded URL.
        assertEquals(url, mSpUtils.getString("merImg"));
    }

    @Test
    public void customerServiceDialsTheHotlineOrOpensTheChat() {
        user(1);
        startLoggedIn();
        tab(3);
        Host.click(R.id.mine_tv_kefu);
        // The dialog's texts in order: title, hours, hotline, chat entry.
        assertEquals("联系客服 | 服务时间:09:00-21:00 | 热线电话:4008000000 | 在线客服", Host.texts(dialog().getWindow().getDecorView()));
        dialog().findViewById(R.id.kefu_tv_tel).performClick();
        Host.settle();
        // Host.outside records intents that leave the app; the first one is the dial intent with
        // the hotline's tel URI.
        assertEquals(Uri.parse("tel:4008000000"), Host.outside.get(0).getData());
        Host.click(R.id.mine_tv_kefu);
        dialog().findViewById(R.id.kefu_tv_zaixian).performClick();
        Host.settle();
        assertEquals("在线客服", Host.top().getTitle());
        // The chat page text includes the user's name.
        assertEquals("张三, 在线客服暂不可用，请拨打客服电话。", texts());
        Host.back();
        // Back from the chat page lands on the main activity.
        assertSame(MainActivity.class, Host.top().getClass());
    }
}
