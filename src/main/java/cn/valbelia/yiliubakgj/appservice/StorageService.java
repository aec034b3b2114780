/*
 * Started service that listens on the default EventBus for string events. Either refresh event
 * makes LtPersonalMsgPresenter fetch the merchant profile, and "销毁服务" stops the service. A
 * successful reply is saved through LoginActivity.saveUser and announced with "个人信息请求完成". Events
 * are received only between the registration in onCreate and the unregistration in onDestroy.
 */
package cn.valbelia.yiliubakgj.appservice;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.landenix.appmag.LtPersonalMsgPresenter;
import cn.landenix.model.PersonaMsgModel;
import cn.landenix.myinterface.PersonalMsgInterface;
import cn.valbelia.yiliubakgj.activity.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 后台服务: "刷新个人信息" (我的页, 实名提交, 升级成功) 时请求商户信息, 保存后通知 "个人信息请求完成";
 * 收到 "销毁服务" 时停止
 */
public class StorageService extends Service implements PersonalMsgInterface {

    public void startStorageService(Context context) {
        context.startService(new Intent(context, StorageService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Subscribe
    public void onEvent(String msg) {
        // The strings must match exactly; any other string is ignored.
        switch (msg) {
            case "刷新个人信息":
            case "升级成功刷新个人信息":
                new LtPersonalMsgPresenter(this).mPersonalMsg();
                break;
            case "销毁服务":
                stopSelf();
                break;
            default:
                break;
        }
    }

    @Override
    public void SuccessPer(PersonaMsgModel st) {
        // With any other code, nothing is saved or posted, so listeners waiting for completion
        // receive nothing.
        if ("0000".equals(st.getCode())) {
            LoginActivity.saveUser(st.getData());
            EventBus.getDefault().post("个人信息请求完成");
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
