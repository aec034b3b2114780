/*
 * Acts as the startup gate: it checks camera permission on API 21 and above, then the network, and
 * then asks AppDetailsPresenter to load the app details. Three paths lead to that same presenter
 * call: initView when permission is already held, lisner.onSucceed after a grant, and
 * onActivityResult after the settings screen. mAppDetailsPresenter(AppDetailsModel) copies each
 * detail field into both the SpAppDetailsModel singleton and BaseApplications.mSpUtils. It then
 * reads a per-version flag in the "perfec" preferences and opens GuideFirstActivity on that
 * version's first launch, or MainActivity otherwise. Permission results reach lisner only because
 * onRequestPermissionsResult forwards them.
 */
package cn.valbelia.yiliubakgj.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.landenix.http.Requst;
import cn.landenix.utils.Utils;
import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.base.BaseActivity;
import cn.valbelia.yiliubakgj.base.BaseApplications;
import cn.valbelia.yiliubakgj.model.AppDetailsModel;
import cn.valbelia.yiliubakgj.model.SpAppDetailsModel;
import cn.valbelia.yiliubakgj.presenter.AppDetailsPresenter;
import cn.valbelia.yiliubakgj.utils.LogTools;

import com.tencent.bugly.crashreport.inner.InnerAPI;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

public class GuideActivity extends BaseActivity {
    /**
     * Ties the AndPermission request sent in initView to the check in lisner.onSucceed; any
     * integer works as long as both places use the same one.
     */
    protected static final int REQUEST_CODE_PERMISSION_OTHER = 101;
    /**
     * Passed to the settings dialog; onActivityResult reacts only to this code.
     */
    protected static final int REQUEST_CODE_SETTING = 300;
    private TextView bt_banben;
    /**
     * Created anew on each successful path rather than reused, and null until one of those paths
     * runs.
     */
    private AppDetailsPresenter mAppDetailsPresenter;


    @Override
    public void initView() {
        // Below API 21 no permission is requested at all, and the flow goes straight to the
        // network check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only CAMERA is tested, though three permissions are requested below; if CAMERA is
            // already held, no request is sent for the other two.
            if (AndPermission.hasPermission(this, Manifest.permission.CAMERA)) {
                //若已经拥有启动相机权限，那么则执行逻辑操作
                if (!Utils.isNetWork()) {
                    // With no network the toast is shown and the activity stays on the guide
                    // layout; nothing in this class tries again.
                    Toast.makeText(InnerAPI.context, getString(R.string.please_check_you_network), Toast.LENGTH_LONG).show();
                } else {
                    mAppDetailsPresenter = new AppDetailsPresenter(this);
                    //应用详情
                    mAppDetailsPresenter.mAppDetails();
                }
            } else {
                //进行权限的申请
                AndPermission.with(GuideActivity.this)
                        .requestCode(REQUEST_CODE_PERMISSION_OTHER)            //可以传入任何的整数，只需要你和回调绑定就好了
                        .permission(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .send();
            }
        } else {
            if (!Utils.isNetWork()) {
                Toast.makeText(InnerAPI.context, getString(R.string.please_check_you_network), Toast.LENGTH_LONG).show();
            } else {
                mAppDetailsPresenter = new AppDetailsPresenter(this);
                //应用详情
                mAppDetailsPresenter.mAppDetails();
            }
        }


    }


