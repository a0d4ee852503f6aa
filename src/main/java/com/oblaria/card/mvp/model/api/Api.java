/*
 * Describes the app's HTTP service as a Retrofit interface. Each method maps to one POST endpoint
 * and returns an RxJava Observable, most of them wrapping the payload in BaseResponse. The JSON
 * endpoints send one request object as the body with an explicit UTF-8 JSON content type. The two
 * transaction upload endpoints instead send a single multipart part. The string constants build
 * full URLs from one domain and one project segment, for web pages and for the two upload
 * endpoints.
 */
package com.oblaria.card.mvp.model.api;

import com.oblaria.card.mvp.model.api.busrequest.AliPayRequest;
import com.oblaria.card.mvp.model.api.busrequest.BackupSysAccount;
import com.oblaria.card.mvp.model.api.busrequest.BasePageRequest;
import com.oblaria.card.mvp.model.api.busrequest.CardInfoRequest;
import com.oblaria.card.mvp.model.api.busrequest.ChangeMobileRequest;
import com.oblaria.card.mvp.model.api.busrequest.ChangePwdRequest;
import com.oblaria.card.mvp.model.api.busrequest.CheckPwdRequest;
import com.oblaria.card.mvp.model.api.busrequest.EmptyRequest;
import com.oblaria.card.mvp.model.api.busrequest.GetPhoneValidateCode;
import com.oblaria.card.mvp.model.api.busrequest.GetQRCodeRequest;
import com.oblaria.card.mvp.model.api.busrequest.ICardConsumeRequest;
import com.oblaria.card.mvp.model.api.busrequest.LoginRequest;
import com.oblaria.card.mvp.model.api.busrequest.PhotoCardRequest;
import com.oblaria.card.mvp.model.api.busrequest.Register;
import com.oblaria.card.mvp.model.api.busrequest.RidingDetailRequest;
import com.oblaria.card.mvp.model.api.busrequest.TieOnCardRequest;
import com.oblaria.card.mvp.model.api.busrequest.UpdatePhotoRequest;
import com.oblaria.card.mvp.model.api.busrequest.VersionInfoRequest;
import com.oblaria.card.mvp.model.api.busrequest.XGTokenRequest;
import com.oblaria.card.mvp.model.api.busresponse.BaseResponse;
import com.oblaria.card.mvp.model.api.busresponse.CardInfoResponse;
import com.oblaria.card.mvp.model.api.busresponse.CrashbackResponse;
import com.oblaria.card.mvp.model.api.busresponse.Empty;
import com.oblaria.card.mvp.model.api.busresponse.ICardConsumeResponse;
import com.oblaria.card.mvp.model.api.busresponse.ICardListResponse;
import com.oblaria.card.mvp.model.api.busresponse.LoginResponse;
import com.oblaria.card.mvp.model.api.busresponse.MsgPageResponse;
import com.oblaria.card.mvp.model.api.busresponse.PriSecretResponse;
import com.oblaria.card.mvp.model.api.busresponse.QueryBalanceResponse;
import com.oblaria.card.mvp.model.api.busresponse.RechargeRecord;
import com.oblaria.card.mvp.model.api.busresponse.RidingDetail;
import com.oblaria.card.mvp.model.api.busresponse.TieOnCardResponse;
import com.oblaria.card.mvp.model.api.busresponse.VersionInfoResponse;
import com.oblaria.card.mvp.model.api.busresponse.WechatResponse;
import com.oblaria.card.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Every annotated path starts with a slash, so Retrofit resolves it against the root of the host
 * of whatever base URL the Retrofit instance uses, not against any path in that base URL. That is
 * why the project segment is written into each path.
 */
public interface Api {
    /**
     * Root of every full URL built below. It ends with a slash so that appended segments join
     * without a doubled or missing separator.
     */
    String APP_DOMAIN = "https://203.0.113.1/";
    /**
     * Project root: APP_DOMAIN plus the same bustour segment that each annotated endpoint path
     * starts with. For example, APP_DOMAIN_PROJECT plus "system/syncConsume2save.do" gives the
     * same host path as the syncConsume2save annotation.
     */
    String APP_DOMAIN_PROJECT = APP_DOMAIN + "bustour/";

