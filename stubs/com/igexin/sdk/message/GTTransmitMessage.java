// Stand-in for the Getui push SDK (com.igexin.sdk), not the real library.
package com.igexin.sdk.message;

/** Pass-through (data) message; the payload is raw bytes. */
public class GTTransmitMessage extends GTPushMessage {
    private byte[] payload;

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
