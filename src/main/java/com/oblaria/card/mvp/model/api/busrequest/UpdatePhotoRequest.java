package com.oblaria.card.mvp.model.api.busrequest;

/**
 * photoName is an avatar name, not an image.
 */
public class UpdatePhotoRequest extends BaseRequest {

    private String nickName;
    private String photoName;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }
}
