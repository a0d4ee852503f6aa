/*
 * Holds process-wide settings for the mediation SDK's initialization in a lazily created
 * singleton: the custom controller, a skip-init count and the throttleOaidRetrieval flag.
 * ADSuyiIniter reads the skip count and isUse to decide whether to skip init and which config to
 * build.
 */
package cn.zalretro.adsuyi.adapter.gromore;

import com.bytedance.sdk.openadsdk.TTCustomController;

public class GMSYInitManager {

    private static GMSYInitManager instance;

    /**
     * The default controller; isUse stays false until setCustomController replaces it, and nothing
     * sets the flag back to false.
     */
    private TTCustomController customController = new DefaultCustomController(this);

    /**
     * Zero, the default, turns off init skipping in ADSuyiIniter.
     */
    private int skipInitCount;

    private boolean useCustomController;

    private boolean throttleOaidRetrieval = false;

    public static GMSYInitManager getInstance() {
        if (instance == null) {
            synchronized (GMSYInitManager.class) {
                if (instance == null)
                    instance = new GMSYInitManager();
            }
        }
        return instance;
    }

    public TTCustomController getCustomController() {
        return customController;
    }

    public int getSkipInitCount() {
        return skipInitCount;
    }

    public boolean getThrottleOaidRetrieval() {
        return throttleOaidRetrieval;
    }

    public boolean isUse() {
        return useCustomController;
    }

    public void setCustomController(TTCustomController customController) {
        this.useCustomController = true;
        this.customController = customController;
    }

    public void setSkipInitCount(int skipInitCount) {
        this.skipInitCount = skipInitCount;
    }

    public void setThrottleOaidRetrieval(boolean throttleOaidRetrieval) {
        this.throttleOaidRetrieval = throttleOaidRetrieval;
    }
}
