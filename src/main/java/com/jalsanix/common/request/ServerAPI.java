/*
 * Declares the HTTP endpoints as a Retrofit interface whose methods return RxJava streams.
 * Retrofit generates the implementation, and no request is sent until a returned Observable or
 * Single is subscribed. No path starts with a slash, so each one resolves relative to the base URL
 * of the Retrofit instance. Query arguments go into the URL, and @Body objects such as Review,
 * EventLog, Feedback and Login are serialized by the configured converter. Every response except
 * login is wrapped in ResultBean with the payload type as its argument, and login uses
 * ResultResBean with ApiResult.
 */
package com.jalsanix.common.request;

import com.jalsanix.common.model.AdCodeConfig;
import com.jalsanix.common.model.AdConfigModel;
import com.jalsanix.common.model.AdData;
import com.jalsanix.common.model.AppDevices;
import com.jalsanix.common.model.AppInfoBean;
import com.jalsanix.common.model.DeviceAppListBody;
import com.jalsanix.common.model.FuncData;
import com.jalsanix.common.model.ResultBean;
import com.jalsanix.common.model.ResultResBean;
import com.jalsanix.common.model.ReviewStatus;
import com.jalsanix.common.request.bean.EventLog;
import com.jalsanix.common.request.bean.Feedback;
import com.jalsanix.common.request.bean.FeedbackConfigBean;
import com.jalsanix.common.request.bean.Login;
import com.jalsanix.common.request.bean.OrderBean;
import com.jalsanix.common.request.bean.ProductListBean;
import com.jalsanix.common.request.bean.Review;
import com.jalsanix.common.request.bean.StartEventLog;
import com.jalsanix.common.request.bean.VipInfoBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;
import io.reactivex.Single;

import api.ApiResult;

/**
 * The three review calls return Observable and the rest return Single, and each emits one parsed
 * body or an error; with the RxJava call adapter a non-2xx status arrives as an error, not as a
 * body. submitEvent and startEvent post to the same path and differ only in body type, EventLog or
 * StartEventLog, and in the parsed payload, String or AppDevices. createOrder and payInfo are
 * POSTs with no body, so every argument, including sign, travels in the query string, and payInfo
 * sends its phone argument under the key user_id.
 */
public interface ServerAPI {

    // 获取审核状态
    @GET("api/review/info")
    Observable<ResultBean<ReviewStatus>> getReviewInfo(@Query("app_alias") String app_alias,
                                                       @Query("oaid") String oaid,
                                                       @Query("mobile") String mobile,
                                                       @Query("channel") String channel);

    // 提交审核信息
    @POST("api/review/submit")
    Observable<ResultBean<String>> submitReview(@Body Review review);

    // 删除审核信息
    @POST("api/review/delete")
    Observable<ResultBean<String>> delete(@Body Review review);


    /**
     * Ad config lookup keyed by app_name. Retrofit leaves null String arguments out of the URL,
     * but userId is a primitive int and is always sent, for example user_id=0. andId is sent as
     * an_id and vpn as is_vpn. The v2 endpoint at the bottom asks for app_alias and version
     * instead, adds is_black_check, drops user_id and returns AdData rather than AdConfigModel.
     */
    @GET("api/config/getAdConfig")
    Single<ResultBean<AdConfigModel>> getConfig(@Query("app_name") String appName,
                                                @Query("device_id") String deviceId,
                                                @Query("an_id") String andId,
                                                @Query("channel") String channel,
                                                @Query("version_name") String version_name,
                                                @Query("is_vpn") String vpn,
                                                @Query("user_id") int userId
    );


    /**
     * Fetches AppInfoBean for an app; the Java argument appName travels as app_alias and
     * version_name as app_version. isBlackCheck is a String sent as is_black_check, the same key
     * that getCodeConfig, getFuncConfig and getAdConfig take, so callers pass it as text rather
     * than a boolean.
     */
    @GET("api/app/info")
    Single<ResultBean<AppInfoBean>> getAppInfo(@Query("app_alias") String appName,
                                               @Query("channel") String channel,
                                               @Query("app_version") String version_name,
                                               @Query("is_black_check") String isBlackCheck);

    /**
     * 提交设备信息上报
     */
    @GET("api/app/deviceInfo")
    Single<ResultBean<String>> submitDevice(@Query("app_alias") String app_alias,
                                            @Query("oaid") String oaid,
                                            @Query("an_id") String an_id,
                                            @Query("channel") String channel
    );

