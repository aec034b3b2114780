/*
 * Lists membership levels. initView asks LtUpgradePresenter for the list, and the result arrives
 * in SuccessUp, which installs a CustomAdapter that draws each level's name, rate line and
 * current-level marker. Tapping any row opens UpgradeMoneyActivity.
 */
package cn.valbelia.yiliubakgj.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.landenix.model.UpgradeModel;
import cn.landenix.myinterface.UpgradeInterface;
import cn.landenix.upgrade.LtUpgradePresenter;
import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.adapter.CustomAdapter;
import cn.valbelia.yiliubakgj.adapter.CustomViewHolder;
import cn.valbelia.yiliubakgj.base.BaseActivity;

import java.text.DecimalFormat;

/**
 * 升级：列出会员等级(费率、提现费)，当前等级有标记，点一项去选择付费方式(UpgradeMoneyActivity)
 */
public class UpgradeActivity extends BaseActivity implements UpgradeInterface {

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_upgrade)
    ListView lvUpgrade;

    @Override
    public void initView() {
        tvTitle.setText("升级");
        lvUpgrade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position is not read: every row opens the same screen with no extras.
                startActivity(new Intent(UpgradeActivity.this, UpgradeMoneyActivity.class));
            }
        });
        new LtUpgradePresenter(this).UpgradeList();
    }

    @Override
    public int getResourceId() {
        return R.layout.act_upgrade;
    }

    @OnClick({R.id.btn_back})
    @Override
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    //等级列表
    @Override
    public void SuccessUp(UpgradeModel st) {
        // Each result sets a new adapter, replacing the previous list.
        lvUpgrade.setAdapter(new CustomAdapter<UpgradeModel.DataBean>(this, st.getData(), R.layout.item_upgrade) {
            @Override
            protected void convertView(View item, UpgradeModel.DataBean dataBean, int position) {
                TextView tv_name = CustomViewHolder.get(item, R.id.tv_upgrade_name);
                TextView tv_rate = CustomViewHolder.get(item, R.id.tv_upgrade_rate);
                TextView tv_current = CustomViewHolder.get(item, R.id.tv_upgrade_current);
                tv_name.setText(dataBean.getTypeName());
                // typeRate 是小数，如 0.0050 显示 0.50%
                String rate = new DecimalFormat("0.00").format(Double.parseDouble(dataBean.getTypeRate()) * 100);
                // With a withdrawal of 2, the line reads "费率1.25%  提现2元/笔".
                tv_rate.setText("费率" + rate + "%  提现" + dataBean.getWithdrawal() + "元/笔");
                // Visibility is set in both directions because ListView reuses rows, and a reused
                // row must drop the marker of the level it showed before.
                tv_current.setVisibility(dataBean.isCurrent() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
