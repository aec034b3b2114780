/*
 * Settings screen. On creation it asks SetPresenter for the saved state of five notification
 * switches, shows the installed version name and reads the stored tokenId. Tapping a switch flips
 * its int state, sends the switch's code and new value through SetKaiGuanPresenter, and redraws
 * the icon at once; a failed save flips the remembered switch back. The exit entry asks for
 * confirmation and sends the logout request. On success it stops push, clears the stored token and
 * image, and returns to LoginActivity. Each int field and its isOpen flag are shared by the click
 * handler, the state reply and the revert path.
 */
package cn.valbelia.yiliubakgj.activity;

import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;
import cn.valbelia.yiliubakgj.base.BaseApplications;
import cn.valbelia.yiliubakgj.model.CodeAndMsg;
import cn.valbelia.yiliubakgj.model.SetKaiGuanModel;
import cn.valbelia.yiliubakgj.model.SetModel;
import cn.valbelia.yiliubakgj.presenter.ExitPresenter;
import cn.valbelia.yiliubakgj.presenter.SetKaiGuanPresenter;
import cn.valbelia.yiliubakgj.presenter.SetPresenter;
import cn.valbelia.yiliubakgj.utils.OpenActManager;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.btn_back) Button btnBack;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_right_title) TextView tvRightTitle;
    @BindView(R.id.img_setting_huankuan_date_switch) ImageView huankuan_date_switch;
    @BindView(R.id.img_setting_huankuan_switch) ImageView huankuan_switch;
    @BindView(R.id.img_setting_jihua_shibai_switch) ImageView jihua_shibai_switch;
    @BindView(R.id.img_setting_jiaoyi_switch) ImageView jiaoyi_switch;
    @BindView(R.id.img_setting_tixian_switch) ImageView tixian_switch;
    @BindView(R.id.setting_tv_exit) TextView tv_exit;
    @BindView(R.id.tv_mdtversion) TextView tvMdtversion;
    private ExitPresenter exitPresenter;
    private SetPresenter setPresenter;
    private String tokenId;
    private SetKaiGuanPresenter setKaiGuanPresenter;
    /**
     * Per-switch value sent to the server. With 0 the next tap sends 1; with anything else it
     * sends 0. The state reply may store any nonzero server value here, not only 1.
     */
    private int huankuandate = 0;
    private int jihua = 0;
    private int jiaoyi = 0;
    private int tixian = 0;
    private int huankuan = 0;
    /**
     * Icon flags. The click handler sets each one opposite to its new int, while mSetPresenter
     * sets it to whether the server value is nonzero, and each place picks the icon to match its
     * own rule.
     */
    boolean isOpenHuankuandate = true;
    boolean isOpenJihua = true;
    boolean isOpenJiaoyi = true;
    boolean isOpenTixian = true;
    boolean isOpenHuankuan = true;
    private View kaiGuan;//最近点的开关, 没保存时退回
    /**
     * tokenId is read only once, here, and the exit dialog reuses it, so a token stored later is
     * not seen by this screen.
     */
    @Override
    public void initView() {
        tvTitle.setText("设置");
        tvRightTitle.setVisibility(View.GONE);
        exitPresenter = new ExitPresenter(this);
        setPresenter = new SetPresenter(this);
        setPresenter.mSetPresenter();
        tokenId = BaseApplications.mSpUtils.getString("tokenId");
        setKaiGuanPresenter = new SetKaiGuanPresenter(this);

        String mvsName = getVersion();
        tvMdtversion.setText("当前版本号: " + mvsName);
    }
    /**
     * Returns the versionName of this app's package. A null versionName becomes the text "null"
     * through string concatenation, and a failed lookup returns the can_not_find_version_name
     * string.
     */
    public String getVersion() {
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            String version = info.versionName;
            return  ""+version;
        } catch (Exception e) {
            e.printStackTrace();
            return getString(R.string.can_not_find_version_name);
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_setting;
    }

    /**
     * The five switches share one pattern with different first arguments: tixian_switch 16,
     * jiaoyi_switch 8, huankuan_date_switch 2, huankuan_switch 32 and jihua_shibai_switch 4.
     */
    @Override
    @OnClick({R.id.btn_back, R.id.setting_tv_exit,R.id.img_setting_huankuan_date_switch,
            R.id.img_setting_jihua_shibai_switch,R.id.img_setting_jiaoyi_switch,
            R.id.img_setting_tixian_switch,R.id.img_setting_huankuan_switch})
    public void doOnClickListener(View view) {
        // Only the ImageView switches are remembered. The back Button and the exit TextView are
        // not ImageViews, so tapping them keeps the last switch as the revert target.
        if (view instanceof ImageView) kaiGuan = view;
        switch (view.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.setting_tv_exit:
                QuitAPP();
                break;
            case R.id.img_setting_tixian_switch:
                // The UI changes before the reply arrives. For example, with tixian at 0 a tap
                // sends (16, 1), sets tixian to 1 and shows set_dakai; a second tap sends (16, 0)
                // and shows set_guanbi.
                if (tixian == 0) {
                    setKaiGuanPresenter.mSetKaiGuanPresenter(16, 1);
                    tixian = 1;
                    isOpenTixian = false;
                } else {
                    setKaiGuanPresenter.mSetKaiGuanPresenter(16, 0);
                    tixian = 0;
                    isOpenTixian = true;
                }
                // Since isOpenTixian was just set opposite to tixian, this shows set_dakai exactly
                // when tixian is now 1; the other four cases work the same way.
                tixian_switch.setImageResource(!isOpenTixian ? R.drawable.set_dakai : R.drawable.set_guanbi);

                break;
            case R.id.img_setting_jiaoyi_switch:
                if (jiaoyi == 0) {
                    setKaiGuanPresenter.mSetKaiGuanPresenter(8, 1);
                    jiaoyi=1;
                    isOpenJiaoyi = false;
                } else {
                    setKaiGuanPresenter.mSetKaiGuanPresenter(8, 0);
                    jiaoyi=0;
                    isOpenJiaoyi = true;
                }
                jiaoyi_switch.setImageResource(!isOpenJiaoyi ? R.drawable.set_dakai : R.drawable.set_guanbi);

                break;
            case R.id.img_setting_huankuan_date_switch:
                if (huankuandate == 0) {
                    setKaiGuanPresenter.mSetKaiGuanPresenter(2, 1);
                    isOpenHuankuandate = false;
                    huankuandate=1;
                } else {
                    setKaiGuanPresenter.mSetKaiGuanPresenter(2, 0);
                    isOpenHuankuandate = true;
                    huankuandate=0;
                }

                huankuan_date_switch.setImageResource(!isOpenHuankuandate ? R.drawable.set_dakai : R.drawable.set_guanbi);
                break;
            case R.id.img_setting_huankuan_switch:
                if (huankuan == 0) {
                    setKaiGuanPresenter.mSetKaiGuanPresenter(32, 1);
                    huankuan=1;
                    isOpenHuankuan = false;
                } else {
                    setKaiGuanPresenter.mSetKaiGuanPresenter(32, 0);
                    huankuan=0;
                    isOpenHuankuan = true;
                }
                huankuan_switch.setImageResource(!isOpenHuankuan ? R.drawable.set_dakai : R.drawable.set_guanbi);

                break;
            case R.id.img_setting_jihua_shibai_switch:
                if (jihua == 0) {
                    setKaiGuanPresenter.mSetKaiGuanPresenter(4, 1);
                    isOpenJihua = false;
                    jihua=1;
                } else {
                    setKaiGuanPresenter.mSetKaiGuanPresenter(4, 0);
                    isOpenJihua = true;
                    jihua=0;
                }

                jihua_shibai_switch.setImageResource(!isOpenJihua ? R.drawable.set_dakai : R.drawable.set_guanbi);
                break;
            default:
                break;
        }
    }
    /**
     * A code other than "0000" only shows the message and leaves every switch as it is. Otherwise
     * each of the five values sets its isOpen flag to whether it is nonzero. A nonzero value is
     * also copied into the matching int, so the next tap sends 0; a value of 0 leaves the int
     * unchanged.
     */
    public void mSetPresenter(SetModel st){
        if(!st.getCode().equals("0000")){
            showToast(st.getMsg());
            return;
        }
        int repaymentdate_tmp =  st.getData().getRepaymentdate();
        int planfail_tmp =  st.getData().getPlanfail();
        int transaction_tmp =  st.getData().getTransaction();
        int withdrawals_tmp =  st.getData().getWithdrawals();
        int repayment_tmp =  st.getData().getRepayment();
        // For example, repaymentdate 1 gives huankuandate 1 and set_dakai, and the next tap on
        // that switch then sends (2, 0).
        if ((repaymentdate_tmp==0)){
            isOpenHuankuandate = false;
        }else {
            isOpenHuankuandate = true;
            huankuandate=repaymentdate_tmp;
        }
        if ((planfail_tmp==0)){
            isOpenJihua = false;
        }else {
            isOpenJihua = true;
            jihua=planfail_tmp;
        }
        if ((transaction_tmp==0)){
            isOpenJiaoyi = false;
        }else {
            isOpenJiaoyi = true;
            jiaoyi=transaction_tmp;
        }
        if ((withdrawals_tmp==0)){
            isOpenTixian = false;
        }else {
            isOpenTixian = true;
            tixian=withdrawals_tmp;
        }
        if ((repayment_tmp==0)){
            isOpenHuankuan = false;
        }else {
            isOpenHuankuan = true;
            huankuan=repayment_tmp;
        }
        huankuan_date_switch.setImageResource(isOpenHuankuandate ? R.drawable.set_dakai : R.drawable.set_guanbi);
        jihua_shibai_switch.setImageResource(isOpenJihua ? R.drawable.set_dakai : R.drawable.set_guanbi);
        jiaoyi_switch.setImageResource(isOpenJiaoyi ? R.drawable.set_dakai : R.drawable.set_guanbi);
        tixian_switch.setImageResource(  isOpenTixian ? R.drawable.set_dakai : R.drawable.set_guanbi);
        // Written with a negation and swapped branches, but it still shows set_dakai for a nonzero
        // repayment value, like the four lines above.
        huankuan_switch.setImageResource(!isOpenHuankuan ? R.drawable.set_guanbi : R.drawable.set_dakai);

    }
    /**
     * A failed state request only shows the message; the ints keep whatever they held.
     */
    public void mSetPresenterError(String msg) {
        showToast(msg);
    }
    /**
     * A reply whose code is not "0000" goes through the same revert path as a request error, with
     * the fixed message "设置失败".
     */
    public void mSetKaiGuanPresenter(SetKaiGuanModel st){
        if(st.getCode().equals("0000")){
            showToast("设置成功");
        }else {
            mSetKaiGuanPresenterError("设置失败");
        }
    }
    /*开关没保存: 刚点的开关退回原状态*/
    public void mSetKaiGuanPresenterError(String msg) {
        // Flips only the int of the last tapped switch back and redraws its icon from it; the
        // isOpen flag is left alone, and the next tap decides from the int. If no switch has been
        // tapped yet, kaiGuan is null, no branch matches and only the toast appears. Example:
        // tixian at 1 after a tap returns to 0 and shows set_guanbi.
        if (kaiGuan == tixian_switch) {
            tixian = tixian == 0 ? 1 : 0;
            tixian_switch.setImageResource(tixian != 0 ? R.drawable.set_dakai : R.drawable.set_guanbi);
        } else if (kaiGuan == jiaoyi_switch) {
            jiaoyi = jiaoyi == 0 ? 1 : 0;
            jiaoyi_switch.setImageResource(jiaoyi != 0 ? R.drawable.set_dakai : R.drawable.set_guanbi);
        } else if (kaiGuan == huankuan_date_switch) {
            huankuandate = huankuandate == 0 ? 1 : 0;
            huankuan_date_switch.setImageResource(huankuandate != 0 ? R.drawable.set_dakai : R.drawable.set_guanbi);
        } else if (kaiGuan == huankuan_switch) {
            huankuan = huankuan == 0 ? 1 : 0;
            huankuan_switch.setImageResource(huankuan != 0 ? R.drawable.set_dakai : R.drawable.set_guanbi);
        } else if (kaiGuan == jihua_shibai_switch) {
            jihua = jihua == 0 ? 1 : 0;
            jihua_shibai_switch.setImageResource(jihua != 0 ? R.drawable.set_dakai : R.drawable.set_guanbi);
        }
        showToast(msg);
    }

    public void mExitPresenter(CodeAndMsg st){
        if (st.getCode().equals("0000")){
            // On a "0000" reply, push is stopped and merImg and tokenId are overwritten with empty
            // strings before LoginActivity is opened. The "退出成功" string is then posted on
            // EventBus.
            JPushInterface.stopPush(getApplicationContext());
            BaseApplications.mSpUtils.putString("merImg", "");
            BaseApplications.mSpUtils.putString("tokenId", "");
            OpenActManager.get().goActivityKill(this, LoginActivity.class);
            EventBus.getDefault().post("退出成功");
        }else {
            showToast(st.getMsg());
        }
    }
    /**
     * A logout failure changes no stored value and only shows the message.
     */
    public void mExitPresenterError(String msg) {
        showToast(msg);
    }
    /*退出当前账号*/
    private void QuitAPP(){
        // The positive button carries the "取消" label and only dismisses the dialog. The negative
        // button carries "退出" and sends the logout with the tokenId read in initView. Nothing is
        // cleared until mExitPresenter sees a success code.
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("退出当前账号？");
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                exitPresenter.mExitPresenter(tokenId);
            }
        });
        AlertDialog dialog=builder.create();
        dialog.show();
    }

}
