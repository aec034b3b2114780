/*
 * Exercises the money pages as a real-named VIP user: deposit cards, bills and their filter, the
 * repayment fund, record paging, income and referrals, and withdrawal. Each test first calls
 * startRealNamedVip, which keeps the merchant in me, so a test can check backend balances directly
 * (accamount[1] for the repayment fund, accamount[0] for income). The row helpers bind a fresh
 * view holder for any adapter position, and homeIcon builds views from the adapter, so neither
 * depends on what is scrolled into view.
 */
package cn.valbelia.yiliubakgj;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import cn.valbelia.yiliubakgj.activity.BillingFilterActivity;
import cn.valbelia.yiliubakgj.activity.BillingListActivity;
import cn.valbelia.yiliubakgj.activity.MainActivity;
import cn.valbelia.yiliubakgj.activity.MyIncomeActivity;
import cn.valbelia.yiliubakgj.activity.ProfitCashActivity;
import cn.valbelia.yiliubakgj.utils.MD5Hash;
import stub.host.Host;
import stub.server.BackendStub;
import stub.server.Merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * 结算卡, 账单, 还款金, 激励金, 提现: 已实名的 VIP 用户从首页图标和"我的"各行进入.
 */
public class MoneyTest extends AppCase {
    /**
     * The trade password in plain text: the backend stores its MD5 and the app receives it typed
     * as is.
     */
    private static final String PAY = "135790";
    /**
     * Set by startRealNamedVip and null until then.
     */
    private Merchant me;

    /** 已实名 (审核通过) 的 VIP 用户, 交易密码 PAY (用户在账户管理里设的), 启动应用并登录 */
    private void startRealNamedVip() {
        // Always adds the merchant; these tests call no earlier user().
        me = BackendStub.addMerchant(PHONE, new MD5Hash().getMD5ofStr(PASSWORD), "张三");
        me.merReal = 1;
        me.typeid = 2;
        me.payPass = new MD5Hash().getMD5ofStr(PAY);
        startLoggedIn();
    }


    /** 点首页图标格子里写着 label 的那个 */
    private static void homeIcon(String label) {
        // Unlike item(), this builds each view from the adapter, so icons that are not laid out
        // are still found. The label must match exactly, and the click passes a null view with
        // position and id i.
        GridView g = (GridView) Host.find(MainActivity.class).findViewById(R.id.lv_title_one);
        for (int i = 0; i < g.getAdapter().getCount(); i++) {
            if (Host.texts(g.getAdapter().getView(i, null, g)).equals(label)) {
                g.performItemClick(null, i, i);
                Host.settle();
                return;
            }
        }
        // Fails the test when no icon carries the label.
        fail("no icon " + label);
    }


    private static RecyclerView list(int id) {
        return Host.top().findViewById(id);
    }

    /** 记录列表第 i 行的文字 (标题 | 金额 | 时间 | 备注) */
    @SuppressWarnings("unchecked")
    private static String row(int i) {
        RecyclerView rv = list(R.id.rv_record);
        // Creates a new holder of view type 0 and binds it to position i, so any index can be read
        // whatever the scroll. This relies on every row using type 0.
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(h, i);
        return Host.texts(h.itemView);
    }

    private static int rows() {
        return list(R.id.rv_record).getAdapter().getItemCount();
    }

