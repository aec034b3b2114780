/*
 * Binds each String[] row to the four text views of item_record: indexes 0 to 3 go to title,
 * amount, time and extra, so every row needs at least four entries. Clicks are reported as
 * positions through the optional OnItemClickListener, and callers use that position to look up
 * their own item list.
 */
package cn.valbelia.yiliubakgj.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valbelia.yiliubakgj.R;

import java.util.List;

/**
 * 记录列表（账单、还款金、提现、收益、用户）：每行 标题、金额、时间、备注 四段文字
 */
public class RecordListAdapter extends RecyclerView.Adapter<RecordListAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Held by reference, so callers add or remove rows in this same list and then notify the
     * adapter.
     */
    private List<String[]> mList;
    private OnItemClickListener mListener;

    public RecordListAdapter(List<String[]> list) {
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        String[] row = mList.get(position);
        holder.tvTitle.setText(row[0]);
        holder.tvAmount.setText(row[1]);
        holder.tvTime.setText(row[2]);
        holder.tvExtra.setText(row[3]);
        // A new listener is set on every bind. getAdapterPosition is read at click time, so the
        // reported index reflects later inserts or removals.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks are ignored.
                if (mListener != null) {
                    mListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvAmount;
        TextView tvTime;
        TextView tvExtra;

        Holder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_record_title);
            tvAmount = itemView.findViewById(R.id.tv_record_amount);
            tvTime = itemView.findViewById(R.id.tv_record_time);
            tvExtra = itemView.findViewById(R.id.tv_record_extra);
        }
    }
}
