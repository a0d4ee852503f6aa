/*
 * Fills a ListView with topic summaries, one row per DataBean, showing its title and last content.
 * getView reuses recycled rows through a holder stored as the view's tag, so the two text views
 * are looked up only when a row is first inflated. The list is held by reference and replaced as a
 * whole by updateDatas.
 */
package com.oblaria.card.mvp.ui.activity.home.customer_service.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oblaria.card.R;
import com.oblaria.card.mvp.ui.activity.home.customer_service.TopicActivity;
import com.oblaria.card.mvp.ui.activity.home.customer_service.bean.TopicListRepBean;

import java.util.List;

/**
 * 客服主题消息列表适配器
 */

public class TopicAdapter extends BaseAdapter {
    private List<TopicListRepBean.DataBean> msgs;
    private LayoutInflater inflater;

    /**
     * The activity serves only as the Context for the layout inflater.
     */
    public TopicAdapter(List<TopicListRepBean.DataBean> msgs, TopicActivity activity) {
        this.msgs = msgs;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return msgs==null?0:msgs.size();
    }

    @Override
    public TopicListRepBean.DataBean getItem(int position) {
        // Out-of-range positions return null instead of throwing.
        return position >=0 && position<getCount()?msgs.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id names a different topic once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when the ListView passes none to recycle, and its holder is
        // saved as the tag for later reuse.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_message, null);
            holder.item_title_tv = (TextView) convertView.findViewById(R.id.item_title_tv);
            holder.item_content_tv = (TextView) convertView.findViewById(R.id.item_content_tv);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        TopicListRepBean.DataBean item = getItem(position);
        // A null or empty title or last content is written as empty text, which also clears text
        // left on a recycled row.
        holder.item_title_tv.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        holder.item_content_tv.setText(TextUtils.isEmpty(item.getLastContent()) ? "" : item.getLastContent());
        return convertView;
    }

    public void updateDatas(List<TopicListRepBean.DataBean> msgs){
        this.msgs = msgs;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView item_title_tv;
        TextView item_content_tv;
    }

}
