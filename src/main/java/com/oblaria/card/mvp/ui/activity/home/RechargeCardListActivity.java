/*
 * Lists the user's bus cards in a swipeable list and opens the recharge screen for the tapped
 * card. onCreate builds the toolbar, the adapter and the listeners over cardWalletList, then asks
 * the presenter for cards. The presenter answers through showData, which replaces the list
 * contents in place. A delete from the swipe menu goes through deleteICard and comes back as
 * showDelICardSuccess with the same row position. The adapter reads the same list instance the
 * activity changes, so each change is followed by notifyDataSetChanged, and an empty result hides
 * the list and shows the no-data image.
 */
package com.oblaria.card.mvp.ui.activity.home;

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

import java.util.ArrayList;
import java.util.List;

/**
 * 需要充值
 */
public class RechargeCardListActivity extends BaseActivity<CardWalletPresenter> implements CardWalletContract.View {

    /**
     * Both views are used from onCreate onward, so they must be bound by the time super.onCreate
     * returns.
     */
    @BindView(R.id.lv_card_wallet)
    SwipeMenuListView lvCardWallet;

    @BindView(R.id.iv_card_wallet_no_data)
    ImageView ivNoCardData;

    private CardWalletAdapter adapter;

    /**
     * Shared by reference with the adapter, so it must be changed in place with clear, addAll or
     * remove and never reassigned. If it were reassigned, the adapter would keep drawing the old
     * list.
     */
    private List<ICard> cardWalletList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Supplies mPresenter. The module receives this activity as the contract view, which lets
        // the presenter call back into showData and showDelICardSuccess.
        DaggerCardWalletComponent.builder()
                .appComponent(appComponent)
                .cardWalletModule(new CardWalletModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_card_select;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // lvCardWallet and mPresenter are used right below, so both must be ready once this call
        // returns.
        super.onCreate(savedInstanceState);

        new ToolBarView(this)
                .back()
                .setTitle("选择需要充值的公交卡");

        // The adapter holds cardWalletList itself, not a copy, so later edits to the field's list
        // show up after notifyDataSetChanged.
        adapter = new CardWalletAdapter(getBaseContext(), cardWalletList);

        // Each row's swipe menu comes from creator, which adds a single delete item.
        lvCardWallet.setMenuCreator(creator);
        lvCardWallet.setAdapter(adapter);

        lvCardWallet.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {

                // The row is not removed here. It stays until the presenter confirms the delete
                // through showDelICardSuccess with this same position.
                ICard iCard = cardWalletList.get(position);

                mPresenter.deleteICard(iCard.getCardId(), position);

                return true;
            }
        });

        lvCardWallet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ICard iCard = cardWalletList.get(position);
                // A null card or one without an id cannot be recharged and only produces a toast.
                // Otherwise, the id travels to RechargeCardActivity under the extra key
                // bundle_data_card_id.
                if (iCard != null && !TextUtils.isEmpty(iCard.getCardId())) {

                    Intent dataIntent = new Intent(RechargeCardListActivity.this, RechargeCardActivity.class);

                    dataIntent.putExtra("bundle_data_card_id", iCard.getCardId());

                    startActivity(dataIntent);

                } else {

                    UiUtils.makeText(getBaseContext(), "公交卡不存在！");
                }


            }
        });

        // set SwipeListener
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

        // set MenuStateChangeListener
        lvCardWallet.setOnMenuStateChangeListener(new SwipeMenuListView.OnMenuStateChangeListener() {
            @Override
            public void onMenuOpen(int position) {
            }

            @Override
            public void onMenuClose(int position) {
            }
        });
        // The list is still empty here, so this only draws the empty adapter. Real rows arrive
        // through showData after the query below.
        adapter.notifyDataSetChanged();
        // The result comes back asynchronously through showData.
        mPresenter.queryICard();
    }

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

            // dp2px converts 80 dp to pixels for the current screen, for example 160 px at density
            // 2.0.
            deleteItem.setWidth(dp2px(80));
            // set a icon
            deleteItem.setIcon(R.mipmap.delet_icon);
            // add to menu
            menu.addMenuItem(deleteItem);
        }
    };

    private int dp2px(int dp) {
        // applyDimension returns a float that the cast truncates. For example, 80 dp at density
        // 1.33 gives 106.4, which becomes 106 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showData(List<ICard> iCardList) {

        // A null or empty result only swaps visibility. cardWalletList keeps its previous rows,
        // which stay hidden behind the no-data image.
        if (iCardList != null && iCardList.size() != 0) {

            ivNoCardData.setVisibility(View.GONE);
            lvCardWallet.setVisibility(View.VISIBLE);
            // Cleared and refilled in place so the adapter, which holds the same instance, sees
            // the new cards.
            cardWalletList.clear();
            cardWalletList.addAll(iCardList);
            adapter.notifyDataSetChanged();

        } else {

            ivNoCardData.setVisibility(View.VISIBLE);
            lvCardWallet.setVisibility(View.GONE);

        }

    }

    @Override
    public void showDelICardSuccess(int position) {

        // An out-of-range position removes nothing; the no-data view shows once the list is empty.
        if (cardWalletList != null && position < cardWalletList.size()) {
            cardWalletList.remove(position);
        }
        if (cardWalletList == null || cardWalletList.size() == 0) {

            ivNoCardData.setVisibility(View.VISIBLE);
            lvCardWallet.setVisibility(View.GONE);

        } else {

            ivNoCardData.setVisibility(View.GONE);
            lvCardWallet.setVisibility(View.VISIBLE);

            // Only needed when rows remain; in the empty case the list is hidden instead.
            adapter.notifyDataSetChanged();

        }

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

        // A null intent fails here, before anything is started.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);

    }


    @Override
    public void killMyself() {

        finish();
    }

    /**
     * Caches a row's four text views in the row's tag, so a recycled row skips the findViewById
     * lookups.
     */
    public final class ViewHolder {

        public TextView tvICNickName;
        public TextView tvICardId;
        public TextView tvICBalance;
        public TextView tvICBalanceTag;
    }

    /**
     * Each row maps to one entry of the list it was given, and getItemId returns the position
     * itself as the id.
     */
    class CardWalletAdapter extends BaseAdapter {

        private Context mContext;
        private List<ICard> cardWallets;

        public CardWalletAdapter(Context context, List<ICard> cardWallets) {

            this.mContext = context;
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
        public View getView(int position, View view, ViewGroup parent) {

            // With no cards, nothing is inflated or bound, and the view passed in is returned as
            // it is.
            if (cardWallets == null || cardWallets.size() == 0) {
            } else {

                ViewHolder holder;
                if (view == null) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_bus_card_ll, null);
                    holder = new ViewHolder();
                    holder.tvICNickName = (TextView) view.findViewById(R.id.tv_card_list_nickname);
                    holder.tvICBalance = (TextView) view.findViewById(R.id.tv_card_list_balance);
                    holder.tvICardId = (TextView) view.findViewById(R.id.tv_card_list_card_id);
                    holder.tvICBalanceTag = (TextView) view.findViewById(R.id.tv_card_list_balance_tag);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }

                // Each text is reset when its value is empty, so a recycled row never keeps the
                // previous card's name, id or amount.
                ICard icard = cardWallets.get(position);
                if (icard != null) {
                    if (!TextUtils.isEmpty(icard.getCardName())) {
                        holder.tvICNickName.setText(icard.getCardName());
                    } else {
                        holder.tvICNickName.setText("");
                    }
                    if (!TextUtils.isEmpty(icard.getCardAmt())) {
                        // The amount string is formatted by MoneyUtil.moneyToJiao with 元 appended.
                        // An empty or null amount shows 0.00元 instead.
                        holder.tvICBalance.setText(MoneyUtil.moneyToJiao(icard.getCardAmt()) + "元");
                    } else {
                        holder.tvICBalance.setText("0.00元");
                    }
                    if (!TextUtils.isEmpty(icard.getCardId())) {
                        holder.tvICardId.setText(icard.getCardId());
                    } else {
                        holder.tvICardId.setText("");
                    }
                    holder.tvICBalanceTag.setText("余额");
                }

            }

            return view;
        }


        /**
         * Returns the adapter's own list, which is the activity's cardWalletList, not a copy.
         */
        public List<ICard> getCardWallets(){

            return cardWallets;

        }




    }

}
