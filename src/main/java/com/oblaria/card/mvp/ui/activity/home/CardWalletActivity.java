/*
 * Lists the user's bus cards in a swipe-to-delete list and opens card detail, add-card and
 * recharge screens. onCreate builds the toolbar, the guide dialog and the adapter, sets up the
 * list listeners, and then starts the presenter's card query. Cards arrive through showData, and
 * deletions are applied through showDelICardSuccess. cardWalletList is the single backing list,
 * shared by reference with CardWalletAdapter and read by position in the click listeners, so it is
 * only cleared, refilled or shrunk in place.
 */
package com.oblaria.card.mvp.ui.activity.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.oblaria.card.R;
import com.oblaria.card.di.component.home.DaggerCardWalletComponent;
import com.oblaria.card.di.module.home.CardWalletModule;
import com.oblaria.card.mvp.contract.home.CardWalletContract;
import com.oblaria.card.mvp.model.api.busresponse.ICard;
import com.oblaria.card.mvp.presenter.home.CardWalletPresenter;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.oblaria.card.util.MoneyUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交卡封装Activity
 */
public class CardWalletActivity extends BaseActivity<CardWalletPresenter> implements CardWalletContract.View {

    @BindView(R.id.lv_card_wallet)
    SwipeMenuListView lvCardWallet;

    /**
     * Shown in place of the list when there are no cards.
     */
    @BindView(R.id.iv_card_wallet_no_data)
    ImageView ivNoCardData;

    /**
     * Tapping it shows guideDialog.
     */
    @BindView(R.id.tv_footer_guide)
    TextView tvFooterGuide;

    private CardWalletAdapter adapter;

    /**
     * Built once in onCreate and dismissed in onDestroy if still showing.
     */
    private Dialog guideDialog;

