/*
 * Shows a paged list of notice messages with pull-to-refresh and load-more. Each request goes
 * through a fresh GetMessagePresenterActivit with a page number and a flag saying whether the
 * results should replace or extend the list. setNoticeModel receives a page of results with that
 * same flag: it either installs a new adapter or appends rows to the model the adapter already
 * holds.
 */
package cn.valbelia.yiliubakgj.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.adapter.MessageAdapter;
import cn.valbelia.yiliubakgj.base.BaseActivity;
import cn.valbelia.yiliubakgj.model.NoticeModel;
import cn.valbelia.yiliubakgj.presenter.GetMessagePresenterActivit;
import cn.valbelia.yiliubakgj.utils.ToastUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MessageInfoActivity extends BaseActivity {
    @BindView(R.id.re_message)
    RecyclerView re_message;
    @BindView(R.id.sm_message)
    SmartRefreshLayout sm_message;
    @BindView(R.id.btn_back)
    Button btn_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right_title)
     TextView tv_right_title;
    private NoticeModel noticeModel = new NoticeModel();
    private GetMessagePresenterActivit getMessagePresenterActivit;
    private MessageAdapter messageAdapter = null;
    /**
     * The last page requested, starting at 1; it is compared with the server's total in
     * setNoticeModel.
     */
    private int pagNo = 1;
     private int pageTotal = 0;

    @Override
    public void initView() {
        tv_title.setText("消息");
        tv_right_title.setVisibility(View.GONE);
        re_message.setLayoutManager(new LinearLayoutManager(this));
        getMessagePresenterActivit = new GetMessagePresenterActivit(this);
        getMessagePresenterActivit.getNoticeMessage("1","0","13",true);
        sm_message.setOnRefreshListener(new OnRefreshListener() {//监听刷新事件
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh returns to page 1 and replaces the list; finishRefresh stops the
                // spinner as soon as the request is sent, not when the data arrives.
                pagNo=1;
                getMessagePresenterActivit = new GetMessagePresenterActivit(MessageInfoActivity.this);
                getMessagePresenterActivit.getNoticeMessage("1",pagNo+"","13",true);
                refreshlayout.finishRefresh();
            }
        });
        sm_message.setOnLoadmoreListener(new OnLoadmoreListener() {//加载更多事件
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number is incremented before the request and stays incremented even
                // when the server has no such page.
                pagNo++;
                getMessagePresenterActivit = new GetMessagePresenterActivit(MessageInfoActivity.this);
                    getMessagePresenterActivit.getNoticeMessage("1",pagNo+"","13",false);
                refreshlayout.finishLoadmore();
            }
        });

    }

    @Override
    public int getResourceId() {
        return R.layout.activity_messageinfo_layout;
    }

    @Override
    @OnClick(R.id.btn_back)
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Example: with totalPage 3 and pagNo 4, only the "no more messages" toast shows and the list
     * is unchanged. Appending adds rows to the same model object passed to the adapter, so
     * notifyDataSetChanged is enough to redraw, but this path needs an earlier refresh to have
     * created messageAdapter.
     */
    public void setNoticeModel(NoticeModel noticeModel,boolean isRefresh) {
        pageTotal = noticeModel.getData().getTotalPage();
        if (pageTotal<pagNo){
            ToastUtils.showShortToast("暂无更多消息");
        }else {
            if (isRefresh){
                this.noticeModel = noticeModel;
                messageAdapter = new MessageAdapter(this.noticeModel,true);
                re_message.setAdapter(messageAdapter);
            }else {
                this.noticeModel.getData().getRows().addAll(noticeModel.getData().getRows());
                messageAdapter.notifyDataSetChanged();
            }
        }
    }
}