    /**
     * Receives the results forwarded by onRequestPermissionsResult; onSucceed acts only on
     * REQUEST_CODE_PERMISSION_OTHER, so results under any other code are ignored.
     */
    private PermissionListener lisner = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            if (requestCode == REQUEST_CODE_PERMISSION_OTHER) {
                if (!Utils.isNetWork()) {
                    Toast.makeText(InnerAPI.context, getString(R.string.please_check_you_network), Toast.LENGTH_LONG).show();
                } else {
                    // GuideActivity.this is needed because inside the anonymous listener "this" is
                    // the listener, not the activity.
                    mAppDetailsPresenter = new AppDetailsPresenter(GuideActivity.this);
                    //应用详情
                    mAppDetailsPresenter.mAppDetails();
                }
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // Only a permanent denial opens the settings dialog. An ordinary denial is told and
            // closes the screen, as onActivityResult does. The settings result comes back to
            // onActivityResult under REQUEST_CODE_SETTING.
            if (AndPermission.hasAlwaysDeniedPermission(GuideActivity.this, deniedPermissions)) {
                AndPermission.defaultSettingDialog(GuideActivity.this, REQUEST_CODE_SETTING)
                        .setTitle("权限申请失败")
                        .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                        .setPositiveButton("好，去设置")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel closes the screen; the positive button opens the settings
                                // page, whose return lands in onActivityResult.
                                finish();
                            }
                        })
                        .show();
            } else {
                showToast("权限未开启，开了权限方可使用");
                finish();
            }
        }

    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Without the forwarding call that follows, lisner would never run and the app would stay
        // on this screen after the system dialog.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将权限申请结果交给AndPermission回调处理
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, lisner);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only REQUEST_CODE_SETTING is handled; every other request code falls through with no
        // action.
        switch (requestCode) {
            case REQUEST_CODE_SETTING:
                // CAMERA is checked again because the user may have changed anything on the
                // settings page; the other two permissions are not rechecked.
                if (AndPermission.hasPermission(this, Manifest.permission.CAMERA)) {
                    if (!Utils.isNetWork()) {
                        Toast.makeText(InnerAPI.context, getString(R.string.please_check_you_network), Toast.LENGTH_LONG).show();
                    } else {
                        mAppDetailsPresenter = new AppDetailsPresenter(this);
                        //应用详情
                        mAppDetailsPresenter.mAppDetails();
                    }
                } else {
                    showToast("权限未开启，开了权限方可使用");
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.act_guide;
    }


    @Override
    public void doOnClickListener(View v) {
    }


    //应用详情
    public void mAppDetailsPresenter(AppDetailsModel mADM) {
        // appId and plaId are string fields of Requst; Integer.parseInt throws
        // NumberFormatException on non-numeric text, and because this runs outside the try block
        // the exception leaves the method before anything is stored.
        Requst rs = new Requst();
        String appId = rs.appId;
        String plaId = rs.plaId;
        int iAppId = Integer.parseInt(appId);
        int iplaId = Integer.parseInt(plaId);
        // Most values are written twice, once to the SpAppDetailsModel singleton and once under a
        // key of the same name in BaseApplications.mSpUtils.
        SpAppDetailsModel.getInsatance(mContext).setAppid(iAppId);
        SpAppDetailsModel.getInsatance(mContext).setPlaid(iplaId);
        BaseApplications.mSpUtils.putInt("appid", iAppId);
        BaseApplications.mSpUtils.putInt("plaid", iplaId);

        // getData() is called again for each field; a null data object throws here, after appid
        // and plaid have already been saved.
        String appagree = mADM.getData().getAppagree();
        SpAppDetailsModel.getInsatance(mContext).setAppagree(appagree);
        BaseApplications.mSpUtils.putString("appagree", appagree);

        // appandforce goes only into mSpUtils, unlike most of its neighbours, which also set
        // SpAppDetailsModel.
        int appandforce = mADM.getData().getAppandforce();
        BaseApplications.mSpUtils.putInt("appandforce", appandforce);

        String appandversion = mADM.getData().getAppandversion();
        SpAppDetailsModel.getInsatance(mContext).setAppandversion(appandversion);
        BaseApplications.mSpUtils.putString("appandversion", appandversion);

        String appcontact = mADM.getData().getAppcontact();
        SpAppDetailsModel.getInsatance(mContext).setAppcontact(appcontact);
        BaseApplications.mSpUtils.putString("appcontact", appcontact);

        String appcrediturl = mADM.getData().getAppcrediturl();
        SpAppDetailsModel.getInsatance(mContext).setAppcrediturl(appcrediturl);
        BaseApplications.mSpUtils.putString("appcrediturl", appcrediturl);

        String appcuskey = mADM.getData().getAppcuskey();
        SpAppDetailsModel.getInsatance(mContext).setAppcuskey(appcuskey);
        BaseApplications.mSpUtils.putString("appcuskey", appcuskey);


        String appcustime = mADM.getData().getAppcustime();
        SpAppDetailsModel.getInsatance(mContext).setAppcustime(appcustime);
        BaseApplications.mSpUtils.putString("appcustime", appcustime);


        int appforce = mADM.getData().getAppforce();
        SpAppDetailsModel.getInsatance(mContext).setAppforce(appforce);
        BaseApplications.mSpUtils.putInt("appforce", appforce);

        String appguide = mADM.getData().getAppguide();
        SpAppDetailsModel.getInsatance(mContext).setAppguide(appguide);
        BaseApplications.mSpUtils.putString("appguide", appguide);

        int appiosforce = mADM.getData().getAppiosforce();
        SpAppDetailsModel.getInsatance(mContext).setAppiosforce(appiosforce);
        BaseApplications.mSpUtils.putInt("appiosforce", appiosforce);


        String appiosurl = mADM.getData().getAppiosurl();
        SpAppDetailsModel.getInsatance(mContext).setAppiosurl(appiosurl);
        BaseApplications.mSpUtils.putString("appiosurl", appiosurl);


        String appiosversion = mADM.getData().getAppiosversion();
        SpAppDetailsModel.getInsatance(mContext).setAppiosversion(appiosversion);
        BaseApplications.mSpUtils.putString("appiosversion", appiosversion);


        String applogo = mADM.getData().getApplogo();
        SpAppDetailsModel.getInsatance(mContext).setApplogo(applogo);
        BaseApplications.mSpUtils.putString("applogo", applogo);

        String appmanual = mADM.getData().getAppmanual();
        SpAppDetailsModel.getInsatance(mContext).setAppmanual(appmanual);
        BaseApplications.mSpUtils.putString("appmanual", appmanual);

        String appname = mADM.getData().getAppname();
        SpAppDetailsModel.getInsatance(mContext).setAppname(appname);
        BaseApplications.mSpUtils.putString("appname", appname);

        int appstatus = mADM.getData().getAppstatus();
        SpAppDetailsModel.getInsatance(mContext).setAppstatus(appstatus);
        BaseApplications.mSpUtils.putInt("appstatus", appstatus);

        String apptelephone = mADM.getData().getApptelephone();
        SpAppDetailsModel.getInsatance(mContext).setApptelephone(apptelephone);
        BaseApplications.mSpUtils.putString("apptelephone", apptelephone);


        String appandurl = mADM.getData().getAppandurl();
        SpAppDetailsModel.getInsatance(mContext).setAppandurl(appandurl);
        BaseApplications.mSpUtils.putString("appandurl", appandurl);

        // Saved under "private_AppName"; GuideFirstActivity reads this key to build the name of
        // the apk file it deletes from Downloads.
        String appName = getAPPName();
        BaseApplications.mSpUtils.putString("private_AppName", appName);


        // effectiveDate, like appandforce, is stored only in mSpUtils.
        Boolean effectiveDate = mADM.getData().getEffectiveDate();
        BaseApplications.mSpUtils.putBoolean("effectiveDate",effectiveDate);



        try {
            //获取当前包信息
            PackageManager pm = getPackageManager();
            // getPackageInfo throws NameNotFoundException for an unknown package; the catch below
            // absorbs it.
            PackageInfo pkg = pm.getPackageInfo(getApplication().getPackageName(),
                    0);
            //取得当前版本号
            String nowVersionId = pkg.versionName;

            //在setting配置一个first参数代表第一次采用这个版本启动
            SharedPreferences sp = getSharedPreferences("perfec", Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            // The key joins versionName and "_first"; for example, version "1.2.0" gives
            // "1.2.0_first", so each new versionName shows the guide once more.
            String key = nowVersionId + "_" + "first";
            // A missing key yields "", which is not "N", so a version that has never launched
            // counts as a first launch.
            String value = sp.getString(key, "");
            Log.i("eee", value);
            LogTools.LogDebug(LogTools.sTAG, value);

            // The flag is committed synchronously before the guide starts, so later launches of
            // the same version go to MainActivity even if the guide is left unfinished.
            if (!"N".equals(value)) {
                editor.putString(key, "N");
                editor.commit();
                //第一次进入的话进入引导页activity
                Intent i1 = new Intent(this, GuideFirstActivity.class);
                startActivity(i1);
                finish();
            }else{
                // Later launches of the same version skip the guide and go straight to
                // MainActivity.
                startActivity(new Intent(mBaseActivity, MainActivity.class));
                BaseApplications.getIns().finishActivity(mBaseActivity);
            }
        } catch (Exception e) {
            // Any exception in this block, including a failed package lookup, leaves the user on
            // this screen with no navigation.
            e.printStackTrace();
        }

    }

    //获取app 名称
    public String getAPPName() {
        // Returns the app_name string resource; the catch path makes the same call again.
        String appName = "";
        try {
            appName = getString(R.string.app_name);
        } catch (Exception e) {
            e.printStackTrace();
            appName = getString(R.string.app_name);
        }

        return appName;
    }

}
