/*
 * Adapts the gdt SDK's UnifiedBannerView to ADBannerLoader. A load records the requested size and
 * starts a banner whose events go to a BannerAdListener bound to this loader. A show adds that
 * banner to a container at the recorded size, and a release detaches and destroys it. Validity
 * comes from the banner itself, and bidding reports use the banner's own eCPM when status is 99.
 */
package cn.zalretro.adsuyi.adapter.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.zalretro.adsuyi.ad.adapter.bean.ADExtraData;
import cn.zalretro.adsuyi.ad.adapter.loader.ADBannerLoader;
import cn.zalretro.adsuyi.adapter.gdt.util.GdtBidHelper;
import cn.zalretro.adsuyi.util.ADSuyiLogUtil;
import cn.zalretro.adsuyi.util.ADSuyiViewUtil;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.ArrayList;
import java.util.Map;

public class BannerAdLoader extends ADBannerLoader {

    UnifiedBannerView bannerView;

    /**
     * These stay 0 unless extraData supplies a size. adapterShow passes them straight to
     * RelativeLayout.LayoutParams, where they count as pixel sizes or as the
     * MATCH_PARENT/WRAP_CONTENT constants.
     */
    private int adWidth;
    private int adHeight;

    @Override
    public void adapterLoadAd(Context context, String sdkMark, ADExtraData extraData) {
        if (extraData != null) {
            adWidth = extraData.getAdWidth();
            adHeight = extraData.getAdHeight();
        }
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // here.
        bannerView = new UnifiedBannerView((Activity) context, sdkMark, new BannerAdListener(this));
        bannerView.setRefresh(0);
        bannerView.loadAD();
    }

    @Override
    public boolean hasExpired() {
        // Having no banner, either before a load or after a release, counts as expired.
        return bannerView != null ? !bannerView.isValid() : true;
    }

    @Override
    public void adapterRelease() {
        if (bannerView != null) {
            // The banner is detached before it is destroyed, so the host layout keeps no destroyed
            // view. Nulling the field then turns later show and bidding calls into no-ops and
            // makes hasExpired report true.
            ADSuyiViewUtil.removeSelfFromParent(bannerView);
            bannerView.destroy();
            bannerView = null;
        }
    }

    @Override
    public void adapterShow(ViewGroup container) {
        if (bannerView != null) {
            container.addView(bannerView, new RelativeLayout.LayoutParams(adWidth, adHeight));
        }
    }

    @Override
    public void adapterBiddingResult(int winnERCPM, ArrayList<Double> lossList) {
    }

    @Override
    public void adapterBiddingCentResult(int status, ArrayList<Integer> lossList) {
        if (bannerView == null) {
            return;
        }
        if (status == 99) {
            // Status 99 reports with the banner's own getECPM() value; any other status is
            // forwarded with the loss list.
            GdtBidHelper.sendBiddingResultWithEcpm(bannerView, bannerView.getECPM(), lossList);
        } else {
            GdtBidHelper.sendBiddingResult(bannerView, status, lossList);
        }
    }

    /**
     * Only a non-null, non-empty map reaches rM; the log line records the scene it came from.
     */
    final void uploadMaterial(Map<String, Object> material, String scene) {
        if (material != null && !material.isEmpty()) {
            rM(material);
            ADSuyiLogUtil.d("gdt rm upload success, scene=" + scene + ", material=" + material);
        }
    }

}
