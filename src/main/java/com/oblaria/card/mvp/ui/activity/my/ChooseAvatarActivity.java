/*
 * Shows a grid of built-in avatar images and returns the chosen one to the caller as an activity
 * result. onCreate turns the two parallel static arrays of drawable ids and names into Avatar
 * items, hands them to AvatarAdapter for the GridView, and listens for taps. A tap or the toolbar
 * back control puts the current name and id under the two public extra keys with RESULT_OK and
 * then closes the screen. The presenter arrives through the Dagger component built in
 * setupActivityComponent.
 */
package com.oblaria.card.mvp.ui.activity.my;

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
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;

import com.oblaria.card.R;
import com.oblaria.card.di.component.my.DaggerChooseAvatarComponent;
import com.oblaria.card.di.module.my.ChooseAvatarModule;
import com.oblaria.card.mvp.contract.my.ChooseAvatarContract;
import com.oblaria.card.mvp.model.entity.Avatar;
import com.oblaria.card.mvp.presenter.my.ChooseAvatarPresenter;
import com.oblaria.card.mvp.ui.widget.ToolBarView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseAvatarActivity extends BaseActivity<ChooseAvatarPresenter> implements ChooseAvatarContract.View {

    @BindView(R.id.gv_avatar)
    GridView gvAvatar;
    /**
     * Backing list for the adapter, filled once in onCreate in array order, so its index matches
     * the position the grid reports.
     */
    private List<Avatar> avatarList = new ArrayList<>();
    /**
     * Extra keys the caller reads from the result Intent: a String name and an int drawable id.
     */
    public final static String ACTIVITY_RESULT_AVATAR_NAME_KEY = "activity_result_avatar_name_key";
    public final static String ACTIVITY_RESULT_AVATAR_ID_KEY = "activity_result_avatar_id_key";

    /**
     * Parallel to userAvatarNameArray: entry p here is the drawable for the name at p, and both
     * hold nine entries; a shorter name array would make the fill loop in onCreate throw
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] userAvatarArray = {R.mipmap.default_user_pic,
            R.mipmap.user_pic,R.mipmap.user_pic1,R.mipmap.user_pic2,
            R.mipmap.user_pic3,R.mipmap.user_pic4,R.mipmap.user_pic5,
            R.mipmap.user_pic6,R.mipmap.user_pic7};

    public static String[] userAvatarNameArray = {"default_user_pic",
            "user_pic","user_pic1","user_pic2","user_pic3","user_pic4","user_pic5","user_pic6","user_pic7"};


    AvatarAdapter adapter;

    /**
     * Current choice, which the toolbar back control sends back even if no tile was tapped, so
     * that path returns default_user_pic with the initial name.
     */
    private int selectAvatarId = R.mipmap.default_user_pic;
    private String  selectAvatarName = "";
    /**
     * Builds this screen's component from the app-wide component and a module holding this view,
     * then injects the activity, which sets the presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChooseAvatarComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .chooseAvatarModule(new ChooseAvatarModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_choose_avatar;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ToolBarView(this).back(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current selection back before leaving; on the back path, only this
                // toolbar control sets a result.
                Intent ds = new Intent();
                ds.putExtra(ACTIVITY_RESULT_AVATAR_NAME_KEY,selectAvatarName);
                ds.putExtra(ACTIVITY_RESULT_AVATAR_ID_KEY,selectAvatarId);
                setResult(RESULT_OK, ds);
                onBackPressed();
            }
        }).setTitle("选择头像");
        for (int p = 0; p < userAvatarArray.length; p++) {
            Avatar avatar = new Avatar();
            avatar.imgId = userAvatarArray[p];
            avatar.imgName = userAvatarNameArray[p];
            avatarList.add(avatar);
        }
        adapter = new AvatarAdapter(avatarList, this);
        gvAvatar.setAdapter(adapter);
        gvAvatar.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Indexes the static arrays directly by grid position, for example position 2
                // gives user_pic1 and R.mipmap.user_pic1, which matches the tapped tile because
                // avatarList was built in the same order.
                selectAvatarName = userAvatarNameArray[position];
                selectAvatarId = userAvatarArray[position];
                Intent ds = new Intent();
                ds.putExtra(ACTIVITY_RESULT_AVATAR_NAME_KEY,selectAvatarName);
                ds.putExtra(ACTIVITY_RESULT_AVATAR_ID_KEY,selectAvatarId);
                setResult(RESULT_OK, ds);
                // Closes right away, so one tap both picks and returns.
                finish();
            }
        });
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

    /**
     * Serves the Avatar list to the grid, keeping the list reference passed in rather than a copy.
     */
    private class AvatarAdapter extends BaseAdapter {
        private Context mContent;//上下文
        private List<Avatar> funcItemList = new ArrayList<Avatar>();//功能列表

        public AvatarAdapter(List<Avatar> funcItemList, Context mContext) {
            this.funcItemList = funcItemList;
            this.mContent = mContext;
        }

        @Override
        public int getCount() {
            return this.funcItemList.size();
        }

        @Override
        public Object getItem(int position) {
            return this.funcItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id, which the grid passes to onItemClick as id.
            return position;
        }

        /**
         * Inflates a fresh row on every call, ignoring convertView, then shows the avatar's
         * drawable and tags the image view with its name.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            //获得ListItem布局文件
            View mView = LayoutInflater.from(mContent).inflate(R.layout.item_avatar, null);
            ImageView ivAvatar = (ImageView) mView.findViewById(R.id.iv_avatar);
            Avatar avatar = this.funcItemList.get(position);
            ivAvatar.setImageResource(avatar.imgId);
            ivAvatar.setTag(avatar.imgName);
            return mView;
        }
    }
}
