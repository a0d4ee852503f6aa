package com.oblaria.card.mvp.model.api.busresponse;

/**
 * A system message or banner. url and h5url are paths under the project host; createDate is
 * epoch milliseconds as text.
 */
public class SystemMsgResponse {

    private String name;
    private String url;
    private String h5url;
    private String createDate;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getH5url() {
        return h5url;
    }

    public String getCreateDate() {
        return createDate;
    }
}
