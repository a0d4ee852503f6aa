// Stand-in for the Getui push SDK (com.igexin.sdk), not the real library.
package com.igexin.sdk.message;

/** Result of a bind-alias command; action defaults to 10010. */
public class BindAliasCmdMessage extends GTCmdMessage {
    private String sn;
    private String code;

    public BindAliasCmdMessage() {
        super(10010);
    }

    public BindAliasCmdMessage(String sn, String code) {
        super(10010);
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
