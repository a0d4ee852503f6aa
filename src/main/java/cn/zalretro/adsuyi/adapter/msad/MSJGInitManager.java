/*
 * A lazily created, process-wide holder for the controller that ADSuyiIniter asks about boot-id
 * permission. The controller defaults to MSJGCustomController until setCustomController replaces
 * it. isUse reports whether that replacement has happened.
 */
package cn.zalretro.adsuyi.adapter.msad;

public class MSJGInitManager {
    private static volatile MSJGInitManager instance;
    private MSJGCustomController customController;
    private boolean customControllerSet;
    public MSJGInitManager() {
        customController = new MSJGCustomController();
    }

    public static MSJGInitManager getInstance() {
        // Double-checked locking on a volatile field ensures that concurrent first calls create a
        // single instance.
        if (instance == null) {
            synchronized (MSJGInitManager.class) {
                if (instance == null) {
                    instance = new MSJGInitManager();
                }
            }
        }

        return instance;
    }
    public boolean enableBootId() {
        // If setCustomController was given null, permission falls back to true.
        if (customController != null) {
            return customController.enableBootId();
        }
        return true;
    }
    public boolean isUse(){
        return customControllerSet;
    }
    public void setCustomController(MSJGCustomController customController) {
        // The flag stays true once set, even if null is passed in.
        customControllerSet = true;
        this.customController = customController;
    }
}
