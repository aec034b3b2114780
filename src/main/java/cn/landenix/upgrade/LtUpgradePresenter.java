/*
 * Fetches a list from the service and passes the parsed UpgradeModel to SuccessUp on the
 * UpgradeInterface given at construction. It uses the same request, parse and callback path as the
 * other presenters. When code is 1 or parsing fails, the callback is skipped. Request errors are
 * only logged.
 */
package cn.landenix.upgrade;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.UpgradeModel;
import cn.landenix.myinterface.UpgradeInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtUpgradePresenter {
	UpgradeInterface upgradeInterface;

	public LtUpgradePresenter(UpgradeInterface upgradeInterface) {
		this.upgradeInterface = upgradeInterface;
	}

	public void UpgradeList() {
		Map<String, Object> params = new HashMap<>();
		OkGoUtils.sendPost("https://api.service.example/v1/upgrade/getuplist", params, new StringCallback() {
			@Override
			public void onSuccess(Response<String> response) {
				new NewGsonUtils<UpgradeModel>(response, UpgradeModel.class) {

					@Override
					protected void returnData(UpgradeModel st) {
						upgradeInterface.SuccessUp(st);
					}
				};
			}

			@Override
			public void onError(Response<String> response) {
				super.onError(response);
				LogTools.LogDebug(LogTools.sTAG, response.toString());
			}
		});

	}
}
