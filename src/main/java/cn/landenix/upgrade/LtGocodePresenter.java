/*
 * Submits an extpass and an exttypeid to the service and passes the parsed CodeAndMsg to SuccessGo
 * on the GocodeInterface given at construction. NewGsonUtils does the status checks and parsing,
 * and it skips the callback when code is 1 or parsing fails.
 */
package cn.landenix.upgrade;

import cn.landenix.http.OkGoUtils;
import cn.landenix.model.CodeAndMsg;
import cn.landenix.myinterface.GocodeInterface;
import cn.landenix.utils.NewGsonUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class LtGocodePresenter {
	GocodeInterface gocodeInterface;

	public LtGocodePresenter(GocodeInterface gocodeInterface) {
		this.gocodeInterface = gocodeInterface;
	}

	public void Gocode(String extpass,String exttypeid) {
		Map<String, Object> params = new HashMap<>();
		params.put("extpass", extpass);
		params.put("exttypeid", exttypeid);
		OkGoUtils.sendPost("https://api.service.example/v1/extension/useext", params, new StringCallback() {
			@Override
			public void onSuccess(Response<String> response) {
				new NewGsonUtils<CodeAndMsg>(response, CodeAndMsg.class) {

					@Override
					protected void returnData(CodeAndMsg st) {
						gocodeInterface.SuccessGo(st);
					}
				};
			}

			@Override
			public void onError(Response<String> response) {
				// Nothing beyond the base handling runs on failure, so the listener is not told.
				super.onError(response);

			}
		});

	}
}
