/*
 * Fetches a model from the service with no request fields and passes the parsed UpgradeMoneyModel
 * to SuccessUpg on the UpgradeMoneyIntreface given at construction. The reply goes through
 * NewGsonUtils, which may post EventBus status strings first. On failure the response is only
 * written to the debug log.
 */
package cn.landenix.upgrade;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.UpgradeMoneyModel;
import cn.landenix.myinterface.UpgradeMoneyIntreface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtUpgradeMoneyPresenter {
	UpgradeMoneyIntreface upgradeMoneyIntreface;

	public LtUpgradeMoneyPresenter(UpgradeMoneyIntreface upgradeMoneyIntreface) {
		this.upgradeMoneyIntreface = upgradeMoneyIntreface;
	}

	public void UpgradeList() {
		Map<String, Object> params = new HashMap<>();
		// The parameter map stays empty, so the request carries no fields of its own.
		OkGoUtils.sendPost("https://api.service.example/v1/upgrade/goupmodel", params, new StringCallback() {
			@Override
			public void onSuccess(Response<String> response) {
				new NewGsonUtils<UpgradeMoneyModel>(response, UpgradeMoneyModel.class) {

					@Override
					protected void returnData(UpgradeMoneyModel st) {
						upgradeMoneyIntreface.SuccessUpg(st);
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