    /**
     * Interface String fields are implicitly public static final, so this and the following URLs
     * are compile-time constants; no Retrofit method here uses them.
     */
    String WEBVIEW_HTML_BANNER_DETAIL = APP_DOMAIN_PROJECT + "html/banner_details.html";
    /**
     * Full address of the introduce page, built on the same project root.
     */
    String WEBVIEW_HTML_INTRODUCE = APP_DOMAIN_PROJECT + "html/introduce.html";
    /**
     * Full address of the help page, built on the same project root.
     */
    String WEBVIEW_HTML_HELP = APP_DOMAIN_PROJECT + "html/help.html";

    /**
     * Full URL of the consume upload endpoint, matching the path of the syncConsume2save method
     * below. Changing the domain or project segment here does not change the annotated path, so
     * the two must be kept in step.
     */
    String syncConsume2save = APP_DOMAIN_PROJECT + "system/syncConsume2save.do";
    /**
     * Full URL of the recharge upload endpoint, matching the annotated path of syncRecharge2save.
     * It has the same rule of keeping both in step.
     */
    String syncRecharge2save = APP_DOMAIN_PROJECT + "system/syncRecharge2save.do";

    //自动交易数据上传服务-充值
    @Multipart
    @POST("/bustour/system/syncRecharge2save.do")
    Observable<BaseResponse<Empty>> syncRecharge2save(@Part MultipartBody.Part file);

    //自动交易数据上传服务-消费
    @Multipart
    @POST("/bustour/system/syncConsume2save.do")
    Observable<BaseResponse<Empty>> syncConsume2save(@Part MultipartBody.Part file);

    //自动系统账号备份服务
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/system/syncSysAccount2save.do")
    Observable<BaseResponse<Empty>> syncSysAccount2save(@Body BackupSysAccount backupSysAccount);

    //查询公钥/私钥接口
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/system/queryPriSecretKey.do")
    Observable<BaseResponse<PriSecretResponse>> queryPriSecretKey(@Body EmptyRequest emptyRequest);

    //检查系统当前版本接口
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/system/checkVersion.do")
    Observable<BaseResponse<VersionInfoResponse>> checkVersion(@Body VersionInfoRequest versionInfoRequest);

    //填单通用接口
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/recharge/photoForCard.do")
    Observable<BaseResponse<String>> photoForCard(@Body PhotoCardRequest photoCardRequest);

    //填单-微信接口
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/recharge/wxAppPay.do")
    Observable<BaseResponse<WechatResponse>> wxAppPay(@Body AliPayRequest aliPayRequest);

    //填单-支付宝接口
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/recharge/aliAppPay.do")
    Observable<BaseResponse<String>> aliAppPay(@Body AliPayRequest aliPayRequest);

    //申请资金接口
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/recharge/applyForfund.do")
    Observable<BaseResponse<String>> applyForfund(@Body AliPayRequest aliPayRequest);

    //资金回撤接口
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/recharge/aliFundTransfer.do")
    Observable<BaseResponse<CrashbackResponse>> aliFundTransfer(@Body AliPayRequest aliPayRequest);

    //补单记录查询
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/recharge/getDepositDetail.do")
    Observable<BaseResponse<List<RechargeRecord>>> getDepositDetail(@Body EmptyRequest getPhoneValidateCode);

    //乘车二维码生成接口
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/riding/getQRCode.do")
    Observable<BaseResponse<String>> getQRCode(@Body GetQRCodeRequest getQRCodeRequest);

    //乘车详情查询接口
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/riding/getRidingDetail.do")
    Observable<BaseResponse<List<RidingDetail>>> getRidingDetail(@Body RidingDetailRequest ridingDetailRequest);

