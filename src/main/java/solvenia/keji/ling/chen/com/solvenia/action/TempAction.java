/*
 * Declares the server API as a Retrofit interface: each method is one POST to an absolute URL, and
 * its arguments are sent as form-encoded fields named by the @Field strings. The exception is the
 * editor-image upload, which sends a multipart body built from a map of named RequestBody parts.
 * No method makes a request itself; each returns an RxJava Observable of the parsed response type.
 * PreMessageImpl gets an implementation from TempRemoteApiFactory.createRemoteApi and hands the
 * returned Observable to TempRemoteApiFactory.executeMethod together with a callback. Endpoints
 * under the private path take the logged-in user's id, password and online tag as their first
 * three arguments, except obtainDeliveryList, which puts them after type, page and pagesize. Paged
 * lists take page and pagesize as decimal strings.
 */
package solvenia.keji.ling.chen.com.solvenia.action;

import com.lf.tempcore.tempResponse.RespUserLogin;
import com.lf.tempcore.tempResponse.TempResponse;
import com.squareup.okhttp.RequestBody;

import solvenia.keji.ling.chen.com.solvenia.response.ResOrder;
import solvenia.keji.ling.chen.com.solvenia.response.RespAboutUs;
import solvenia.keji.ling.chen.com.solvenia.response.RespDownDetail;
import solvenia.keji.ling.chen.com.solvenia.response.RespGetPersonInfo;
import solvenia.keji.ling.chen.com.solvenia.response.RespMallIntegrationFlow;
import solvenia.keji.ling.chen.com.solvenia.response.RespMallMessage;
import solvenia.keji.ling.chen.com.solvenia.response.RespMessageCount;
import solvenia.keji.ling.chen.com.solvenia.response.RespMyExtension;
import solvenia.keji.ling.chen.com.solvenia.response.RespPeopleDown;
import solvenia.keji.ling.chen.com.solvenia.response.RespSetVersion;
import solvenia.keji.ling.chen.com.solvenia.response.ResponseMessage;
import solvenia.keji.ling.chen.com.solvenia.response.ResponseOreder;
import solvenia.keji.ling.chen.com.solvenia.response.ResponseUploadUEImg;

import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PartMap;

import rx.Observable;

public interface TempAction {

    //登录
    @FormUrlEncoded
    @POST("https://shop.example/app/public/mall/userLogin.htm")
    Observable<RespUserLogin> userLogin(@Field("museUserName") String museUserName,
                                        @Field("musePassword") String musePassword,
                                        @Field("client") String client);

    //购物会所消息列表(带分页)
    @FormUrlEncoded
    @POST("https://shop.example/app/private/mallMessage/findMallOrderMessage.htm")
    Observable<ResponseMessage> findMallOrderMessage(@Field("museId") String museId,
                                                     @Field("musePassword") String musePassword,
                                                     @Field("museOnlineTag") String museOnlineTag,
                                                     @Field("page") String page,
                                                     @Field("pagesize") String pagesize);

    //购物会所积分流水(带分页)
    @FormUrlEncoded
    @POST("https://shop.example/app/private/mallIntegrationFlow/findMallIntegrationFlow.htm")
    Observable<RespMallIntegrationFlow> findMallIntegrationFlow(@Field("museId") String museId,
                                                                @Field("musePassword") String musePassword,
                                                                @Field("museOnlineTag") String museOnlineTag,
                                                                @Field("page") String page,
                                                                @Field("pagesize") String pagesize);

//特殊消息列表(带分页)
    @FormUrlEncoded
    @POST("https://shop.example/app/private/mallMessage/findMallMessage.htm")
    Observable<RespMallMessage> findMallMessage(@Field("museId") String museId,
                                                 @Field("musePassword") String musePassword,
                                                 @Field("museOnlineTag") String museOnlineTag,
                                                 @Field("page") String page,
                                                 @Field("pagesize") String pagesize);


    //发货点发货参数找回（用户未提货列表(带分页)发货点待发货订单列表(带分页)待收货订单列表(带分页)）
    @FormUrlEncoded
    @POST("https://shop.example/app/private/deliveryMallOrder/getPage.htm")
    Observable<ResponseOreder> obtainDeliveryList(@Field("type") String type,
                                                  @Field("page") String page,
                                                  @Field("pagesize") String pagesize,
                                                  @Field("museId") String museId,
                                                  @Field("musePassword") String musePassword,
                                                  @Field("museOnlineTag") String museOnlineTag);

    //购物会所用户消息数量
    @FormUrlEncoded
    @POST("https://shop.example/app/private/mallMessage/findMessageCount.htm")
    Observable<RespMessageCount> findMessageCount(@Field("museId") String museId,
                                                  @Field("musePassword") String musePassword,
                                                  @Field("museOnlineTag") String museOnlineTag);

