// Stand-in for the Meiqia chat SDK (com.meiqia.meiqiasdk), not served: the chat screen, which only
// says that the online service is not available here.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Map;

public class MQConversationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("在线客服");
        Map<?, ?> info = (Map<?, ?>) getIntent().getSerializableExtra("clientInfo");
        Object name = info == null ? null : info.get("name");
        TextView tv = new TextView(this);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(40, 40, 40, 40);
        tv.setText((name == null ? "" : name + ", ") + "在线客服暂不可用，请拨打客服电话。");
        setContentView(tv);
    }
}
