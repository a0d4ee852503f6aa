/*
 * Shows one gdt native ad as an in-app notice dialog. The load requests a single ad through
 * NativeUnifiedAD, with an InnerNoticeLoadListener bound to this loader. adapterShow builds a
 * GdtInnerNoticeDialog around nativeAd, wires dialog and ad-event listeners bound to this loader,
 * shows it, and fills in the image, title and description. nativeAd is read without a null check,
 * so it must hold the loaded ad before a show.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import android.app.Activity;
import android.content.Context;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADInnerNoticeLoader;
import cn.zalretro.adsuyi.adapter.gdt.widget.GdtInnerNoticeDialog;

import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;

public class InnerNoticeAdLoader extends ADInnerNoticeLoader {

    NativeUnifiedADData nativeAd;

    private GdtInnerNoticeDialog noticeDialog;

    @Override
    public void adapterLoadAd(Context context, String sdkMark, ADExtraData extraData) {
        NativeUnifiedAD mAdManager = new NativeUnifiedAD(context, sdkMark, new InnerNoticeLoadListener(this));
        // Only one ad is requested, since the dialog displays a single ad.
        mAdManager.loadData(1);
    }

    @Override
    public void adapterShow(Activity activity) {
        noticeDialog = new GdtInnerNoticeDialog(activity, nativeAd);
        noticeDialog.setDialogListener(new InnerNoticeDialogListener(this));
        nativeAd.setNativeAdEventListener(new InnerNoticeAdEventListener(this));
        noticeDialog.show();
        noticeDialog.bindData(nativeAd.getImgUrl(), nativeAd.getTitle(), nativeAd.getDesc());
    }

    @Override
    public void adapterRelease() {
        dismissDialog();
    }

    /**
     * Clearing the field after dismiss makes a second call, or a release after a dismiss, do
     * nothing.
     */
    final void dismissDialog() {
        if (noticeDialog != null) {
            noticeDialog.dismiss();
            noticeDialog = null;
        }
    }
}
