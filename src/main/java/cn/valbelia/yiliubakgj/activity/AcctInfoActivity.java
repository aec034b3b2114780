/*
 * Fills a profile screen from values read by key from BaseApplications.mSpUtils: name, phone,
 * code, two times, a status label, a fee line, two rates and an avatar. initView sets every bound
 * view in one pass. The back button closes the screen.
 */
package cn.valbelia.yiliubakgj.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;
import cn.valbelia.yiliubakgj.base.BaseApplications;
import cn.valbelia.yiliubakgj.view.CircleImageView;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;

public class AcctInfoActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.acct_info_iv_touxiang)
    CircleImageView acctInfoIvTouxiang;
    @BindView(R.id.acct_info_tv_name)
    TextView acctInfoTvName;
    @BindView(R.id.acct_info_tel)
    TextView acctInfoTel;
    @BindView(R.id.acct_info_shanghunum)
    TextView acctInfoShanghunum;
    @BindView(R.id.acct_info_zhuce_date)
    TextView acctInfoZhuceDate;
    @BindView(R.id.acct_info_shiming_date)
    TextView acctInfoShimingDate;
    @BindView(R.id.acct_info_shiming_zhuangtai)
    TextView acctInfoShimingZhuangtai;
    @BindView(R.id.acct_info_huankuan)
    TextView acctInfoHuankuan;
    @BindView(R.id.acct_info_kuaisu_huankuan)
    TextView acctInfoKuaisuHuankuan;
    @BindView(R.id.acct_info_yuyue_huankuan)
    TextView acctInfoYuyueHuankuan;

    @Override
    public void initView() {
        tvTitle.setText("个人资料");
        tvRightTitle.setVisibility(View.GONE);
        String name = BaseApplications.mSpUtils.getString("merName");
        acctInfoTvName.setText(name);
        String tel = BaseApplications.mSpUtils.getString("merMobile");
        acctInfoTel.setText(tel);
        String shanghuhao = BaseApplications.mSpUtils.getString("merCode");
        acctInfoShanghunum.setText(shanghuhao);
        String zhuce = BaseApplications.mSpUtils.getString("merTime");
        acctInfoZhuceDate.setText(zhuce);
        String shimingshijian = BaseApplications.mSpUtils.getString("merRealTime");
        acctInfoShimingDate.setText(shimingshijian);
        // A value of 1 and a value of 2 each get their own label. Every other value, including
        // whatever getInt gives for an absent key, falls to the third label.
        int shimingzhuangtai = BaseApplications.mSpUtils.getInt("merReal");
        if (shimingzhuangtai == 1) {
            acctInfoShimingZhuangtai.setText("已实名");
        } else if (shimingzhuangtai == 2) {
            acctInfoShimingZhuangtai.setText("审核中");
        } else {
            acctInfoShimingZhuangtai.setText("未实名");
        }
        String huankuan = BaseApplications.mSpUtils.getString("withdrawal");
        // The stored text is shown as it is, plus a unit suffix, and is never parsed as a number.
        acctInfoHuankuan.setText(huankuan + "元/笔");
        String kuaisu = BaseApplications.mSpUtils.getString("typeFastRate");
        // A null or empty value becomes 0 so that parseDouble has a number; the row then reads
        // 0.00%. Only emptiness is replaced, and any other text goes straight to parseDouble.
        if (TextUtils.isEmpty(kuaisu)) {
            kuaisu = "0";
        }
        // The rate is multiplied by 100 for display. For example, 0.006 becomes 0.6, and the
        // formatter below turns that into 0.60.
        double kuaisuss = Double.parseDouble(kuaisu) * 100;
        // The pattern keeps at least one integer digit and exactly two decimals, so 0.6 shows as
        // 0.60 and 12 shows as 12.00. The same formatter is reused for the second rate.
        DecimalFormat df = new DecimalFormat("######0.00");
        String format = df.format(kuaisuss);
        acctInfoKuaisuHuankuan.setText(format + "%");
        String yuyue = BaseApplications.mSpUtils.getString("typeRate");
        if (TextUtils.isEmpty(yuyue)) {
            yuyue = "0";
        }
        double yuyuess = Double.parseDouble(yuyue) * 100;
        String yuyuesss = df.format(yuyuess);
        acctInfoYuyueHuankuan.setText(yuyuesss + "%");
        String touxiang = BaseApplications.mSpUtils.getString("merImg");
        // If the image fails to load, Glide shows the mine_touxiang drawable in its place.
        Glide.with(this).load(touxiang).error(R.drawable.mine_touxiang).into(acctInfoIvTouxiang);
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_acctinfo;
    }

    @Override
    @OnClick({R.id.btn_back})
    public void doOnClickListener(View v) {
        // Only the back button is wired to this handler, and it just finishes the activity.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
