/*
 * Holds the endpoint addresses and the JSON media type used by the customer-service screens and
 * other features. Most endpoints are built at class load by appending a path to BASE_URL,
 * SERVICE_URL or PERSONAL_INFO_URL, and static fields initialize in the order written, so each
 * base must stay declared above the fields that use it. The fields are not final, so reassigning a
 * base later does not change strings already derived from it. The two helper methods build query
 * URLs on each call.
 */
package com.oblaria.card.mvp.ui.activity.home.customer_service;

import com.oblaria.card.app.GlobalConfiguration;

import okhttp3.MediaType;

public class Constants {
    public static boolean IS_DEBUG=false;

    /**
     * Content type for the JSON request bodies that MessageDetailActivity posts to MESSAGE_LIST
     * and MESSAGE_CREATE.
     */
    public static MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public static String BUS_HOST=GlobalConfiguration.url("http://203.0.113.2:5002/axis2/services/MyService/");
    public static String BUS_PARA="?userName=YOUR_USER_NAME&password=YOUR_PASSWORD";

    /**
     * Passed through GlobalConfiguration.url once, at class initialization; every SERVICE_URL and
     * PERSONAL_INFO_URL endpoint inherits the result.
     */
    private static String BASE_URL=GlobalConfiguration.url("https://203.0.113.1/");
    //留言
    private static String SERVICE_URL = BASE_URL + "bustour/userService/";
    /**
     * The topic and message endpoints all share SERVICE_URL as their prefix.
     */
    public static String TOPIC_CREATE = SERVICE_URL + "creatTopic.do";
    public static String TOPIC_LIST = SERVICE_URL + "queryTopicList.do";
    public static String MESSAGE_CREATE = SERVICE_URL + "sendMessage.do";
    public static String MESSAGE_LIST = SERVICE_URL + "queryMessageList.do";
    private static String PERSONAL_INFO_URL = BASE_URL + "bustour/transfer/";
    //socket 信息
    public static String GPS_SOCKET_URL = PERSONAL_INFO_URL + "getSocket.do";
    public static String STATION_INDEX = PERSONAL_INFO_URL + "queryGstatNameList.do";
    public static String MATCH_LINE = PERSONAL_INFO_URL + "queryMatchLine.do";
    //证件识别信息上传
    public static String SAVE_ID_URL = PERSONAL_INFO_URL + "saveUserInfo.do";
    public static String ID_INFO_URL = PERSONAL_INFO_URL + "queryUserInfo.do";
    //服务信息
    public static String SERVICE_INFO_URL = PERSONAL_INFO_URL + "queryServiceInfo.do";
    //收藏相关信息
    public static String COLLECT_QUERY_URL = PERSONAL_INFO_URL + "queryCollectLine.do";
    public static String COLLECT_ADD_URL = PERSONAL_INFO_URL + "collectLine.do";
    public static String COLLECT_DELETE_URL = PERSONAL_INFO_URL + "deleteCollectLine.do";
    //首页公告
    public static String HOME_NOTICE = PERSONAL_INFO_URL + "queryAdvertisement.do";
    //首页菜单
    public static String TOOLBAR = BASE_URL + "bustour/system/getToolBar.do";
    /**
     * These addresses are absolute and do not go through GlobalConfiguration.url, so a change to
     * BASE_URL does not move them.
     */
    public static String PREFERENTIAL ="http://203.0.113.1:9004/RedPacket/Server/QueryUsers.aspx";
    public static String QueryPlan ="http://203.0.113.1:9004/RedPacket/Server/QueryPlan.aspx";

    /**
     * lineCode is appended as given, with no encoding, so callers must pass a value that is valid
     * in a query string; for example "12" gives PERSONAL_INFO_URL + "getCacheLine.do?lineCode=12".
     */
    public static String getBusGpsUrl(String lineCode){
        return PERSONAL_INFO_URL+"getCacheLine.do?lineCode="+lineCode;
    }

    /**
     * urlValue is appended without encoding, as in getBusGpsUrl.
     */
    public static String getIDImageUrl(String urlValue){
        return PERSONAL_INFO_URL+"getFile.do?url="+urlValue;
    }
    /**
     * 协议页面
     */
    public static  String redagreement= "http://203.0.113.1:9004/RedPacket/Server/agreement.html";
    public static  String agreement="http://203.0.113.1:9004/RedPacket/Server/agreement_noRed.html";

    public static String PREFERgetAd = "http://203.0.113.1:9004/RedPacket/Server/getAd.aspx";

}
