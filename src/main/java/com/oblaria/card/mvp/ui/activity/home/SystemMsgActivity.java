/*
 * Lists system messages with pull-to-refresh paging and opens a message when it is tapped.
 * onCreate wires the adapter over systemMsgs, sets the tap and pull listeners, and asks the
 * presenter for the first page. The presenter delivers pages through showSystemMsg, which appends
 * rather than replaces. showNoMore turns off pulling for good. Each row builds its image address
 * and its web page address by prefixing the message's paths with a base returned by
 * GlobalConfiguration.url.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.oblaria.card.app.GlobalConfiguration;
import com.oblaria.card.R;
import com.oblaria.card.di.component.home.DaggerSystemMsgComponent;
import com.oblaria.card.di.module.home.SystemMsgModule;
import com.oblaria.card.mvp.contract.home.SystemMsgContract;
import com.oblaria.card.mvp.model.api.busresponse.SystemMsgResponse;
import com.oblaria.card.mvp.presenter.home.SystemMsgPresenter;
import com.oblaria.card.mvp.ui.activity.common.WebActivity;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.oblaria.card.util.DateUitls;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgActivity extends BaseActivity<SystemMsgPresenter> implements SystemMsgContract.View {

    /**
     * Wraps a ListView, so the pull listener below is typed for ListView.
     */
    @BindView(R.id.lv_system_msg)
    PullToRefreshListView lvSystemMsg;

    private SystemMsgAdapter adapter;
    /**
     * Shared by reference with the adapter; pages are appended to this same instance.
     */
    private List<SystemMsgResponse> systemMsgs = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Supplies mPresenter, and the module passes this activity as the contract view for the
        // presenter's callbacks.
        DaggerSystemMsgComponent.builder()
                .appComponent(appComponent)
                .systemMsgModule(new SystemMsgModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_system_msg;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ToolBarView(this)
                .back()
                .setTitle("系统消息");

        // The adapter keeps this activity as its context for inflating rows.
        adapter = new SystemMsgAdapter(systemMsgs,this);

        lvSystemMsg.setAdapter(adapter);

        lvSystemMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The list may hold header rows, so the message is looked up through the list.
                SystemMsgResponse systemMsg = (SystemMsgResponse) parent.getItemAtPosition(position);
                // The detail screen gets the message's title, creation date, picture path and web
                // path exactly as received, without the base prefix the row click adds.
                Intent detailIntent = new Intent(SystemMsgActivity.this, SystemMsgDetailActivity.class);
                detailIntent.putExtra(SystemMsgDetailActivity.KEY_TITLE, systemMsg.getName());
                detailIntent.putExtra(SystemMsgDetailActivity.KEY_CREATE_DATE, systemMsg.getCreateDate());
                detailIntent.putExtra(SystemMsgDetailActivity.KEY_PIC_URL, systemMsg.getUrl());
                detailIntent.putExtra(SystemMsgDetailActivity.KEY_H5_URL, systemMsg.getH5url());
                startActivity(detailIntent);

            }
        });

        lvSystemMsg.setOnPullEventListener(new PullToRefreshBase.OnPullEventListener<ListView>() {

            @Override
            public void onPullEvent(PullToRefreshBase<ListView> refreshView, PullToRefreshBase.State state, PullToRefreshBase.Mode direction) {

                // Runs for either direction. Only the start of a refresh, by a pull or by
                // setRefreshing, requests another page.
                if (state == PullToRefreshBase.State.REFRESHING
                        || state == PullToRefreshBase.State.MANUAL_REFRESHING) {
                    mPresenter.doMoreSystemMsg();
                }

            }
        });

        // Fetches the first page; later pages are requested only from the pull listener.
        mPresenter.doGetSystemMsg();

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }


    @Override
    public void launchActivity(@NonNull Intent intent) {

        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showNoMore() {

        // DISABLED stops pulling in both directions. Nothing in this class turns it back on, so no
        // more pages are requested after this.
        lvSystemMsg.setMode(PullToRefreshBase.Mode.DISABLED);

    }

    @Override
    public void showSystemMsg(List<SystemMsgResponse> systemMsgResponses) {

        // Pages are only appended, so a page delivered twice appears twice in the list.
        systemMsgs.addAll(systemMsgResponses);

        adapter.notifyDataSetChanged();

    }

    private class SystemMsgAdapter extends BaseAdapter {

        /**
         * The empty list from this initializer is replaced by the constructor argument.
         */
        private List<SystemMsgResponse> systemMsgs = new ArrayList<>();
        private Context mContent;

        public SystemMsgAdapter(List<SystemMsgResponse> systemMsgs, Context mContext) {

            // Keeps the activity's list, not a copy, so notifyDataSetChanged there is enough to
            // show new pages.
            this.systemMsgs = systemMsgs;
            this.mContent = mContext;
        }

        @Override
        public int getCount() {
            return systemMsgs.size();
        }

        @Override
        public Object getItem(int position) {
            return systemMsgs.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder;

            if (convertView == null) {
                convertView = LayoutInflater.from(mContent).inflate(R.layout.item_system_msg, null);
                viewHolder = new ViewHolder();
                viewHolder.tvTime = (TextView) convertView.findViewById(R.id.tv_system_msg_time);
                viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_system_msg_title);
                viewHolder.ivPic = (ImageView) convertView.findViewById(R.id.tv_system_msg_pic);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }


            final SystemMsgResponse systemMsg = systemMsgs.get(position);

            try {

                // createDate must be a decimal number string. If it cannot be parsed, the time
                // is left blank and the rest of this row is still bound.
                try {
                    // A null createDate also makes Long.valueOf throw NumberFormatException, so it
                    // too leaves the time blank.
                    long createDate = Long.valueOf(systemMsg.getCreateDate());
                    viewHolder.tvTime.setText(DateUitls.convertTimeToStr(createDate));
                } catch (NumberFormatException e) {
                    viewHolder.tvTime.setText("");
                }

                viewHolder.tvTitle.setText(systemMsg.getName());

                String bannerUrl = systemMsg.getUrl();

                bannerUrl = GlobalConfiguration.url("https://203.0.113.10/bustour/") + bannerUrl;

                // The image loads asynchronously into the holder's view, which is reused across
                // recycled rows.
                Glide.with(getBaseContext()).load(bannerUrl).into(viewHolder.ivPic);

                // A new listener is set each time the row is bound. It replaces the old one, so a
                // recycled row always opens the message now at its position, captured in the final
                // systemMsg.
                convertView.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {

                        Intent startWebIntent = new Intent(SystemMsgActivity.this, WebActivity.class);
                        // The web screen receives an empty title and a full address built from the
                        // base plus the message's web path.
                        startWebIntent.putExtra("key_title", "");

                        startWebIntent.putExtra("key_url", GlobalConfiguration.url("https://203.0.113.10/bustour/") + systemMsg.getH5url());

                        SystemMsgActivity.this.startActivity(startWebIntent);

                    }
                });
            } catch (Exception e) {
                // Any other failure while binding is only printed. The row is still returned with
                // whatever fields were set before the failure.
                e.printStackTrace();
            }

            return convertView;
        }

        /**
         * Holds a row's time, title and picture views in the row's tag, so rebinding a recycled
         * row skips findViewById.
         */
        class ViewHolder {

            TextView tvTime;
            TextView tvTitle;
            ImageView ivPic;
        }
    }
}
