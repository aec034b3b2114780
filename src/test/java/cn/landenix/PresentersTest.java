/*
 * Drives the cn.landenix presenters against a stub backend: each presenter gets a dynamic-proxy
 * callback that records every call's arguments by method name, and the test runs pending work with
 * Host.settle before reading the recorded model. Tests seed or change backend state through
 * BackendStub and the returned Merchant objects, then check both the parsed responses and the
 * stub's records. The last tests cover error callbacks when the backend is stopped and the
 * EventBus events posted by NewGsonUtils.
 */
package cn.landenix;

import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.landenix.appmag.LtAdvertisingPresenter;
import cn.landenix.appmag.LtAppDetailsPresenter;
import cn.landenix.appmag.LtPersonalMsgPresenter;
import cn.landenix.authentication.LtAuthenticationOnePresenter;
import cn.landenix.authentication.LyAuthenticationAllPresenter;
import cn.landenix.cardmanagement.LtAddCardPresenter;
import cn.landenix.cardmanagement.LtAllCardInfoPresenter;
import cn.landenix.cardmanagement.LtCardInfoPresenter;
import cn.landenix.cardmanagement.LtDeleteCardPresenter;
import cn.landenix.cardmanagement.LtProfitCashListPresenter;
import cn.landenix.cardmanagement.LtSettingDefultCardPresenter;
import cn.landenix.home.LtGetMessagePresenter;
import cn.landenix.home.LtHomeImgPresenter;
import cn.landenix.livecertification.LtCardRecognitionInquire;
import cn.landenix.livecertification.LtLiveCertification;
import cn.landenix.model.AllCardInfoModel;
import cn.landenix.model.AllImageModel;
import cn.landenix.model.AppDetailsModel;
import cn.landenix.model.AppImageModel;
import cn.landenix.model.CardInfoModel;
import cn.landenix.model.CodeAndMsg;
import cn.landenix.model.CreditCardModel;
import cn.landenix.model.LiveCertificationModel;
import cn.landenix.model.MsgCodeModel;
import cn.landenix.model.NewRegisteModel;
import cn.landenix.model.NotesModel;
import cn.landenix.model.NoticeModel;
import cn.landenix.model.PersonaMsgModel;
import cn.landenix.model.ProfitCashListModel;
import cn.landenix.model.ProfitCashModle;
import cn.landenix.model.RepaymentListModel;
import cn.landenix.model.RepaymentModel;
import cn.landenix.model.SetModel;
import cn.landenix.model.UpgradeModel;
import cn.landenix.model.UpgradeMoneyModel;
import cn.landenix.model.VerifyImg;
import cn.landenix.my.ExitPresenter;
import cn.landenix.my.LtSetKaiGuanPresenter;
import cn.landenix.my.NewSetPresenter;
import cn.landenix.myinterface.*;
import cn.landenix.registered.LtCheckMsgCodePresenter;
import cn.landenix.registered.LtPhoneNumberYesONoWhether;
import cn.landenix.registered.LtRegisteTwoPresenter;
import cn.landenix.registered.LtVerificationCodeMsgPresenter;
import cn.landenix.registered.LtVerificationCodePresenter;
import cn.landenix.repayment.LtCreditCardPresenter;
import cn.landenix.repayment.LtNotesPresenter;
import cn.landenix.repayment.LtRepayPresenter;
import cn.landenix.repayment.LtRepaymentListPresenter;
import cn.landenix.repayment.LtRepaymentPresenter;
import cn.landenix.shared.LtGetSharedImgPresenter;
import cn.landenix.upgrade.LtGocodePresenter;
import cn.landenix.upgrade.LtUpgradeMoneyPresenter;
import cn.landenix.upgrade.LtUpgradePresenter;
import cn.landenix.utils.NewGsonUtils;
import cn.valbelia.yiliubakgj.AppCase;
import cn.valbelia.yiliubakgj.utils.MD5Hash;
import stub.host.Host;
import stub.server.BackendStub;
import stub.server.Merchant;

import static cn.landenix.BaseApplication.mSpUtils;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * cn.landenix 各包的 presenter 作为库: 请求到桩后端, 解析后的 model 交给接口; 以及 NewGsonUtils 的规则
 */
