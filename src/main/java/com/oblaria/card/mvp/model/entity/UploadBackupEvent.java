package com.oblaria.card.mvp.model.entity;

/**
 * Push type 3: the server asks for a backup. recoverTarget is "sysAcount", "consume" or "recharge".
 */
public class UploadBackupEvent {
    private String recoverTarget;

    public String getRecoverTarget() {
        return recoverTarget;
    }

    public void setRecoverTarget(String recoverTarget) {
        this.recoverTarget = recoverTarget;
    }
}
