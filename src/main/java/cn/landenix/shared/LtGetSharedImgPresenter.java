/*
 * Requests the shared image for a page and passes the parsed AppImageModel to the
 * GetSharedImgInterface given at construction. getPicFun posts pagecode and appid. In onSuccess,
 * NewGsonUtils checks and parses the reply, then calls SuccessGets. A failed request only writes a
 * debug log, so the listener hears nothing.
 */
package cn.landenix.shared;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.AppImageModel;
import cn.landenix.myinterface.GetSharedImgInterface;
import cn.landenix.utils.LogTools;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取分享图片
 */
public class LtGetSharedImgPresenter {
	GetSharedImgInterface getSharedImgInterface;
	public LtGetSharedImgPresenter(GetSharedImgInterface getSharedImgInterface) {
		this.getSharedImgInterface = getSharedImgInterface;

	}
	public void getPicFun(String pagecode,String appid) {
		Map<String, Object> params=new HashMap<>();
		params.put("pagecode",pagecode);
		params.put("appid",appid);
		OkGoUtils.sendPost("https://api.service.example/v1/app/pageimg", params, new StringCallback() {
			@Override
			public void onSuccess(Response<String> response) {
				new NewGsonUtils<AppImageModel>(response, AppImageModel.class) {
					@Override
					protected void returnData(AppImageModel st) {
						getSharedImgInterface.SuccessGets(st);
					}
				};
			}

			@Override
			public void onError(Response<String> response) {
				super.onError(response);
				// The whole response is logged through toString, and it reaches logcat only while
				// LogTools logging is switched on.
				String s = response.toString();
				LogTools.LogDebug(LogTools.sTAG, s);
			}
			});
		}
	}
