/*
 * Guards feature entry points. Each check returns true to let the caller continue, or handles the
 * refusal itself and returns false. A refusal may open the login page, show a toast, or show a
 * dialog leading to identity verification. Login and verification state are read from stored
 * preferences on every call, never cached here.
 */
package cn.valbelia.yiliubakgj.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import cn.valbelia.yiliubakgj.activity.AuthenticationOneActivity;
import cn.valbelia.yiliubakgj.activity.LoginActivity;
import cn.valbelia.yiliubakgj.base.BaseApplications;
import cn.valbelia.yiliubakgj.view.CustomDialog;

/**
 * 功能入口的条件判断: 不满足时自己提示 (去登录, 去实名, 没有权限), 返回 false
 */
public class ConditionJudgmentUtil {
    private final Context context;

    public ConditionJudgmentUtil(Context context) {
        this.context = context;
    }

    //已登录且已实名
    public boolean cJUtilTokenAndMerReal() {
        // An empty tokenId counts as logged out. This is checked first, so verification state is
        // never read for a logged-out user.
        if (TextUtils.isEmpty(BaseApplications.mSpUtils.getString("tokenId"))) {
            OpenActManager.get().goActivity(context, LoginActivity.class);
            return false;
        }
        int merReal = BaseApplications.mSpUtils.getInt("merReal");
        // Only the values 0 and 2 block; any other value, such as 1, passes.
        if (merReal == 2) {
            ToastUtils.showShortToast("正在实名中");
            return false;
        }
        if (merReal == 0) {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setTitle("温馨提示");
            builder.setMessage("请先进行实名认证");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    context.startActivity(new Intent(context, AuthenticationOneActivity.class));
                    dialog.dismiss();
                }
            });
            // The dialog is shown and false is returned at once, so the user's choice never
            // changes this call's result.
            builder.create().show();
            return false;
        }
        return true;
    }

    //激励金权限
    public boolean cJUtilCommission() {
        // Only exactly 0 refuses; any other stored value allows the feature.
        if (BaseApplications.mSpUtils.getInt("commission") == 0) {
            ToastUtils.showShortToast("您没有权限使用此功能，请去我的--点击升级");
            return false;
        }
        return true;
    }

    //还款 (个人信息里没有单独的权限, 实名后即可用)
    public boolean cJUtilepayment() {
        return true;
    }

    //快速还款
    public boolean cJUtilQuickrepayment() {
        return true;
    }

    //办卡
    public boolean cJUtilCredit() {
        return true;
    }

    //测评
    public boolean cJUtilEvaluation() {
        return true;
    }
}
