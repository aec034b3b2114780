/*
 * Shows the notcontent text of each notice row in item_message layouts, reading directly from the
 * NoticeModel it was given. It keeps no list of its own: the count and contents are read from the
 * model on every call, and null data or rows count as empty.
 */
package cn.valbelia.yiliubakgj.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valbelia.yiliubakgj.R;
import cn.valbelia.yiliubakgj.model.NoticeModel;

/**
 * 消息列表：直接读 noticeModel.getData().getRows()，加载更多后 notifyDataSetChanged 即可
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageHolder> {
    /**
     * The only reference to the data, so a replacement model needs a new adapter.
     */
    private NoticeModel noticeModel;

    // isRefresh：调用方总是以刷新(true)新建，列表内容不因它而不同
    public MessageAdapter(NoticeModel noticeModel, boolean isRefresh) {
        this.noticeModel = noticeModel;
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
        return new MessageHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        // Reached only when getItemCount is above zero, so data and rows are non-null here.
        holder.tv_content.setText(noticeModel.getData().getRows().get(position).getNotcontent());
    }

    @Override
    public int getItemCount() {
        if (noticeModel.getData() == null || noticeModel.getData().getRows() == null) {
            return 0;
        }
        return noticeModel.getData().getRows().size();
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        TextView tv_content;

        MessageHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_message_content);
        }
    }
}
