/*
 * Shows a conversation of MessageBean entries in a RecyclerView, choosing one of two row layouts
 * for each message by its sender. getItemViewType maps each position to 0 or 1, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder writes only the content text. updateDatas
 * replaces the list and addDatas appends to it, and each then redraws every row.
 */
package com.oblaria.card.mvp.ui.activity.home.customer_service.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.home.customer_service.bean.MessageBean;

import java.util.List;

/**
 * 问题消息详情适配器
 */

public class MessageDetailAdapter extends RecyclerView.Adapter<MessageDetailAdapter.ViewHolder> {
    private List<MessageBean> msgs;
    private LayoutInflater inflater;

    public MessageDetailAdapter(List<MessageBean> msgs, Context context) {
        this.msgs = msgs;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MessageDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Type 0 gets the right-hand layout and type 1 the left-hand one.
        if(viewType == 0){
            view = inflater.inflate(R.layout.item_message_detail_right, null);
        }else{
            view = inflater.inflate(R.layout.item_message_detail_left, null);
        }
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MessageDetailAdapter.ViewHolder holder, int position) {
        MessageBean item = getItem(position);
        // A null item leaves the recycled row's old text in place, while a null content is shown
        // as empty text.
        if(item != null)
        holder.item_content_tv.setText(item.getContent() == null?"":item.getContent());
    }

    private MessageBean getItem(int position) {
        return position>=0 && position<getItemCount()?msgs.get(position):null;
    }

    @Override
    public int getItemCount() {
        return msgs==null?0:msgs.size();
    }

    @Override
    public int getItemViewType(int position) {
        MessageBean item = getItem(position);
        // A bean whose isUser() is false returns 1; user messages and out-of-range positions,
        // where getItem gives null, return 0.
        if(item != null && !item.isUser()){
            return 1;
        }
        return 0;
    }

    public void updateDatas(List<MessageBean> msgs){
        this.msgs = msgs;
        notifyDataSetChanged();
    }
    public void addDatas(MessageBean bean){
        // Adds to the same list instance the adapter holds, which is the caller's list if it came
        // through the constructor or updateDatas, so the caller sees the new message too.
        msgs.add(bean);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_content_tv;

        public ViewHolder(View view) {
            super(view);
            item_content_tv = (TextView) view.findViewById(R.id.item_content_tv);
        }
    }

}
