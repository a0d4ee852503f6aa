/*
 * Loads system messages page by page and hands them to the view. pageNo is shared state.
 * doMoreSystemMsg advances it before requesting, doGetSystemMsg() requests whatever page it
 * currently holds, and a failed request for the latest page moves it back. Each response's size is
 * checked against pageSize to decide whether the view is told that no more pages remain.
 */
package com.oblaria.card.mvp.presenter.home;

import android.app.Application;

import com.oblaria.card.mvp.contract.home.SystemMsgContract;
import com.oblaria.card.mvp.model.api.HttpObserver;
import com.oblaria.card.mvp.model.api.busresponse.MsgPageResponse;
import com.oblaria.card.mvp.model.api.busresponse.SystemMsgResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SystemMsgPresenter extends BasePresenter<SystemMsgContract.Model, SystemMsgContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * One-based page counter. Only doMoreSystemMsg and the error rollback change it; nothing here
     * resets it to 1.
     */
    private int pageNo = 1;
    /**
     * Sent with every request from the no-argument methods, and also the threshold for detecting
     * the last page.
     */
    private int pageSize = 5;

    @Inject
    public SystemMsgPresenter(SystemMsgContract.Model model, SystemMsgContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Requests the page in pageNo without changing it, so after load-more calls it repeats the
     * latest page rather than page one.
     */
    public void doGetSystemMsg() {
        doGetSystemMsg(pageNo, pageSize);
    }

    public void doMoreSystemMsg() {
        // Incremented before the request so the rollback in onHandleError can match the failing
        // page against the counter; for example, from 1 to 2, and a failure sets it back to 1.
        pageNo++;
        doGetSystemMsg(pageNo, pageSize);
    }

    public void doGetSystemMsg(int mPageNo, int mPageSize) {
        // With no model, no request is made and pageNo stays as it is, including any increment
        // doMoreSystemMsg already applied.
        if (mModel == null)
            return;
        mModel.getSystemMessage(mPageNo, mPageSize)
                .compose(compose())
                .subscribe(new HttpObserver<MsgPageResponse>(mApplication) {
                    @Override
                    protected void onHandleSuccess(MsgPageResponse msgPageResponse) {
                        // A missing result list leaves the view untouched; an empty page only
                        // calls showNoMore.
                        if (mRootView != null && msgPageResponse!=null
                                && msgPageResponse.getResults()!=null) {

                            List<SystemMsgResponse> systemMsgResponseList = msgPageResponse.getResults();
                            // Compared with the field pageSize, not the argument. With pageSize 5,
                            // a page of 3 calls showNoMore and then shows the 3 items, while a
                            // full page of 5 only shows them.
                            if (systemMsgResponseList.size() < pageSize) {
                                //已经加载了所有
                                mRootView.showNoMore();
                            }
                            //更新ui
                            if (systemMsgResponseList.size() != 0)
                                mRootView.showSystemMsg(systemMsgResponseList);
                        }
                    }

                    @Override
                    protected void onHandleError(int errorCode) {
                        super.onHandleError(errorCode);
                        // Forwards the numeric code to the string overload so both kinds of
                        // failure share one page rollback.
                        onHandleError(String.valueOf(errorCode));
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        // A failed load-more, refused by the server or lost on the network, gives
                        // its page back so the next load-more asks for it again.
                        if (mPageNo > 1 && mPageNo == pageNo)
                            pageNo = mPageNo - 1;
                    }

                    @Override
                    public void onComplete() {
                        if (mRootView == null)
                            return;
                    }
                });
    }
}
