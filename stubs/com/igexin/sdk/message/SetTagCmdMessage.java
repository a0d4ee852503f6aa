// Stand-in for the Getui push SDK (com.igexin.sdk), not the real library.
package com.igexin.sdk.message;

/** Result of a set-tag command; action defaults to 10009. */
public class SetTagCmdMessage extends GTCmdMessage {
    private String sn;
    private String code;

    public SetTagCmdMessage() {
        super(10009);
    }

    public SetTagCmdMessage(String sn, String code) {
        super(10009);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