    /**
     * Indexed by list position in both the item click and menu click listeners, so it must stay in
     * step with the rows on screen.
     */
    private List<ICard> cardWalletList = new ArrayList<>();

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects this activity, which gives mPresenter its value.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCardWalletComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .cardWalletModule(new CardWalletModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_card_wallet;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Toolbar with a back action and two right icons: the first opens AddBusCardActivity and
        // the second opens RechargeCardListActivity.
        new ToolBarView(this)
                .back()
                .setTitle("公交卡")
                .toolbarRightImg(R.mipmap.add_card_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.startActivity(CardWalletActivity.this, AddBusCardActivity.class);
            }
        },R.mipmap.photo_recharge, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiUtils.startActivity(CardWalletActivity.this, RechargeCardListActivity.class);
            }
        });

        // The dialog is built here but only shown when the footer guide is tapped.
        guideDialog = createLoadingDialog("");

        lvCardWallet.setMenuCreator(creator);
        // The adapter holds cardWalletList itself, so showData and showDelICardSuccess change it
        // in place and then call notifyDataSetChanged.
        adapter = new CardWalletAdapter(getBaseContext(), cardWalletList);
        lvCardWallet.setAdapter(adapter);
        lvCardWallet.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Nothing is removed here. The position is passed on with the card id so that
                // showDelICardSuccess can remove that row later.
                ICard iCard = cardWalletList.get(position);
                mPresenter.deleteICard(iCard.getCardId(), position);
                return true;
            }
        });

        lvCardWallet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ICard iCard = cardWalletList.get(position);
                // A null card or an empty id shows a toast instead of opening CloudCardActivity.
                // The id goes under bundle_data_card_id, the same key BillIcResumeFragment reads
                // from its arguments.
                if (iCard != null && !TextUtils.isEmpty(iCard.getCardId())) {
                    Intent dataIntent = new Intent(CardWalletActivity.this, CloudCardActivity.class);
                    dataIntent.putExtra("bundle_data_card_id", iCard.getCardId());
                    startActivity(dataIntent);
                }else{
                    UiUtils.makeText(getBaseContext(),"公交卡不存在！");
                }

            }
        });

        lvCardWallet.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {
            @Override
            public void onSwipeStart(int position) {
                // swipe start
            }

            @Override
            public void onSwipeEnd(int position) {
                // swipe end
            }
        });

        lvCardWallet.setOnMenuStateChangeListener(new SwipeMenuListView.OnMenuStateChangeListener() {
            @Override
            public void onMenuOpen(int position) {

            }

            @Override
            public void onMenuClose(int position) {

            }
        });

        // Redraws with the list as it stands, which is empty at this point, before the query below
        // fills it.
        adapter.notifyDataSetChanged();

        // Cards come back later through the contract's showData.
        mPresenter.queryICard();

        tvFooterGuide.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                guideDialog.show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog still on screen before the activity is destroyed keeps its window
        // from leaking.
        if (guideDialog != null && guideDialog.isShowing()) {
            guideDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showData(List<ICard> iCardList) {

        // Null or empty input only switches to the no-data image; cardWalletList keeps its
        // previous entries.
        if (iCardList == null || iCardList.size() == 0) {
            ivNoCardData.setVisibility(View.VISIBLE);
            lvCardWallet.setVisibility(View.GONE);
        } else {
            ivNoCardData.setVisibility(View.GONE);
            lvCardWallet.setVisibility(View.VISIBLE);
            this.cardWalletList.clear();
            this.cardWalletList.addAll(iCardList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Updates the local list by position without a new query, then picks the list or the no-data
     * view from what remains.
     */
    @Override
    public void showDelICardSuccess(int position) {
        // An out-of-range position removes nothing. For example, size 2 with position 2 removes
        // nothing. The no-data view shows once the list is empty.
        if (cardWalletList != null && position < cardWalletList.size()) {
            this.cardWalletList.remove(position);
        }
        if (cardWalletList == null || cardWalletList.size() == 0) {
            ivNoCardData.setVisibility(View.VISIBLE);
            lvCardWallet.setVisibility(View.GONE);
        } else {
            ivNoCardData.setVisibility(View.GONE);
            lvCardWallet.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    public Dialog createLoadingDialog(String msg) {

        // Full-screen dialog that holds a RollPagerView with GuideAdapter's pages; the pager
        // button in each page is the way to close it.
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.activity_operation_guide, null);// 得到加载view

        RollPagerView rpvShow = (RollPagerView) v.findViewById(R.id.rpv_operation_guide);
        // No page indicator is shown over the pager.
        rpvShow.setHintView(null);
        rpvShow.setAdapter(new GuideAdapter());

        Dialog loadingDialog = new Dialog(this, R.style.loading_dialog);
        loadingDialog.setCancelable(false);// 不可以用“返回键”取消

        loadingDialog.setContentView(v, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));// 设置布局
        return loadingDialog;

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

    /**
     * Row view cache for CardWalletAdapter, kept in each row's tag.
     */
    public final class ViewHolder {
        public TextView tvICNickName;
        public TextView tvICBalance;
        public TextView tvICardId;
        public TextView tvICBalanceTag;
    }

    /**
     * Adapter over cardWalletList, passed by reference. getItemId is just the position.
     */
    class CardWalletAdapter extends BaseAdapter {

        private Context mContext;

        private List<ICard> cardWallets;

        public CardWalletAdapter(Context mContext, List<ICard> cardWallets) {
            this.mContext = mContext;
            this.cardWallets = cardWallets;
        }

        @Override
        public int getCount() {
            return cardWallets.size();
        }

        @Override
        public Object getItem(int position) {
            return cardWallets.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
            public View getView ( int position, View convertView, ViewGroup parent){
            ViewHolder holder = null;
            // Matches getCount: with zero rows no views are requested.
            if (cardWallets != null && cardWallets.size() != 0) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bus_card_ll, null);
                    holder = new ViewHolder();
                    holder.tvICNickName = (TextView) convertView.findViewById(R.id.tv_card_list_nickname);
                    holder.tvICBalance = (TextView) convertView.findViewById(R.id.tv_card_list_balance);
                    holder.tvICardId = (TextView) convertView.findViewById(R.id.tv_card_list_card_id);
                    holder.tvICBalanceTag = (TextView) convertView.findViewById(R.id.tv_card_list_balance_tag);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                ICard icard = cardWallets.get(position);
                if (icard != null) {

                    if (!TextUtils.isEmpty(icard.getCardName())) {
                        holder.tvICNickName.setText(icard.getCardName());
                    } else {
                        holder.tvICNickName.setText("");
                    }

                    // An empty amount shows a zero balance rather than a blank field, while an
                    // empty name or id is cleared.
                    if (!TextUtils.isEmpty(icard.getCardAmt())) {
                        holder.tvICBalance.setText(MoneyUtil.moneyToJiao(icard.getCardAmt()) + "元");
                    }else{
                        holder.tvICBalance.setText("0.00元");
                    }

                    if (!TextUtils.isEmpty(icard.getCardId())) {
                        holder.tvICardId.setText(icard.getCardId());
                    } else {
                        holder.tvICardId.setText("");
                    }

                    // Every non-null row gets the same fixed balance label.
                    holder.tvICBalanceTag.setText("余额");

                }
            }
            return convertView;
        }
        /**
         * Returns the backing list object itself, so changes made through it affect the rows.
         */
        public List<ICard> getCardWallets () {
            return cardWallets;
        }
    }

    /**
     * Gives each row's swipe menu a single delete item 80dp wide. Because it is the only item, any
     * menu click reaches onMenuItemClick, which deletes without checking index.
     */
    SwipeMenuCreator creator = new SwipeMenuCreator() {

        @Override
        public void create(SwipeMenu menu) {
            // create "open" item
            SwipeMenuItem openItem = new SwipeMenuItem(
                    getApplicationContext());

            // create "delete" item
            SwipeMenuItem deleteItem = new SwipeMenuItem(
                    getApplicationContext());
            // set item background
            deleteItem.setBackground(R.mipmap.h_list_bg);
            // set item width
            deleteItem.setWidth(dp2px(80));
            // set a icon
            deleteItem.setIcon(R.mipmap.delet_icon);

            // add to menu
            menu.addMenuItem(deleteItem);
        }
    };


    /**
     * Converts dp to pixels for the screen density. For example, at density 2.0 dp2px(80) gives
     * 160, and the cast truncates any fraction.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    /**
     * Builds one guide page per image id. Each page's button hides guideDialog instead of
     * dismissing it, so the same dialog can be shown again.
     */
    private class GuideAdapter extends StaticPagerAdapter {
        int[] imgs = {
                R.mipmap.photo_guide_card_1,
                R.mipmap.photo_guide_card_2,
                R.mipmap.money_guide_recharge_2
        };
        @Override
        public View getView(ViewGroup container, final int position) {
            View mView = getLayoutInflater().inflate(R.layout.item_operation_close_guide, null);

            ImageView ivGuide = (ImageView) mView.findViewById(R.id.iv_guide);

            View btnGuide = mView.findViewById(R.id.btn_guide_use);

            // position runs from 0 to getCount()-1, that is 0 to 2, matching the indexes of imgs.
            ivGuide.setImageResource(imgs[position]);
            btnGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    guideDialog.hide();
                }
            });

            return mView;
        }

        @Override
        public int getCount() {
            return imgs.length;
        }
    }

}
