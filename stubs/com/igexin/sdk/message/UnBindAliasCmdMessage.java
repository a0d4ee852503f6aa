// Stand-in for the Getui push SDK (com.igexin.sdk), not the real library.
package com.igexin.sdk.message;

/** Result of a unbind-alias command; action defaults to 10011. */
public class UnBindAliasCmdMessage extends GTCmdMessage {
    private String sn;
    private String code;

    public UnBindAliasCmdMessage() {
        super(10011);
    }

    public UnBindAliasCmdMessage(String sn, String code) {
        super(10011);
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
