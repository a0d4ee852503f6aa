/*
 * Defines the integer result codes the server returns in a response and, in a map built once when
 * the class loads, the user-facing message for each code. HttpObserver checks a failed response's
 * code against the two token codes here and looks the code up in the map to get the text to show.
 * A code with no entry gives null, and HttpObserver treats that as nothing to show.
 */
package com.oblaria.card.mvp.model.api;

import java.util.HashMap;
import java.util.Map;

/**
 * The code fields are plain static ints, not final, so they are not compile-time constants. They
 * cannot be used as switch case labels, and HttpObserver compares them with ==.
 */
public class ApiContract {

    /**
     * 请求成功
     */
    public static int SUCCESS = 0;

    /**
     * 失败
     */
    public static int FAILED = 1;

    /**
     * 参数错误
     */
    public static int PARAMETER_ERROR = 2;

    /**
     * 扣款金额不能为空
     */
    public static int TAKE_OUT_AMOUNT_NULL = 100;

    /**
     * 手机号已被注册
     */
    public static int USER_PHONE_REGISTERED = 101;

    /**
     * 用户名或密码错误
     */
    public static int USER_ACCOUNT_PWD_WRONG = 102;

    /**
     * 验证码已过期
     */
    public static int USER_AUTH_PAST_DUE = 103;

    /**
     * 验证码错误
     */
    public static int USER_AUTH_WRONG = 104;

    /**
     * 密码错误
     */
    public static int USER_PWD_WORNG = 105;

    /**
     * Token失效
     */
    public static int USER_TOKEN_LOST_EFFICACY = 106;

    /**
     * 错误的Token
     */
    public static int USER_TOEKN_WORNG = 107;

    /**
     * 签名错误
     */
    public static int USER_SIGN_WORNG = 108;

    /**
     * 余额不足
     */
    public static int USER_NOT_SUFFICIENT_FUNDS = 109;

    /**
     * 用户不存在
     */
    public static int USER_NOT_EXIT = 110;

    /**
     * 支付宝调用失败
     */
    public static int ALI_INVOKING_FAILED = 201;

    /**
     * 微信调用失败
     */
    public static int WEIXIN_INVOKING_FAILED = 202;

    /**
     * 提现申请正在审核中，不能再次申请
     */
    public static int PAY_IN_AUDIT = 203;

    /**
     * 当前充值押金额度不符合要求
     */
    public static int NOT_MATCH_DEPOSIT = 204;

    /**
     * 公交卡不是在用状态
     */
    public static int IC_WORNG_STATUS = 300;

    /**
     * 短信模板不正确
     */
    public static int SMS_TEMPLATE_WORNG = 301;

    /**
     * 该IC卡已被绑定
     */
    public static int IC_BINDED = 310;

    /**
     * 超过IC卡绑定最大数量
     */
    public static int IC_OVER_BINDED = 312;

    /**
     * 该IC卡不存在
     */
    public static int IC_NOT_EXIST = 313;

    /**
     * 短信发送失败
     */
    public static int SMS_SEND_FAILED = 500001;

    /**
     * hex转码失败
     */
    public static int QRCODE_GEN_HEX_ERROR = 700001;

    /**
     * CRC码生成失败
     */
    public static int QRCODE_GEN_CRC_ERROR = 700002;

    /**
     * 消息推送错误
     */
    public static int MSG_ERROR = 600001;

    /**
     * The keys are the code values as they stand when the class initialises, so changing a code
     * field later does not re-key the map. Looking up any code that is not put below returns null.
     */
    public static Map<Integer, String> API_SERVER_ERROR_CODE;

    static {
        // All 27 codes have distinct values, so no put overwrites another. If two codes were given
        // the same value, only the later message would stay.
        API_SERVER_ERROR_CODE = new HashMap<>();
        // SUCCESS has an entry too, but HttpObserver only looks up codes when isSuccess() is
        // false.
        API_SERVER_ERROR_CODE.put(SUCCESS, "请求成功");
        API_SERVER_ERROR_CODE.put(FAILED, "服务器错误！");
        API_SERVER_ERROR_CODE.put(PARAMETER_ERROR, "参数错误!");
        API_SERVER_ERROR_CODE.put(TAKE_OUT_AMOUNT_NULL, "扣款金额不能为空！");
        API_SERVER_ERROR_CODE.put(USER_PHONE_REGISTERED, "该手机已被注册！");
        API_SERVER_ERROR_CODE.put(USER_ACCOUNT_PWD_WRONG, "用户名或密码错误！");
        API_SERVER_ERROR_CODE.put(USER_AUTH_PAST_DUE, "验证码已过期！");
        API_SERVER_ERROR_CODE.put(USER_AUTH_WRONG, "验证码错误！");
        API_SERVER_ERROR_CODE.put(USER_PWD_WORNG, "密码错误！");
        // This code and the next one also make HttpObserver send the user back to LoginActivity
        // after this message is shown.
        API_SERVER_ERROR_CODE.put(USER_TOKEN_LOST_EFFICACY, "Token已失效！");
        API_SERVER_ERROR_CODE.put(USER_TOEKN_WORNG, "错误的Token！");
        API_SERVER_ERROR_CODE.put(USER_SIGN_WORNG, "签名错误!");
        API_SERVER_ERROR_CODE.put(USER_NOT_SUFFICIENT_FUNDS, "余额不足!");
        API_SERVER_ERROR_CODE.put(USER_NOT_EXIT, "用户不存在!");
        API_SERVER_ERROR_CODE.put(ALI_INVOKING_FAILED, "支付宝调用失败！");
        API_SERVER_ERROR_CODE.put(PAY_IN_AUDIT, "提现申请正在审核中，不能再次申请！");
        API_SERVER_ERROR_CODE.put(NOT_MATCH_DEPOSIT, "当前充值押金额度不符合要求！");

        API_SERVER_ERROR_CODE.put(IC_WORNG_STATUS, "公交卡不是在用状态！");
        API_SERVER_ERROR_CODE.put(WEIXIN_INVOKING_FAILED, "微信调用失败！");
        API_SERVER_ERROR_CODE.put(SMS_TEMPLATE_WORNG, "短信模板不正确");
        API_SERVER_ERROR_CODE.put(IC_BINDED, "该IC卡已被绑定！");
        API_SERVER_ERROR_CODE.put(IC_OVER_BINDED, "超过IC卡绑定最大数！");
        API_SERVER_ERROR_CODE.put(IC_NOT_EXIST, "该IC卡不存在！");
        // The SMS, message-push and QR code values lie far above the 0 to 313 range of the other
        // codes. Lookup is by exact value only.
        API_SERVER_ERROR_CODE.put(SMS_SEND_FAILED, "发送短信失败");
        API_SERVER_ERROR_CODE.put(QRCODE_GEN_HEX_ERROR, "hex转码失败");
        API_SERVER_ERROR_CODE.put(QRCODE_GEN_CRC_ERROR, "CRC码生成失败");
        API_SERVER_ERROR_CODE.put(MSG_ERROR, "消息推送错误");
    }
}