    //用户在线状态修改
    @FormUrlEncoded
    @POST("https://shop.example/app/private/updateUserStatusById.htm")
    Observable<TempResponse> updateUserStatusById(@Field("museId") String museId,
                                                  @Field("musePassword") String musePassword,
                                                  @Field("museOnlineTag") String museOnlineTag,
                                                  @Field("uollIsOnline") String uollIsOnline);
    //查询订单详情
    @FormUrlEncoded
    @POST("https://shop.example/app/private/deliveryMallOrder/getMallOrderDetails.htm")
    Observable<ResOrder> getMallOrderDetails(@Field("museId") String museId,
                                             @Field("musePassword") String musePassword,
                                             @Field("museOnlineTag") String museOnlineTag,
                                             @Field("maorId") String maorId);
    //项目简介
    @FormUrlEncoded
    @POST("https://shop.example/app/public/project/findProject.htm")
    Observable<RespAboutUs> findProject(@Field("type") String type);
    //会员个人信息详情（只能查询登陆用户信息）
    @FormUrlEncoded
    @POST("https://shop.example/app/private/system/queryMemberInfoById.htm")
    Observable<RespGetPersonInfo> queryMemberInfoById(@Field("museId") String museId,
                                                      @Field("musePassword") String musePassword,
                                                      @Field("museOnlineTag") String museOnlineTag);
    //会员我的推广信息
    @FormUrlEncoded
    @POST("https://shop.example/app/private/memberSpread/mySpread.htm")
    Observable<RespMyExtension> mySpread(@Field("museId") String museId,
                                         @Field("musePassword") String musePassword,
                                         @Field("museOnlineTag") String museOnlineTag);
    //会员我的推广下级列表
    @FormUrlEncoded
    @POST("https://shop.example/app/private/memberSpread/mySpreadList.htm")
    Observable<RespPeopleDown> mySpreadList(@Field("museId") String museId,
                                            @Field("musePassword") String musePassword,
                                            @Field("museOnlineTag") String museOnlineTag,
                                            @Field("page") String page,
                                            @Field("pagesize") String pagesize);
    //会员我的推广明细
    @FormUrlEncoded
    @POST("https://shop.example/app/private/memberSpread/mySpreadDetails.htm")
    Observable<RespDownDetail> mySpreadDetails(@Field("museId") String museId,
                                               @Field("musePassword") String musePassword,
                                               @Field("museOnlineTag") String museOnlineTag,
                                               @Field("page") String page,
                                               @Field("pagesize") String pagesize);
    //保存经纬度
    @FormUrlEncoded
    @POST("https://shop.example/app/private/saveLatLng.htm")
    Observable<TempResponse> saveLatLng(@Field("museId") String museId,
                                        @Field("musePassword") String musePassword,
                                        @Field("museOnlineTag") String museOnlineTag,
                                        @Field("lat") String lat,
                                        @Field("lng") String lng);
    //用户反馈建议
    @FormUrlEncoded
    @POST("https://shop.example/app/private/feedBack/saveFeedBack.htm")
    Observable<TempResponse> saveFeedBack(@Field("museId") String museId,
                                          @Field("musePassword") String musePassword,
                                          @Field("museOnlineTag") String museOnlineTag,
                                          @Field("content") String content,
                                          @Field("phone") String phone);
    //会员个人信息修改
    @FormUrlEncoded
    @POST("https://shop.example/app/private/system/updateMember.htm")
    Observable<TempResponse> updateMember(@Field("museId") String museId,
                                          @Field("musePassword") String musePassword,
                                          @Field("museOnlineTag") String museOnlineTag,
                                          @Field("museImage") String museImage,
                                          @Field("museSex") String museSex,
                                          @Field("museNickName") String museNickName,
                                          @Field("museBirthday") String museBirthday,
                                          @Field("museAddress") String museAddress);
    //购物会所修改登录密码
    @FormUrlEncoded
    @POST("https://shop.example/app/private/mall/updateUserPassword.htm")
    Observable<TempResponse> updateUserPassword(@Field("museId") String museId,
                                                @Field("musePassword") String musePassword,
                                                @Field("museOnlineTag") String museOnlineTag,
                                                @Field("oldPwd") String oldPwd,
                                                @Field("newPwd") String newPwd,
                                                @Field("reNewPwd") String reNewPwd);

    //购物会所收货点收货确认
    @FormUrlEncoded
    @POST("https://shop.example/app/private/deliveryMallOrder/receiveOrder.htm")
    Observable<TempResponse> receiveOrder(@Field("museId") String museId,
                                          @Field("musePassword") String musePassword,
                                          @Field("museOnlineTag") String museOnlineTag,
                                          @Field("maorId") String maorId);
    //购物会所领取货物
    @FormUrlEncoded
    @POST("https://shop.example/app/private/deliveryMallOrder/receiveGoods.htm")
    Observable<TempResponse> receiveGoods(@Field("museId") String museId,
                                          @Field("musePassword") String musePassword,
                                          @Field("museOnlineTag") String museOnlineTag,
                                          @Field("maorId") String maorId);
    //购物会所发货
    @FormUrlEncoded
    @POST("https://shop.example/app/private/deliveryMallOrder/deliveredOrder.htm")
    Observable<TempResponse> deliveredOrder(@Field("museId") String museId,
                                            @Field("musePassword") String musePassword,
                                            @Field("museOnlineTag") String museOnlineTag,
                                            @Field("maorId") String maorId);

    //上传编辑器图片
    @Multipart
    @POST("https://shop.example/common/file/uploadUEImg.htm")
    Observable<ResponseUploadUEImg> uploadUEImg(@PartMap Map<String, RequestBody> params);

    //按用户ID更新登录信息
    @FormUrlEncoded
    @POST("https://shop.example/app/private/mall/updateLoginById.htm")
    Observable<TempResponse> updateLoginById(@Field("museId") String museId,
                                            @Field("musePassword") String musePassword,
                                            @Field("museOnlineTag") String museOnlineTag);

    //手机验证码
    @FormUrlEncoded
    @POST("https://shop.example/app/public/account/sendForgetCode.htm")
    Observable<TempResponse> sendForgetCode(@Field("phone") String phone);

    //忘记密码后的修改
    @FormUrlEncoded
    @POST("https://shop.example/app/public/account/doForget.htm")
    Observable<TempResponse> doForget(@Field("userName") String userName,
                                      @Field("password") String password,
                                      @Field("code") String code);
    //检测升级
    @FormUrlEncoded
    @POST("https://shop.example/app/public/appVersion/findAppVersion.htm")
    Observable<RespSetVersion> findAppVersion(@Field("type") String type,
                                              @Field("client") String client);

}
