/*
 * Shows the user's incentive balance and counts of the users they shared with. initView sends two
 * presenter requests, one for the balance keyed by the stored merid and one for the share counts.
 * The public setdata and setUsernumber methods take those results and fill the views. Clicks open
 * the income details for the current month, the withdrawal screen with the balance, or the
 * shared-user list filtered by real-name status.
 */
package cn.valbelia.yiliubakgj.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;
import cn.valbelia.yiliubakgj.base.BaseApplications;
import cn.valbelia.yiliubakgj.model.MyIncomeModel;
import cn.valbelia.yiliubakgj.model.UserShareModel;
import cn.valbelia.yiliubakgj.presenter.GetMyincomepresenter;
import cn.valbelia.yiliubakgj.presenter.GetUserShareStatePresenter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyIncomeActivity extends BaseActivity {
    @BindView(R.id.tv_cash)
    TextView tv_cash;
    @BindView(R.id.tv_income_withdraw)
    TextView tv_income_withdraw;
    @BindView(R.id.tv_Accumulated_bonus)
    TextView tv_Accumulated_bonus;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right_title)
    TextView tv_right_title;
    @BindView(R.id.btn_back)
    Button btn_back;
    @BindView(R.id.tv_person2no1)
    TextView tv_person2no1;
    @BindView(R.id.tv_person2no2)
    TextView tv_person2no2;
    @BindView(R.id.tv_person2no3)
    TextView tv_person2no3;
    /**
     * Holds the balance text for the withdrawal screen; it stays null until setdata runs, so
     * tapping withdraw earlier passes a null "money" extra.
     */
    private String st_incomeMoney;
    @Override
    public void initView() {
        tv_title.setText("我的激励金");
        tv_right_title.setText("激励金明细");
        GetMyincomepresenter myincomepresenter = new GetMyincomepresenter(this);
        // merid is read from shared preferences; when nothing is stored, the request is sent with
        // whatever getString returns.
        String merid = BaseApplications.mSpUtils.getString("merid");
        myincomepresenter.mRepaymentPresenter(merid,0);
        GetUserShareStatePresenter getUserShareStatePresenter = new GetUserShareStatePresenter(this);
        getUserShareStatePresenter.getData();
    }

    @Override
    public int getResourceId() {
        return R.layout.myincome_activity_layout;
    }

    @OnClick({R.id.rl_already_authen1,R.id.tv_income_withdraw,R.id.rl_already_authen2,R.id.rl_already_authen3,R.id.tv_right_title,R.id.btn_back})
    @Override
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_right_title:
                Date date = new Date();
                // The pattern gives a four-digit year and a two-digit month joined by a dash,
                // using the device's default time zone, so the details screen opens on the current
                // month.
                DateFormat format = new SimpleDateFormat("yyyy-MM");//小写的mm表示的是分钟
                String time = format.format(date);
                Intent i = new Intent(mContext,IncomeDetailActivity.class);
                i.putExtra("date",time);
                startActivity(i);
                break;
            case R.id.tv_income_withdraw://提现
                // The balance is passed as the same string shown in tv_cash, not as a parsed
                // number.
                Intent ii = new Intent(mContext, ProfitCashActivity.class);
                ii.putExtra("money",st_incomeMoney);
                startActivity(ii);
                break;
            // The three user rows differ only in type and title: "1" is real-name users, "0" is
            // users without real names, and "2" is all users; each sends flag true.
            case R.id.rl_already_authen1:
                Intent i_real_person = new Intent(mContext, ShareUser__List_Activity.class);
                i_real_person.putExtra("flag", true);
                i_real_person.putExtra("type","1");
                i_real_person.putExtra("title","已实名用户");
                startActivity(i_real_person);
                break;
            case R.id.rl_already_authen2:
                Intent i_real_person2 = new Intent(mContext, ShareUser__List_Activity.class);
                i_real_person2.putExtra("flag", true);
                i_real_person2.putExtra("type","0");
                i_real_person2.putExtra("title","未实名用户");
                startActivity(i_real_person2);
                break;
            case R.id.rl_already_authen3:
                Intent i_real_person3 = new Intent(mContext, ShareUser__List_Activity.class);
                i_real_person3.putExtra("flag", true);
                i_real_person3.putExtra("title","全部用户");
                i_real_person3.putExtra("type","2");
                startActivity(i_real_person3);
                break;
            default:
                break;
        }
    }

    public void setdata(MyIncomeModel myIncomeModel) {
        // The same account amount is both stored for the withdrawal click and displayed, so the
        // two always agree after each load.
        st_incomeMoney = myIncomeModel.getData().getAccamount();
        tv_cash.setText(myIncomeModel.getData().getAccamount());
    }

    public void setUsernumber(UserShareModel userShareModel) {
        // Each count is shown with the "人" suffix, for example 5 becomes "5人".
        tv_person2no1.setText(userShareModel.getData().getHasReal() + "人");
        tv_person2no2.setText(userShareModel.getData().getNotReal() + "人");
        tv_person2no3.setText(userShareModel.getData().getCountAll() + "人");
    }

}
