/*
 * Lazily created singleton that reads login data stored in BaseApplications.mSpUtils. The context
 * argument is not used by the shown code. getMerReal reads the stored value under "merReal".
 */
package cn.valbelia.yiliubakgj.model;

import android.content.Context;

import cn.valbelia.yiliubakgj.base.BaseApplications;

/**
 * 登录用户的本地信息 (登录时存进 BaseApplications.mSpUtils)
 */
public class SpLoginUser {
    private static SpLoginUser insatance;

    public static synchronized SpLoginUser getInsatance(Context context) {
        if (insatance == null) {
            insatance = new SpLoginUser();
        }
        return insatance;
    }

    //实名状态 0 未实名 1 已实名 2 审核中
    public int getMerReal() {
        return BaseApplications.mSpUtils.getInt("merReal");
    }
}
