/*
 * Decides whether the SDK may use a boot id; this default always allows it.
 */
package cn.zalretro.adsuyi.adapter.msad;

public class MSJGCustomController {
    /***
     * 是否允许SDK使用BootId
     * @return true允许使用，false禁止使用.
     */
    public boolean enableBootId() {
        return true;
    }
}