public class PresentersTest extends AppCase {
    /**
     * NEW_PHONE is the number registered in the registration test, with PHONE as its inviter; CERT
     * and CARD are reused across several calls.
     */
    private static final String NEW_PHONE = "13900000009", CERT = "110101199001011234", CARD = "6225880000000001";
    /**
     * Callback arguments keyed by method name. A later call to the same method overwrites the
     * earlier one, and args removes the entry, so each check needs a fresh callback.
     */
    private final Map<String, Object[]> got = new HashMap<>();
    /**
     * Strings posted on the default EventBus while this instance is registered, in arrival order.
     */
    private final List<String> events = new ArrayList<>();

    /** 记录回调的接口实现 */
    @SuppressWarnings("unchecked")
    private <T> T rec(Class<T> type) {
        // Every interface method is recorded and returns null, so the callback does nothing except
        // store its arguments.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            got.put(m.getName(), a);
            return null;
        });
    }

    /** 等请求完成, 取回调的参数 */
    private Object[] args(String method) {
        // Results arrive only after pending work runs, so settling must come before the map is
        // read.
        Host.settle();
        Object[] a = got.remove(method);
        // A callback that never arrived fails here, with the method name in the message.
        assertNotNull(method + " 没有回调", a);
        return a;
    }

    @SuppressWarnings("unchecked")
    private <T> T arrived(String method) {
        // The first argument is cast to whatever type the caller assigns it to, so a wrong
        // expected type shows up as a ClassCastException.
        return (T) args(method)[0];
    }

    private String ok(String method) {
        CodeAndMsg r = arrived(method);
        // Expects code "0000" and shows the backend's message if it differs; used for callbacks
        // whose first argument is a CodeAndMsg.
        assertEquals(r.getMsg(), "0000", r.getCode());
        return r.getMsg();
    }

    private static String md5(String s) {
        return new MD5Hash().getMD5ofStr(s);
    }

    private static Merchant login() {
        // Seeds a merchant whose stored password is the MD5 hex of PASSWORD, then saves a fresh
        // token and the merchant id under tokenId and merid for the calls that follow.
        Merchant m = BackendStub.addMerchant(PHONE, md5(PASSWORD), "张三");
        mSpUtils.putString("tokenId", BackendStub.login(PHONE));
        mSpUtils.putString("merid", m.merId);
        return m;
    }

    @Subscribe
    public void onEvent(String event) {
        // Receives events only while parserRules has this instance registered.
        events.add(event);
    }

    @Test
    public void appmag() {
        login();
        new LtAppDetailsPresenter(rec(AppDetailsInterface.class)).mAppDetails();
        AppDetailsModel details = arrived("SuccessAp");
        assertEquals("信用卡还款", details.getData().getAppname());
        assertEquals("1.0", details.getData().getAppandversion());
        new LtAdvertisingPresenter(rec(Advertisinginterface.class)).getPicFun("window", "1");
        AppImageModel ad = arrived("SuccessAd");
        // The ad image is checked only by the URL's suffix, so the host part does not matter.
        assertTrue(ad.getData().get(0).getPageimg().endsWith("/img/window-ad.png"));
        new LtPersonalMsgPresenter(rec(PersonalMsgInterface.class)).mPersonalMsg();
        PersonaMsgModel me = arrived("SuccessPer");
        assertEquals(PHONE, me.getData().getMerMobile());
        assertEquals("张三", me.getData().getMerName());
        // A freshly seeded merchant reports merReal 0.
        assertEquals(0, me.getData().getMerReal());
    }

    @Test
    public void authentication() {
        Merchant m = login();
        // The returned URL is reused for all three image fields of the full verification below.
        new LtAuthenticationOnePresenter(rec(AuthenticationOneInterface.class)).AllImage("card.jpg", "AAECAw==");
        String url = ((AllImageModel) arrived("SuccessAuthent")).getData().getUrl();
        assertTrue(url, url.contains("/files/"));
        new LyAuthenticationAllPresenter(rec(AuthenticationAllInterface.class))
                .AllInformation("张三", "1", CERT, "5", CARD, url + "," + url + "," + url);
        ok("SuccessAut");
        // After full verification, the stub merchant holds merReal 2 and the ID number.
        assertEquals(2, m.merReal);
        assertEquals(CERT, m.realCertNo);
    }

    @Test
    public void cardmanagement() {
        Merchant m = login();
        new LtAllCardInfoPresenter(rec(AllCardInfoInterface.class)).CardInfoList();
        // This callback shares the name SuccessAd with the ad callback in appmag; the shared map
        // still works because each result is read before the next call.
        AllCardInfoModel banks = arrived("SuccessAd");
        assertEquals("工商银行", banks.getData().getBankInfo().get(0).getBankname());
        new LtAddCardPresenter(rec(AddCardInterface.class)).addCard(m.merId, "5", CARD, "张三");
        ok("SuccessAdd");
        // Adds a second card directly in the stub; its id is used for the default and delete calls
        // below.
        int other = BackendStub.addCard(PHONE, 1, "6222020000000002", 2);
        new LtCardInfoPresenter(rec(CardInfoInterface.class)).CardInfoList("2");
        CardInfoModel cards = arrived("SuccessCa");
        // Two cards are listed now: the one added through the presenter and the one added in the
        // stub.
        assertEquals(2, cards.getData().size());
        assertEquals("招商银行", cards.getData().get(0).getBankName());
        new LtSettingDefultCardPresenter(rec(SettingDefultCardInterface.class)).AllInformation(String.valueOf(other));
        ok("SuccessSe");
        new LtDeleteCardPresenter(rec(DeleteCardInterface.class)).AllInformation(String.valueOf(other), "2");
        ok("SuccessDe");
        new LtCardInfoPresenter(rec(CardInfoInterface.class)).CardInfoList("2");
        cards = arrived("SuccessCa");
        assertEquals(1, cards.getData().size());
        // With the other card deleted, the remaining card is expected to be flagged as default.
        assertEquals(1, cards.getData().get(0).getIsdefault());
        new LtProfitCashListPresenter(rec(ProfitCashListInterface.class)).ProfitCashListPresenter("1", "10", true);
        Object[] a = args("SuccessRe");
        assertEquals(0, ((ProfitCashListModel) a[0]).getData().getTotal());
        // The second callback argument echoes the boolean passed to the presenter.
        assertEquals(true, a[1]);
    }

    @Test
    public void home() {
        new LtGetMessagePresenter(rec(GetMessageInterface.class)).getNoticeMessage("1", "1", "10");
        NoticeModel notices = arrived("SuccessGe");
        // Page 1 of size 10 over 15 notices gives a total of 15 and ten rows, and the first row is
        // the highest-numbered notice.
        assertEquals(15, notices.getData().getTotal());
        assertEquals(10, notices.getData().getRows().size());
        assertEquals("系统公告 15", notices.getData().getRows().get(0).getNottitle());
        new LtHomeImgPresenter(rec(HomeImgInterface.class)).getNewPicFun("index", "1");
        AppImageModel icons = arrived("SuccessHo");
        assertEquals(19, icons.getData().size());
        assertEquals("balance", icons.getData().get(0).getPagejump());
    }

    @Test
    public void livecertification() {
        Merchant m = login();
        new LtLiveCertification(rec(LiveCertificationInterface.class))
                .mCertiFication("3", "张三", CERT, "1", "0", "", "http://api.service.example/files/face.jpg");
        LiveCertificationModel live = arrived("SuccessCF");
        // The order number from the certification call is the key for the later inquiry.
        String order = live.getData().getRealorder();
        assertEquals(2, live.getData().getStatus());
        // Setting merReal on the stub merchant between the two calls makes the inquiry report
        // status 1 for the same order.
        m.merReal = 1;
        new LtCardRecognitionInquire(rec(LtCardRecognitionInquireInterface.class)).mCardRecognitionInquire(order, "1");
        MsgCodeModel result = arrived("SuccessCRI");
        assertEquals(order, result.getData().getRealorder());
        assertEquals(1, result.getData().getStatus());
    }

    @Test
    public void my() {
        login();
        new LtSetKaiGuanPresenter(rec(SetKaiGuanInterface.class)).mSetKaiGuanPresenter(2, 0);
        // Only the arrival of the switch callback is checked, not its contents.
        arrived("SuccessSe");
        new NewSetPresenter(rec(NewSetInterface.class)).mSetPresenter();
        SetModel set = arrived("SuccessSetI");
        assertEquals(0, set.getData().getRepaymentdate());
        assertEquals(1, set.getData().getRepayment());
        new ExitPresenter(rec(ExitInterface.class)).mExitPresenter(mSpUtils.getString("tokenId"));
        ok("SuccessEx");
        new NewSetPresenter(rec(NewSetInterface.class)).mSetPresenter();
        // After logout with the stored token, the same settings request returns code 9001 instead
        // of data.
        assertEquals("9001", ((SetModel) arrived("SuccessSetI")).getCode());
    }

    @Test
    public void registered() {
        BackendStub.addMerchant(PHONE, md5(PASSWORD), "张三");
        new LtPhoneNumberYesONoWhether(rec(PhoneNumberYesONoWhetherIInterface.class)).mPhoneNumgber(PHONE, 1);
        // PHONE was seeded above, so the phone check returns 9999 for it and passes for NEW_PHONE.
        assertEquals("9999", ((CodeAndMsg) arrived("SuccessPh")).getCode());
        new LtPhoneNumberYesONoWhether(rec(PhoneNumberYesONoWhetherIInterface.class)).mPhoneNumgber(NEW_PHONE, 1);
        ok("SuccessPh");
        new LtVerificationCodePresenter(rec(VerificationCodeinterface.class)).VCode();
        VerifyImg img = arrived("SuccessVe");
        new LtVerificationCodeMsgPresenter(rec(VerificationCodeMsginterface.class))
                .VCode(BackendStub.lastImageCode(), img.getData().getImgKey(), NEW_PHONE);
        MsgCodeModel sms = arrived("SuccessVer");
        // The SMS key comes from the response and the code from the stub's record; both are sent
        // again at registration.
        String key = sms.getData().getSmsKey(), code = BackendStub.lastSmsCode(NEW_PHONE);
        new LtCheckMsgCodePresenter(rec(CheckMsgCodeInterface.class)).mCheckMsgCode(code, key);
        ok("SuccessCh");
        // Registers NEW_PHONE with PHONE as inviter, so the stub records PHONE's merchant id as
        // the new merchant's parent.
        new LtRegisteTwoPresenter(rec(RegisteTwoInterface.class)).mRegisteTwoPresenter(NEW_PHONE, md5("pw123456"), "李四", "1", PHONE, key, code);
        NewRegisteModel reg = arrived("SuccessRe");
        Merchant m = BackendStub.merchant(NEW_PHONE);
        assertEquals(m.merId, reg.getData().getMerId());
        assertEquals(BackendStub.merchant(PHONE).merId, m.merParentId);
    }

    @Test
    public void repayment() {
        Merchant m = login();
        // The pay password is set on the stub with the same hash the presenter receives.
        m.payPass = md5("123456");
        BackendStub.credit(PHONE, 1, "100", "充值");
        int card = BackendStub.addCard(PHONE, 5, CARD, 1);
        new LtCreditCardPresenter(rec(CreditCardinterface.class)).mCreditCardPresenter(1);
        CreditCardModel cards = arrived("SuccessCre");
        assertEquals(card, cards.getData().get(0).getCardid());
        new LtNotesPresenter(rec(NotesInterface.class)).mNotesPresenter("3");
        assertEquals("还款金说明", ((NotesModel) arrived("SuccessNo")).getData().getNottitle());
        // Account 1 holds 100; repaying 50 arrives as 48.00 and leaves 50.00. Account 0 then gets
        // 20, and repaying all 20 arrives as 18.00 and empties it, a 2.00 difference both times.
        new LtRepayPresenter(rec(RepayInterface.class)).mRepayPresenter("50", String.valueOf(card), md5("123456"), 1);
        assertEquals("48.00", ((ProfitCashModle) arrived("SuccessRep")).getData().getArrive());
        BackendStub.credit(PHONE, 0, "20", "奖励");
        new LtRepayPresenter(rec(RepayInterface.class)).mRepayPresenter("20", String.valueOf(card), md5("123456"), 0);
        assertEquals("18.00", ((ProfitCashModle) arrived("SuccessRep")).getData().getArrive());
        assertEquals(0, m.accamount[0].signum());
        new LtRepaymentPresenter(rec(RepaymentInterface.class)).mRepaymentPresenter(m.merId, 1);
        assertEquals("50.00", ((RepaymentModel) arrived("SuccessRe")).getData().getAccamount());
        new LtRepaymentListPresenter(rec(RepaymentListInterface.class)).RepaymentListPresenter("1", "0", "1", "10", false);
        RepaymentListModel flows = arrived("SuccessRe");
        // The two flows are the two repayments, with a repayment row listed first.
        assertEquals(2, flows.getData().getTotal());
        assertEquals("还款", flows.getData().getRows().get(0).getRemark());
    }

    @Test
    public void shared() {
        new LtGetSharedImgPresenter(rec(GetSharedImgInterface.class)).getPicFun("share", "1");
        AppImageModel posters = arrived("SuccessGets");
        assertEquals(3, posters.getData().size());
        assertTrue(posters.getData().get(0).getPageimg().endsWith("/img/poster-1.png"));
    }

    @Test
    public void upgrade() {
        Merchant m = login();
        new LtUpgradePresenter(rec(UpgradeInterface.class)).UpgradeList();
        UpgradeModel levels = arrived("SuccessUp");
        assertEquals(3, levels.getData().size());
        // For a fresh merchant, the first level is marked current.
        assertTrue(levels.getData().get(0).isCurrent());
        new LtUpgradeMoneyPresenter(rec(UpgradeMoneyIntreface.class)).UpgradeList();
        UpgradeMoneyModel options = arrived("SuccessUpg");
        assertEquals("2", options.getData().get(0).getGouplastid());
        new LtGocodePresenter(rec(GocodeInterface.class)).Gocode("K7Q2-M9X4-P3W8-V201", "2");
        ok("SuccessGo");
        // Sending the code for level 2 changes the stub merchant's typeid to 2.
        assertEquals(2, m.typeid);
    }

    /** 请求失败 (后端不可达) 时接口也收到回调 */
    @Test
    public void failuresReachInterfaces() {
        login();
        // With the backend stopped, every request fails; all five calls are issued first and then
        // settled together by the first args call, and each presenter must still reach its Error
        // callback.
        BackendStub.stop();
        new ExitPresenter(rec(ExitInterface.class)).mExitPresenter(mSpUtils.getString("tokenId"));
        new LtSetKaiGuanPresenter(rec(SetKaiGuanInterface.class)).mSetKaiGuanPresenter(2, 0);
        new LtGetMessagePresenter(rec(GetMessageInterface.class)).getNoticeMessage("1", "1", "10");
        new LtHomeImgPresenter(rec(HomeImgInterface.class)).getNewPicFun("index", "1");
        new LtAuthenticationOnePresenter(rec(AuthenticationOneInterface.class)).AllImage("card.jpg", "AAECAw==");
        for (String m : new String[]{"SuccessExError", "SuccessSeError", "SuccessGeError", "SuccessHoError", "SuccessAuthentError"}) {
            args(m);
        }
    }

    /** NewGsonUtils: code 1 只发 "账号异常"; 登录过期提示, 18, -1 发各自的事件且仍回调 */
    @Test
    public void parserRules() {
        // Registering routes String events to onEvent; the finally block unregisters so other
        // tests are unaffected.
        EventBus.getDefault().register(this);
        try {
            // No login in this test, so the settings call gets the expired-login message, which
            // reaches both the callback and the event list.
            new NewSetPresenter(rec(NewSetInterface.class)).mSetPresenter();
            assertEquals("登录过期,请重新登录!", ((SetModel) arrived("SuccessSetI")).getMsg());
            assertEquals("登录过期,请重新登录!", events.remove(0));
            // Code 1 posts an event but never calls returnData, so parse returns null.
            assertNull(parse("1"));
            assertEquals("账号异常", events.remove(0));
            assertEquals("18", parse("18"));
            assertEquals("未实名", events.remove(0));
            assertEquals("-1", parse("-1"));
            assertEquals("后台返回-1", events.remove(0));
            // Each case posted exactly one event, and nothing else was posted.
            assertTrue(events.isEmpty());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    /** 解析一个应答, 返回回调收到的 code (没有回调时 null) */
    private static String parse(String code) {
        // A one-element array lets the anonymous subclass write the result.
        final String[] seen = {null};
        // The code is read straight after construction, so this relies on NewGsonUtils parsing the
        // response and calling returnData inside its constructor.
        new NewGsonUtils<CodeAndMsg>(new Response<>("{\"code\":\"" + code + "\",\"msg\":\"m\",\"data\":null}", null, 200), CodeAndMsg.class) {
            @Override
            protected void returnData(CodeAndMsg st) {
                seen[0] = st.getCode();
            }
        };
        return seen[0];
    }
}