    //系统消息查询接口
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/system/getSystemMessage.do")
    Observable<BaseResponse<MsgPageResponse>> getSystemMessage(@Body BasePageRequest basePageRequest);

    //系统首页轮播消息查询接口
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/system/getBannerMessage.do")
    Observable<BaseResponse<MsgPageResponse>> getBannerMessage(@Body EmptyRequest emptyRequest);

    //门票查询
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/riding/queryCardInfo.do")
    Observable<BaseResponse<CardInfoResponse>> queryCardInfo(@Body CardInfoRequest cardInfoRequest);

    //连接成功后发起认证，消费卡卡条
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/riding/queryPayCard.do")
    Observable<BaseResponse<ICardConsumeResponse>> queryPayCard(@Body ICardConsumeRequest iCardConsumeRequest);

    //查询用户身份卡片
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/riding/queryUserCard.do")
    Observable<BaseResponse<ICardListResponse>> queryUserCard(@Body BasePageRequest basePageRequest);

    //解绑卡片
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/riding/relieveCard.do")
    Observable<BaseResponse<Empty>> relieveCard(@Body CardInfoRequest cardInfoRequest);

    //充值消费卡片录入
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/riding/tieOnCard.do")
    Observable<BaseResponse<TieOnCardResponse>> tieOnCard(@Body TieOnCardRequest tieOnCardRequest);

    //连接成功后发起认证，充值卡卡条
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/riding/queryConsumeCard.do")
    Observable<BaseResponse<ICardConsumeResponse>> queryConsumeCard(@Body ICardConsumeRequest iCardConsumeRequest);

    //校验用户密码
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/userManager/checkPwd.do")
    Observable<BaseResponse<String>> checkPwd(@Body CheckPwdRequest checkPwdRequest);

    //查询交易结果
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/userManager/queryDeposit.do")
    Observable<BaseResponse<String>> queryDeposit(@Body EmptyRequest emptyRequest);

    //推送token注册
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/userManager/setPigeonToken.do")
    Observable<BaseResponse<Empty>> setPigeonToken(@Body XGTokenRequest xgTokenRequest);

    //用户个性化
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/userManager/updatePhoto.do")
    Observable<BaseResponse<String>> updatePhoto(@Body UpdatePhotoRequest updatePhotoRequest);

    //用户信息查询接口
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/userManager/getUserDetail.do")
    Observable<BaseResponse<LoginResponse>> getUserDetail(@Body EmptyRequest emptyRequest);

    //资金查询接口
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/userManager/queryBalance.do")
    Observable<BaseResponse<QueryBalanceResponse>> queryBalance(@Body EmptyRequest emptyRequest);

    //修改密码
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/userManager/changePwd.do")
    Observable<BaseResponse<String>> changePwd(@Body ChangePwdRequest changePwdRequest);

    //修改手机
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/userManager/changeMobile.do")
    Observable<BaseResponse<String>> changeMobile(@Body ChangeMobileRequest changeMobileRequest);

    //验证码接口
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/userManager/getAuthCode.do")
    Observable<BaseResponse<String>> getValidateCode(@Body GetPhoneValidateCode getPhoneValidateCode);

    //用户登录
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/userManager/userLogin.do")
    Observable<BaseResponse<LoginResponse>> login(@Body LoginRequest loginRequest);

    //用户注册
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/userManager/userRegister.do")
    Observable<BaseResponse<Empty>> register(@Body Register register);

    //重置密码
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/bustour/userManager/resetUserPwd.do")
    Observable<BaseResponse<Empty>> resetUserPwd(@Body Register register);

    /**
     * Overloads resetUserPwd by parameter type: passing a User selects this method, and passing a
     * Register selects the one above. It posts under a mockjs path instead of bustour, and it
     * declares its result as a plain String rather than a BaseResponse.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mockjs/1/userManager/resetUserPwd.do")
    Observable<String> resetUserPwd(@Body User user);

}