    /**
     * 广告事件上报
     */
    @POST("api/adEvent/submitEvent")
    Single<ResultBean<String>> submitEvent(@Body EventLog eventLog
    );

    /**
     * 启动应用上报
     */
    @POST("api/adEvent/submitEvent")
    Single<ResultBean<AppDevices>> startEvent(@Body StartEventLog eventLog
    );


    /**
     * 反馈内容
     */
    @POST("api/feedback/submit")
    Single<ResultBean<String>> submitFeedback(@Body Feedback feedback
    );


    /**
     * 反馈配置
     */
    @GET("api/config/getFeedbackConfig")
    Single<ResultBean<FeedbackConfigBean>> getFeedbackConfig(@Query("app_alias") String app_alias,
                                                             @Query("channel") String channel,
                                                             @Query("oaid") String oaid
    );


    /**
     * 获取配置代码
     */
    @GET("api/config/getAdCodeConfig")
    Single<ResultBean<AdCodeConfig>> getCodeConfig(@Query("app_name") String app_name,
                                                   @Query("channel") String channel,
                                                   @Query("device_id") String deviceId,
                                                   @Query("an_id") String an_id,
                                                   @Query("is_vpn") String is_vpn,
                                                   @Query("is_black_check") String isBlackCheck);


    /**
     * 登陆
     */
    @POST("api/login/submit")
    Single<ResultResBean<ApiResult>> loginSubmit(@Body Login login);


    /**
     * 获取验证码
     */
    @GET("api/login/sendCode")
    Single<ResultBean<String>> sendCode(@Query("phone") String phone);


    /**
     * 获取VIP信息
     */
    @GET("api/appUser/vipInfo")
    Single<ResultBean<VipInfoBean>> getVipInfo(@Query("app_alias") String appAlias,
                                               @Query("user_id") int userId);

    /**
     * 生成订单
     */
    @POST("api/pay/alipayCreateOrder")
    Single<ResultBean<OrderBean>> createOrder(@Query("user_id") int userId,
                                              @Query("app_alias") String appAlias,
                                              @Query("channel") String channel,
                                              @Query("oaid") String oaid,
                                              @Query("amount") String amount,
                                              @Query("pay_info") String pay_info,
                                              @Query("product_class") String product_class,
                                              @Query("sign") String sign
    );


    /**
     * 获取支付信息
     */
    @POST("api/pay/payInfo")
    Single<ResultBean<String>> payInfo(@Query("user_id") String phone,
                                       @Query("app_alias") String appAlias,
                                       @Query("order_id") String orderId);


    /**
     * 获取支付产品列表
     */
    @GET("api/product/list")
    Single<ResultBean<ProductListBean>> getProductList(@Query("app_alias") String appName);


    /**
     * 反馈结果
     */
    @GET("api/observe/feedback")
    Single<ResultBean<String>> getFeedbackRes(@Query("channel") String channel,
                                              @Query("app_alias") String appAlias,
                                              @Query("imei") String imei,
                                              @Query("oaid") String oaid,
                                              @Query("data_type") int dataType);


    /**
     * 上传应用列表
     */
    @POST("api/black/appList")
    Single<ResultBean<String>> uploadAppList(@Body DeviceAppListBody deviceAppListBody);


    /**
     * Returns FuncData. Unlike getAdConfig below it, this call sends both oaid and an_id but no
     * device_id or is_vpn. It passes the version as app_version, where getAdConfig uses version,
     * so the two keys are not interchangeable when adding a parameter.
     */
    @GET("api/config/getFuncConfig")
    Single<ResultBean<FuncData>> getFuncConfig(@Query("app_alias") String appAlias,
                                               @Query("channel") String channel,
                                               @Query("app_version") String appVersion,
                                               @Query("oaid") String oaid,
                                               @Query("an_id") String an_id,
                                               @Query("is_black_check") String isBlackCheck);

    /**
     * 广告配置V2.0
     */
    @GET("api/config/getAdConfig/v2")
    Single<ResultBean<AdData>> getAdConfig(@Query("app_alias") String app_alias,
                                           @Query("channel") String channel,
                                           @Query("version") String version,
                                           @Query("device_id") String deviceId,
                                           @Query("an_id") String an_id,
                                           @Query("is_vpn") String is_vpn,
                                           @Query("is_black_check") String isBlackCheck
    );

}
