package com.oblaria.card.mvp.model.api.busresponse;

/**
 * QR signing key: priKey arrives encrypted, keyVersion names the key pair.
 */
public class PriSecretResponse {

    private String priKey;
    private String keyVersion;
    private long createTime;

    public String getPriKey() {
        return priKey;
    }

    public void setPriKey(String priKey) {
        this.priKey = priKey;
    }

    public String getKeyVersion() {
        return keyVersion;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