    private static void loadMore() {
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) Host.top().findViewById(R.id.srl_record)).autoLoadmore();
        Host.settle();
    }

    /** 点开日期行, 在弹出的日期选择里选 y-m-d 并确定 */
    private static void pickDate(int id, int y, int m, int d) {
        Host.click(id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so June passed as 6 becomes 5.
        dialog.getDatePicker().updateDate(y, m - 1, d);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle();
    }

    /** 被邀请的用户在他自己的手机上用激活码升级 (他的上级因此得到返佣) */
    private static void upgradesWithCode(String phone, String code) throws Exception {
        // Sets the token from BackendStub.login; setDoOutput makes the request a POST with the
        // JSON body. The response must contain the success text.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1/v1/extension/useext").openConnection();
        c.setRequestProperty("tokenId", BackendStub.login(phone));
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"data\":{\"extpass\":\"" + code + "\"}}").getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("升级成功"));
    }

    @Test
    public void depositCards_setDefaultAndDeleteChangeTheList() {
        startRealNamedVip();
        BackendStub.addCard(PHONE, 1, "6222020200112233445", 2);
        BackendStub.addCard(PHONE, 5, "6225880011223344", 2);
        tab(3);
        Host.click(R.id.mine_tv_jiesuanka);
        RecyclerView cards = list(R.id.rv_deposit_card);
        // Numbers show their first and last four digits, so 6222020200112233445 becomes
        // 6222****3445. The default card is listed first.
        assertEquals("工商银行 | 默认 | 6222****3445 | 删除 | 招商银行 | 6225****3344 | 设为默认 | 删除", Host.texts(cards));

        // Making position 1 the default moves it to the top, swapping the two cards.
        cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_card_set_default).performClick();
        Host.settle();
        assertEquals("设置成功", toast());
        assertEquals("招商银行 | 默认 | 6225****3344 | 删除 | 工商银行 | 6222****3445 | 设为默认 | 删除", Host.texts(cards));

        // Position 1 now holds the other card, which is deleted.
        cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_card_delete).performClick();
        Host.settle();
        assertEquals("删除成功", toast());
        assertEquals("招商银行 | 默认 | 6225****3344 | 删除", Host.texts(cards));
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_card_delete).performClick();
        Host.settle();
        // With no cards left, the list is empty and the placeholder text shows.
        assertEquals(0, cards.getAdapter().getItemCount());
        assertEquals("暂无结算卡", Host.texts(Host.top().findViewById(R.id.tv_no_card)));
    }

    @Test
    public void bills_filteredByTypeCardAndDates() {
        startRealNamedVip();
        // addCard returns the card id that the bills refer to.
        int zs = BackendStub.addCard(PHONE, 5, "6225760011223344", 1);
        int js = BackendStub.addCard(PHONE, 2, "6227000011223344", 1);
        BackendStub.addBill(PHONE, zs, 2, "300.00", "2024-05-02 10:00:00");
        BackendStub.addBill(PHONE, zs, 2, "80.00", "2024-06-03 10:00:00");
        BackendStub.addBill(PHONE, zs, 1, "200.00", "2024-06-04 10:00:00");
        BackendStub.addBill(PHONE, js, 2, "70.00", "2024-06-05 10:00:00");
        homeIcon("账单");
        // The bill totals split by type: type 1 makes repayment 200.00, and type 2 makes
        // consumption 300 + 80 + 70 = 450.00.
        assertEquals("200.00", text(R.id.tv_bill_repay_total));
        assertEquals("450.00", text(R.id.tv_bill_consume_total));
        assertEquals(4, rows());
        // The newest bill comes first.
        assertEquals("建设银行 | 70.00元 | 2024-06-05 10:00:00 | 消费 6227****3344", row(0));

        Host.click(R.id.tv_right_title);
        Host.click(R.id.ll_filter_consumption_type);
        Host.click(R.id.ll_fiter_bank_type);
        ((ListView) Host.top().findViewById(R.id.lv_cds)).performItemClick(null, 0, 0);
        assertEquals("招商银行", text(R.id.tv_fiter_bank_type));
        // June 1 to June 30 leaves out the May bill.
        pickDate(R.id.ll_fiter_starting_time, 2024, 6, 1);
        pickDate(R.id.ll_fiter_ent_time, 2024, 6, 30);
        Host.click(R.id.ll_fiter_determine);

        assertTrue(Host.top() instanceof BillingListActivity);
        // Only the June consumption bill on the chosen card remains: the 70.00 bill is on the
        // other card, the 300.00 one is in May and the 200.00 one is a repayment.
        assertEquals(1, rows());
        assertEquals("招商银行 | 80.00元 | 2024-06-03 10:00:00 | 消费 6225****3344", row(0));
        assertEquals("200.00", text(R.id.tv_bill_repay_total));
        // 380.00 is 300.00 + 80.00, the two consumption bills on the chosen card.
        assertEquals("380.00", text(R.id.tv_bill_consume_total));
    }

    @Test
    public void billFilter_tellsEachMissingDate() {
        startRealNamedVip();
        homeIcon("账单");
        Host.click(R.id.tv_right_title);
        Host.click(R.id.ll_fiter_determine);
        // The missing start date is reported first and the missing end date next, and the filter
        // page stays open.
        assertEquals("请选择开始日期", toast());
        pickDate(R.id.ll_fiter_starting_time, 2024, 6, 1);
        // The chosen date shows as year, month and day with zero padding.
        assertEquals("2024年06月01日", text(R.id.tv_fiter_starting_time));
        Host.click(R.id.ll_fiter_determine);
        assertEquals("请选择结束日期", toast());
        assertTrue(Host.top() instanceof BillingFilterActivity);
    }

    @Test
    public void repaymentFund_balanceNotesRepayAndRecords() {
        startRealNamedVip();
        BackendStub.addCard(PHONE, 5, "6225760011223344", 1);
        // Slot 1 is the repayment fund shown by the balance icon.
        BackendStub.credit(PHONE, 1, "500.00", "充值");
        homeIcon("余额");
        assertEquals("500.00", text(R.id.tv_repayment_money));
        // The card shows as bank name plus masked number.
        assertEquals("招商银行 6225****3344", text(R.id.tv_repayment_card));
        assertTrue(text(R.id.tv_repayment_notes).startsWith("1. 还款金可用于归还本人名下的信用卡"));

        Host.type(R.id.et_repayment_amount, "100");
        Host.type(R.id.et_repayment_pwd, PAY);
        Host.click(R.id.btn_repayment);
        assertEquals("还款成功", toast());
        assertEquals("400.00", text(R.id.tv_repayment_money));
        // The backend balance also drops, 500.00 − 100.00 = 400.00; toPlainString avoids exponent
        // form.
        assertEquals("400.00", me.accamount[1].toPlainString());

        Host.click(R.id.tv_right_title);
        assertEquals(2, rows());
        // Records run newest first, each with the balance left after it.
        assertTrue(row(0), row(0).matches("还款 \\| 100.00元 \\| .* \\| 余额 400.00元"));
        assertTrue(row(1), row(1).matches("充值 \\| 500.00元 \\| .* \\| 余额 500.00元"));
    }

    @Test
    public void records_loadMoreAppendsTheNextPage() {
        startRealNamedVip();
        // 12 credits with a page size of 10: the first page shows the 10 newest, and load more
        // adds the last 2.
        for (int i = 1; i <= 12; i++) {
            BackendStub.credit(PHONE, 1, "10.00", "充值" + i);
        }
        homeIcon("余额");
        Host.click(R.id.tv_right_title);
        assertEquals(10, rows());
        assertTrue(row(0).startsWith("充值12 |"));
        loadMore();
        assertEquals(12, rows());
        assertTrue(row(0).startsWith("充值12 |"));
        assertTrue(row(11).startsWith("充值1 |"));
        loadMore();
        // The third request finds nothing, so the toast shows and the count stays 12.
        assertEquals("没有更多记录了", toast());
        assertEquals(12, rows());
    }

    @Test
    public void income_referralsAndMonthDetail() throws Exception {
        startRealNamedVip();
        Merchant li = BackendStub.addMerchant("13900000002", "x", "李四");
        // Builds two direct referrals, one real-named, plus one second-level referral under the
        // real-named one.
        li.merParentId = me.merId;
        li.merReal = 1;
        BackendStub.addMerchant("13900000003", "x", "王五").merParentId = me.merId;
        BackendStub.addMerchant("13900000004", "x", "赵六").merParentId = li.merId;
        // This upgrade pays 20.00 into me's income.
        upgradesWithCode("13900000002", "K7Q2-M9X4-P3W8-V201");
        homeIcon("激励金");
        assertTrue(Host.top() instanceof MyIncomeActivity);
        assertEquals("20.00", text(R.id.tv_cash));
        assertEquals("1人 1人 2人", text(R.id.tv_person2no1) + " " + text(R.id.tv_person2no2) + " " + text(R.id.tv_person2no3));

        Host.click(R.id.rl_already_authen1);
        assertEquals("已实名用户", text(R.id.tv_title));
        assertEquals(1, rows());
        // The phone is masked as its first three digits, four stars, then its last four.
        assertTrue(row(0), row(0).matches("李四 \\| 已实名 \\| .* \\| 139\\*\\*\\*\\*0002"));
        // Clicking a referral opens that user's own referrals.
        list(R.id.rv_record).findViewHolderForAdapterPosition(0).itemView.performClick();
        Host.settle();
        assertEquals("李四的用户", text(R.id.tv_title));
        assertTrue(row(0), row(0).startsWith("赵六 | 未实名 |"));
        Host.back();
        // Two backs return to the income page.
        Host.back();

        Host.click(R.id.tv_right_title);
        // The month comes from the current date, so the title matches whenever the test runs.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        assertEquals(month + " 激励金明细", text(R.id.tv_title));
        assertEquals("20.00", text(R.id.tv_income_total));
        assertTrue(row(0), row(0).matches("升级返佣 \\| 20.00元 \\| " + month + ".* \\| 李四"));
    }

    @Test
    public void withdraw_cardNotesAmountAndRecords() {
        startRealNamedVip();
        BackendStub.addCard(PHONE, 1, "6222020200112233445", 2);
        BackendStub.credit(PHONE, 0, "150.00", "返佣");
        homeIcon("激励金");
        Host.click(R.id.tv_income_withdraw);
        assertEquals("150.00", text(R.id.tv_profit_money));
        // The amount field is prefilled with the whole balance.
        assertEquals("150.00", text(R.id.et_profit_amount));
        assertEquals("工商银行 6222****3445", text(R.id.tv_profit_card));
        assertTrue(text(R.id.tv_profit_notes).startsWith("1. 激励金可提现到本人名下的储蓄卡"));

        Host.type(R.id.et_profit_amount, "100");
        Host.type(R.id.et_profit_pwd, PAY);
        Host.click(R.id.btn_profit_cash);
        // 100.00 minus the 1.00 fee leaves 99.00 paid out, and the balance goes from 150.00 to
        // 50.00.
        assertEquals("提现申请已提交，到账99.00元", toast());
        assertTrue(Host.top() instanceof MyIncomeActivity);
        assertEquals("50.00", me.accamount[0].toPlainString());

        Host.click(R.id.tv_income_withdraw);
        Host.click(R.id.tv_right_title);
        assertEquals(1, rows());
        // The record shows the card, the requested amount and the fee.
        assertTrue(row(0), row(0).matches("工商银行 6222\\*\\*\\*\\*3445 \\| 100.00元 \\| .* \\| 手续费 1.00元"));
    }

    @Test
    public void withdrawalAboveTheBalance_refusedByTheServerAndTold() {
        startRealNamedVip();
        BackendStub.addCard(PHONE, 1, "6222020200112233445", 2);
        BackendStub.credit(PHONE, 0, "150.00", "返佣");
        homeIcon("激励金");
        Host.click(R.id.tv_income_withdraw);
        // 150.01 is one cent above the 150.00 balance.
        Host.type(R.id.et_profit_amount, "150.01");
        Host.type(R.id.et_profit_pwd, PAY);
        Host.click(R.id.btn_profit_cash);
        assertEquals("余额不足", toast());
        assertTrue(Host.top() instanceof ProfitCashActivity);
        // After the refusal the balance is unchanged and no record is added.
        assertEquals("150.00", me.accamount[0].toPlainString());
        Host.click(R.id.tv_right_title);
        assertEquals(0, rows());
    }
}
