package com.eltevio.api;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AllChatRecord;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.BatchSendResult;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreApi;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.FriendRequestList;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.ManageApi;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SearchFriendApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.CommunityInfoApi;
import com.eltevio.dgc.entity.api.CommunityPageApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.GetOneAppSetting;
import com.eltevio.dgc.entity.api.GroupUnreadMsgApi;
import com.eltevio.dgc.entity.api.GroupUsersApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.KindsSearchListApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.MemberSearch;
import com.eltevio.dgc.entity.api.MemberTab;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PmApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SearchApi;
import com.eltevio.dgc.entity.api.SearchAppApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.SettingVipApi;
import com.eltevio.dgc.entity.api.ShareAppResponse;
import com.eltevio.dgc.entity.api.SoulCloseStatusApi;
import com.eltevio.dgc.entity.api.SoulDownloadApi;
import com.eltevio.dgc.entity.api.SwitchAppApi;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.VipConfigApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;
import com.eltevio.dgc.entity.channel.ChannelPermissionApi;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 用户接口
 */
public interface ShareBbsApi {

    /**
     * 获得分享域名对应的ibg_app信息
     */
    @FormUrlEncoded
    @POST("sharebbs?action=domain/domainname_info")
    Observable<ShareAppResponse> getDomainInfo(@Field("name") String name);

    /**
     * 修改灵魂下载的关闭状态
     */
    @GET("sharebbs?action=souldownload/change_closed_status")
    Observable<ResultApi> changeSoulClosedStatus(@Query("uid") String uid,
                                          @Query("d_app_kind") String d_app_kind,@Query("is_closed") int is_closed);

    /**
     * 获取灵魂搜索结果
     */
    @GET("sharebbs?action=souldownload/search_app")
    Observable<SearchAppApi> searchSoulApp(@Query("search_key") String search_key, @Query("begin") int begin, @Query("len") int len);

    /**
     * 扫二维码获取的内容
     */
    @GET("sharebbs?action=souldownload/scan")
    Observable<SoulDownloadApi> scanSoul(@Query("url") String url);

    /**
     * 获取灵魂下载应用的信息
     */
    @GET("sharebbs?action=souldownload/app_info")
    Observable<CommunityInfoApi> getSoulAppInfo(@Query("d_app_kind") String d_app_kind);

    /**
     * 获取灵魂下载的关闭状态
     */
    @GET("sharebbs?action=souldownload/get_souldownload_closed_status")
    Observable<SoulCloseStatusApi> getSoulClosedStatus(@Query("d_app_kind") String d_app_kind);

    /**
     * appkind切换
     */
    @GET("sharebbs?action=souldownload/switch_app")
    Observable<SwitchAppApi> switchApp(@Query("d_app_kind") String d_app_kind,@Query("imei") String s_udid, @Query("o_uid") String s_old_uid,@Query("d_uid")String d_uid);

    /**
     * 获取应用的cb信息
     */
    @FormUrlEncoded
    @POST("sharebbs?action=cbm/get_app_cb_info")
    Observable<ResultApi> getAppCbInfo(@Field("phone_uid") String uid, @Field("app_kind") String appKind, @Field("is_app_req") String is_app_req);

    /**
     * 获取用户的全部状态
     */
    @FormUrlEncoded
    @POST("sharebbs?action=comm/user_status_all")
    Observable<DynamicMsgApi> getUserStatusAll(@Field("app") String app, @Field("uid") String uid);

    /**
     * 获取群聊天记录
     */
    @GET("sharebbs?action=sns/group_msgs")
    Observable<ChatRecord> getGroupMsgs(@Query("kind_id") String kind_id, @Query("begin") int begin, @Query("plen") int first_counts, @Query("desc") String desc);

    /**
     * 发送群聊天消息
     */
    @FormUrlEncoded
    @POST("sharebbs?action=sns/send_group_msg")
    Observable<ChatMsg> sendGroupMsg(@Field("app_kind") String app_kind, @Field("uid") String s_my_uid, @Field("user_name") String user_name, @Field("tx_id") String s_my_head_image, @Field("kind_id") String kind_id, @Field("msg") String msg,
                              @Field("xkind") String xkind, @Field("xid") String xid, @Field("xlen") Long xlen, @Field("addr") String addr);

    /**
     * 获取群用户
     */
    @GET("sharebbs?action=sns/group_users")
    Observable<GroupUsersApi> getGroupUsers(@Query("kind_id") String kind_id, @Query("begin") int begin, @Query("plen") int first_counts);

    /**
     * 脱离群聊
     */
    @FormUrlEncoded
    @POST("sharebbs?action=sns/exit_group")
    Observable<ChatMsg> exitGroup(@Field("uid") String s_my_uid,@Field("app_kind") String app_kind, @Field("kind_id") String app_id);

    /**
     * 加入群聊
     */
    @FormUrlEncoded
    @POST("sharebbs?action=sns/join_group")
    Observable<ChannelPermissionApi> joinGroup(@Field("uid") String s_my_uid,@Field("app_kind") String app_kind, @Field("kind_id") String app_id);

    /**
     * 群消息是否加入
     */
    @FormUrlEncoded
    @POST("sharebbs?action=sns/is_join_group")
    Observable<ChatMsg> isJoinGroup(@Field("uid") String s_my_uid,@Field("app_kind") String app_kind, @Field("kind_id") String app_id);


    /**
     * 获取群未读消息
     */
    @GET("sharebbs?action=sns/group_unread_msg")
    Observable<GroupUnreadMsgApi> getGroupUnreadMsg(@Query("uid") String s_my_uid);

    /*
    获取自己的人脉圈
     */
    @GET("sharebbs?action=app/app_shequn_list")
    Observable<MemberTab> getAppShequnList(@Query("app_kind") String app_kind, @Query("begin") int begin, @Query("plen") int len);

    /**
    禁言应用的用户
     */
    @FormUrlEncoded
    @POST("sharebbs?action=app/app_user_shutup")
    Observable<ResultApi> appUserShutup(@Field("app_kind") String app_kind, @Field("app_uid") String app_id, @Field("uid") String user_id, @Field("user_name") String user_name, @Field("disable_time") long disable_time, @Field("msg") String msg);

    /**
    取消应用用户的禁言
     */
    @FormUrlEncoded
    @POST("sharebbs?action=app/app_shutup_cancel")
    Observable<ResultApi> cancelAppShutup(@Field("app_kind") String app_kind, @Field("app_uid") String app_id, @Field("uid") String user_id);
    /**
    获取社群页面
     */
    @GET("sharebbs?action=app/app_shequn_page")
    Observable<CommunityPageApi> getShequnPage(@Query("app_kind") String app_kind);

    /**
     * 设置应用的领导人接口
     */
    @FormUrlEncoded
    @POST("sharebbs?action=app/app_set_manager")
    Observable<ResultApi> setAppManager(@Field("app_kind") String app_kind, @Field("uid") String s_uid, @Field("m_uid") String m_uid);

    /**
     * 删除应用的领导人接口
     */
    @FormUrlEncoded
    @POST("sharebbs?action=app/app_del_manager")
    Observable<ResultApi> delAppManager(@Field("app_kind") String app_kind, @Field("uid") String s_uid, @Field("m_uid") String m_uid);

    /**
    向用户发消息
     */
    @FormUrlEncoded
    @POST("sharebbs?action=app/send_msg")
    Observable<BatchSendResult> sendAppMsg(@Field("msg") String msg, @Field("xid") String xid, @Field("xlen") int xlen, @Field("xkind") String xkind, @Field("phone_uid") String s_my_uId,@Field("uid") String uid);

    /**
    搜索app
     */
    @FormUrlEncoded
    @POST("sharebbs?action=app/app_search")
    Observable<SearchApi> searchApps(@Field("ibg_kind") String ibg_kind, @Field("title") String title);

    /**
     * 根据应用获取im的地址
     */
    @FormUrlEncoded
    @POST("sharebbs?action=app/get_im_host")
    Observable<ImHostInfoApi> getImHost(@Field("key") String key, @Field("app_kind") String app_kind,@Field("uid") String s_my_uid);

    /**
     * 获取两个用户之间的聊天记录
     */
    @FormUrlEncoded
    @POST("sharebbs?action=sns/get_users_msg")
    Observable<ChatRecord> getUsersMsg(@Field("from_uid") String s_from_uid, @Field("to_uid") String s_to_uid, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 向指定地址提交版本号获取提示
     */
    @FormUrlEncoded
    @POST
    Observable<TipsApi> postToUrl(@Url String url, @Field("ver") String ver);

    /**
     * 审核帖子
     */
    @FormUrlEncoded
    @POST("sharebbs?action=lbbs/auth_post")
    Observable<ResultApi> authPost(@Field("post_id") String post_id, @Field("app_kind") String app_kind, @Field("uid") String uid, @Field("reason") String reason, @Field("auth_status") String auth_status);



    /**
     * 获得不认识的人
     */
    @GET("sharebbs?action=sns/unkown_friends")
    Observable<AddressBookApi> getUnknownFriends(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);

    /**
     * 导入通讯录
     */
    @FormUrlEncoded
    @POST("sharebbs?action=c/telephony_import")
    Observable<ResultApi> telephonyImport(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("list") String list);

    /**
     * 获得熟人
     */
    @GET("sharebbs?action=sns/good_friends")
    Observable<AddressBookApi> getGoodFriends(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);

    /**
     * 关闭某一些用户的通知
     * type	通知的类型
     * to_uid	要设置的朋友id
     * uid	当前用户的id
     * app_kind	当前应用的id
     */
    @FormUrlEncoded
    @POST("sharebbs?action=app/user_shielded")
    Observable<ResultApi> userShielded(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("to_uid") String to_uid, @Field("type") String type);

    /**
     * 获取app的设置
     */
    @GET("sharebbs?action=app/get_app_settings")
    Observable<GetAppSettingsApi> getAppSettings(@Query("app_kind") String app_kind, @Query("is_app") String is_app, @Query("imei") String imei);

    /**
     * 保存app的设置
     */
    @FormUrlEncoded
    @POST("sharebbs?action=app/save_app_settings")
    Observable<ResultApi> saveAppSettings(@Field("app_kind") String app_kind, @Field("s_udid") String s_my_udid, @Field("kv") String kv);

    /**
     * 获得app主页的图片帖子
     */
    @GET("sharebbs?action=app/app_main_img_post")
    Observable<HomeImgsApi> getAppMainImgs(@Query("s_ibg_kind") String s_ibg_kind);

    /**
     * 获得与某一个人的全部聊天消息
     */
    @FormUrlEncoded
    @POST("sharebbs?action=sns/user_all_msgs")
    Observable<AllChatRecord> getAllUserMsgs(@Field("to_uid") String s_other_uid, @Field("begin") int begin, @Field("plen") int first_counts);

    /**
     * 上传音频
     */
    @Multipart
    @POST("sharebbs?action=comm/up_audio")
    Observable<uploadAudioApi> uploadAudio(@Part MultipartBody.Part file);


    /**
     * 获得附近的用户
     */
    @GET("sharebbs?action=c/nearby_users")
    Observable<NearUsersApi> getNearby_users(@Query("uid") String uid, @Query("app_kind") String app_kind, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 保存用户头像的图片id
     */
    @FormUrlEncoded
    @POST("sharebbs?action=sns/save_tx_imgid")
    Observable<ResultApi> saveTxImgId(@Field("uid") String uid, @Field("img_id") String img_id);

    /**
     * 增加用户的数据统计
     */
    @FormUrlEncoded
    @POST("sharebbs?action=app/update_app_count")
    Observable<ResultApi> updateAppCount(@Field("app_kind") String app_kind, @Field("str") String str);

    /**
     * 根据app_shequn得到用户
     */
    @FormUrlEncoded
    @POST("sharebbs?action=app/app_shequn_search")
    Observable<MemberSearch> searchAppShequn(@Field("app_kind") String app_kind, @Field("search") String search, @Field("begin") int begin, @Field("plen") int len);

    /**
     * 查询名片
     */
    @FormUrlEncoded
    @POST("sharebbs?action=circle/query_card")
    Observable<CardApi> queryCard(@Field("uid") String uid);

    /**
     * 保存名片
     */
    @FormUrlEncoded
    @POST("sharebbs?action=circle/save_card")
    Observable<ResultApi> saveCard(@Field("uid") String uid, @Field("name") String name, @Field("qq") String qq, @Field("weixin") String weixin, @Field("phone") String phone, @Field("email") String email, @Field("home_addr") String home_addr, @Field("desc") String desc);



    /**
     * 获得兴趣板块
     */
    @FormUrlEncoded
    @POST("sharebbs?action=pindao/get_interest_kind")
    Observable<SectionNewsApi> getInterestKindSection(@Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int len);

    /**
     * 获得用户自己的app信息
     */
    @FormUrlEncoded
    @POST("sharebbs?action=c/app_user_manage")
    Observable<ManageApi> getAppUserManage(@Field("app_kind") String app_kind);

    /**
     * 删除好友
     */
    @FormUrlEncoded
    @POST("sharebbs?action=sns/del_friend")
    Observable<ResultApi> delFriend(@Field("uid") String uid, @Field("to_uid") String to_uid);

    /**
     * 搜索好友-(区域人脉)
     */
    @FormUrlEncoded
    @POST("sharebbs?action=sns/search_users")
    Observable<SearchFriendApi> searchUsers(@Field("key") String key, @Field("begin") int begin, @Field("len") int len, @Field("app_kind") String s_my_app_kind);

    /**
     * 获取用户的最新通知消息
     */
    @GET("sharebbs?action=sys_info/user_sys_info_list")
    Observable<SystemInfoApi> getSysInfoList(@Query("uid") String uid, @Query("app_kind") String app_kind, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 换绑用户的手机号码
     * <p>
     * uid ---用户的id
     * app_kind——---用户所在app的kind
     * key
     */
    @FormUrlEncoded
    @POST("sharebbs?action=c/user_phone_mod")
    Observable<ResultApi> modUserPhone(@Field("key") String key, @Field("uid") String s_my_uid, @Field("app_kind") String s_my_app_kind);

    /**
     * 获得用户可以使用电话等的权限的信息
     */
    @FormUrlEncoded
    @POST("sharebbs?action=c/user_pm")
    Observable<PmApi> getUserPm2(@Field("uid") String uid);

    /**
     * 获取朋友申请添加好友消息
     */
    @GET("sharebbs?action=sns/get_mkf_reqs")
    Observable<FriendRequestList> getMkfRequests(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);

    /**
     * 获得私聊记录
     */
    @GET("sharebbs?action=sns/get_msgs")
    Observable<ChatRecord> getMessages(@Query("uid") String uid, @Query("to_uid") String to_uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 发送消息
     */
    @FormUrlEncoded
    @POST("sharebbs?action=sns/send_msg")
    Observable<ChatMsg> sendSnsMsg(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("msg") String msg, @Field("xid") String xid, @Field("xlen") long xlen, @Field("xkind") String xkind, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * 处理好友申请
     */
    @FormUrlEncoded
    @POST("sharebbs?action=sns/rsp_mkf_req")
    Observable<AddFriendApi> replyMakeFriendRequest(@Field("uid") String uid, @Field("mf_id") String mf_id, @Field("check") int check);

    /**
     * 上传图片
     */
    @Multipart
    @POST("sharebbs?action=comm/comm_up_img&app_kind=ibuger_sharebbs")
    Observable<CommUpImgApi> uploadCommImage(@Part MultipartBody.Part file);

    /**
     * 获取关注用户的kind的信息
     */
    @GET("sharebbs?action=lbbs/bbs_acts")
    Observable<ActsApi> getBbsActs(@Query("uid") String uid, @Query("op") int op, @Query("act_kind") String act_kind, @Query("index") int index, @Query("size") int size);

    /**
     * 获得用户搜索的请求
     */
    @FormUrlEncoded
    @POST("sharebbs?action=lbbs/kind_search")
    Observable<KindsSearchListApi> kinds_search(@Field("title") String title, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 获得用户搜索的帖子的请求
     */
    @FormUrlEncoded
    @POST("sharebbs?action=lbbs/post_search2")
    Observable<PostsSearchListApi> post_search2(@Field("title") String title, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int plen);

    /**
     * 保存用户的频道列表
     */
    @FormUrlEncoded
    @POST("sharebbs?action=pindao/save_user_pindaolist")
    Observable<UploadChannelResultApi> saveUserPindaoList(@Field("uid") String uid, @Field("list") String list);

    /**
     * 获得某一个人的个人页面
     */
    @GET("sharebbs?action=sns/get_user_info_xq")
    Observable<PersonalMainApi> getUserInfoXq(@Query("uid") String uid, @Query("to_uid") String to_uid, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr);

    /**
     * 添加好友
     */
    @FormUrlEncoded
    @POST("sharebbs?action=sns/make_friend_req")
    Observable<MakeFriendsApi> makeFriendRequest(@Field("uid") String uid, @Field("to_uid") String to_uid, @Field("flag") int flag);

    /**
     * 获得用户的频道列表
     */
    @FormUrlEncoded
    @POST("sharebbs?action=pindao/user_pindaolist2")
    Observable<SectionNewsApi> getUserPindaoList2(@Field("uid") String uid);

    /**
     * 删除帖子的操作
     */
    @FormUrlEncoded
    @POST("sharebbs?action=lbbs/bbs_act_del")
    Observable<ResultApi> bbsActDel(@Field("post_id") String post_id, @Field("uid") String uid, @Field("op") int op, @Field("act_kind") int act_kind);

    //獲取UDID的信息
    @GET("sharebbs?action=comm/get_udid_info")
    Observable<UDIDInfoApi> getUdidInfo(@Query("ibg_kind") String ibg_kind, @Query("imei") String imei,
                                 @Query("imsi") String imsi, @Query("serial_num") String serial_num, @Query("android_id") String android_id, @Query("mac") String mac,
                                 @Query("ibg_ver") int ibg_ver, @Query("m") String m, @Query("model") String model, @Query("sdk_ver") String sdk_ver, @Query("moudle") String moudle);


    //获得中间首页的中间的主页list
    @FormUrlEncoded
    @POST("sharebbs?action=pindao/get_tj_huashuo_pd")
    Observable<NativePinDaoListApi> getTjHuashuoPd(@Field("s_ibg_kind") String s_ibg_kind);

    //获得用户生成的app的信息
    @FormUrlEncoded
    @POST("sharebbs?action=app/app_info")
    Observable<AppInfoData> getAppInfo(@Field("app_kind") String s_my_app_kind);

    /**
     * 获取最新帖子应用多children
     */
    @GET("sharebbs?action=lbbs/new_posts_action2")
    Observable<PostsCollectionApi> getNewPostsAction(@Query("app_kind") String app_kind, @Query("day") int day,
                                              @Query("flag") String flag, @Query("begin") int begin,
                                              @Query("plen") int len, @Query("need_imgs") String need_imgs,
                                              @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    /**
     * 获得某个app下的某个kind下的tags
     */
    @GET("sharebbs?action=pindao/pindao_class_api")
    Observable<ChannelDetail> pindaoClassApi(@Query("begin") int begin, @Query("plen") int plen, @Query("op") String op,
                                      @Query("class_id") String class_id, @Query("need_desc") String need_desc);

    /**
     * 获得帖子的访客
     */
    @GET("sharebbs?action=lbbs/post_visitors")
    Observable<SectionMemsApi> getPostVisitors(@Query("post_id") String post_id, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat,
                                        @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int len);

    /**
     * 获得最新帖子多children的简要模式
     */
    @GET("sharebbs?action=lbbs/new_bbs_posts2_img")
    Observable<PostsCollectionApi> getNewBbsPosts2Img(@Query("id") String id, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    /**
     * 获得板块下的搜索结果
     */
    @GET("sharebbs?action=lbbs/bbs_tag_post2")
    Observable<PostsCollectionApi> getBbsTagPost2(@Query("app_kind") String app_kind, @Query("kind_id") String kind_id, @Query("tag") int tag, @Query("begin") int begin,
                                           @Query("plen") int len, @Query("need_flag") boolean need_flag);

    /**
     * 获得热点帖子多children
     */
    @FormUrlEncoded
    @POST("sharebbs?action=lbbs/hot_bbs_posts2")
    Observable<PostsCollectionApi> getHotBbsPosts2(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 获得最热点帖子多children
     */
    @GET("sharebbs?action=lbbs/hot_and_good_bbs_posts")
    Observable<PostsCollectionApi> getHOtAndGoodBbsPosts2(@Query("id") String id, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    /**
     * 获得附近帖子的通告板，最新的
     */
    @GET("sharebbs?action=lbbs/around_bbs_post")
    Observable<PostsCollectionApi> getAroundBbsPost(@Query("id") String id, @Query("begin") int begin, @Query("plen") int plen);


    /**
     * 获取udid的session_id
     */
    @GET("sharebbs?action=comm/get_udid_session")
    Observable<SessionIdApi> getUdidSessionId(@Query("udid") String ibg_openid, @Query("safe_md5") String safe_md5);
    /**
     * 获得用户自己的用户帖子
     */
    @GET("sharebbs?action=lbbs/user_posts")
    Observable<PostsCollectionApi> getUserPosts(@Query("uid") String uid, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs);

    /**
     * 获得用户帖子的记录
     */
    @GET("sharebbs?action=lbbs/bbs_auth_posts")
    Observable<AuthInfoApi> getBbsAuthPosts(@Query("uid") String uid, @Query("app_kind") String app_kind, @Query("id") String id, @Query("begin") int begin, @Query("plen") int len);

    /**
     * 获得认证的频道
     */
    @GET("sharebbs?action=pindao/get_auth_pindao")
    Observable<AuthenticationApi> getAuthPindao(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int len, @Query("act") String act, @Query("kind_id") int kind_id);

    /**
     * 获得板块的审核通知帖子
     */
    @GET("sharebbs?action=lbbs/bbs_auth_notice_post")
    Observable<AuthInfoApi> getBbsAuthNoticePost(@Query("id") String id, @Query("app_kind") String app_kind, @Query("begin") int begin, @Query("plen") int len);

    /**
     * 获得朋友最新动态
     */
    @GET("sharebbs?action=c/user_friend_feeds_sec")
    Observable<TrendsInfo> getUserFriendFeedSec(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 获取自己的朋友信息
     */
    @GET("sharebbs?action=c/user_feeds_me")
    Observable<TrendsInfo> getUserFeedsMe(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 获得app的某一项设置
     */
    @GET("sharebbs?action=app/get_app_setting_key")
    Observable<GetOneAppSetting> getAppSettingKey(@Query("app_kind") String key, @Query("setting_key") String setting_key);

    /**
     * 发表评论
     */
    @FormUrlEncoded
    @POST("sharebbs?action=lbbs/new_reply_plus")
    Observable<ResultApi> newReplyPlus(@Field("post_id") String post_id, @Field("content") String content, @Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * 下载图片，流的形式
     */
    @GET
    @Streaming
    Observable<ResponseBody> downLoadImg(@Url String url);

    /**
     * 搜索板块
     */
    @FormUrlEncoded
    @POST("sharebbs?action=lbbs/bbs_kinds_query2")
    Observable<PinDaoListApi> getBbsKinds(@Field("key") String key, @Field("app_kind") String app_kind, @Field("begin") int begin, @Field("plen") int len);

    /**
     * 获得用户关注
     */
    @GET("sharebbs?action=lbbs/follow_kind_list2")
    Observable<SectionNewsApi> getFollowKind(@Query("uid") String uid);

    /**
     * 获得app下面的相关信息
     */
    @GET("sharebbs?action=app/app_link_list")
    Observable<DiscoverApi> getAppLinkList(@Query("app_kind") String app_kind);

    /**
     * 获得最新的通知消息
     */
    @GET("sharebbs?action=sns/user_msgs")
    Observable<ChatMsgApi> getUserMsgs(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int len);

    /**
     * 获得某一个人收到的赞
     */
    @GET("sharebbs?action=c/user_praise_aware")
    Observable<TrendsInfo> getUserPraiseAware(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int len);

    /**
     * 获得某一个人的回复footer
     */
    @GET("sharebbs?action=c/user_reply_aware")
    Observable<TrendsInfo> getUserReplayAware(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int len);

    /**
     * 获得某一个人的动态
     */
    @GET("sharebbs?action=c/user_feeds_sec")
    Observable<TrendsInfo> getUserFeedsSec(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int len);

    /**
     * 获得某一个人的信息，发布的帖子
     */
    @GET("sharebbs?action=c/user_feeds_src")
    Observable<TrendsInfo> getUserFeedsSrc(@Query("uid") String uid, @Query("begin") int begin, @Query("plen") int len);

    /**
     * 获得板块的信息
     */
    @FormUrlEncoded
    @POST("sharebbs?action=lbbs/bbs_info")
    Observable<SectionMainApi> getBbsInfo(@Field("id") String id, @Field("uid") String uid, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat);

    /**
     * 获得板块下的成员
     */
    @GET("sharebbs?action=lbbs/bbs_index_mems2")
    Observable<SectionMemsApi> getBbsIndexMembers2(@Query("id") String id, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int len);

    /**
     * 获得板块下的访客
     */
    @GET("sharebbs?action=lbbs/bbs_index_visitors")
    Observable<SectionMemsApi> getBbsIndexVisitors(@Query("id") String id, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int len);

    /**
     * 获得某个人下面的访客信息
     */
    @GET("sharebbs?action=sns/get_visitors")
    Observable<SectionMemsApi> getVisitors(@Query("to_uid") String to_uid, @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("addr") String addr, @Query("begin") int begin, @Query("plen") int len);

    /**
     * 获得最新的主页信息
     */
    @GET("sharebbs?action=lbbs/get_new_hots2")
    Observable<PostsCollectionApi> getNewHots2(@Query("ibg_kind") String ibg_kind, @Query("need_img") boolean need_img,
                                        @Query("need_imgs") boolean need_imgs, @Query("need_whs") boolean need_whs,
                                        @Query("index") int index, @Query("size") int size);

    /**
     * 获得热门帖子
     */
    @GET("sharebbs?action=lbbs/hot_posts2")
    Observable<PostsCollectionApi> getHotPosts2(@Query("app_kind") String app_kind, @Query("day") int day, @Query("flag") String flag,
                                         @Query("begin") int begin, @Query("plen") int len, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    /**
     * 获取货币信息
     */
    @FormUrlEncoded
    @POST("http://wallet.example/currency/currency_info")
    Observable<GetCurrencyInfoApi> getCurrencyInfoApi(@Field("app_kind") String app_kind,@Field("currency_type") String currency_type);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("sharebbs?action=c/login_app_comm2")
    Observable<LoginAutoApi> loginAppComm2(@Field("key") String key);

    /**
     * 自动注册
     */
    @FormUrlEncoded
    @POST("sharebbs?action=c/regist_auto_new")
    Observable<LoginAutoApi> registAutoNew(@Field("key") String key);

    /**
     * 判断手机号是否已注册
     */
    @FormUrlEncoded
    @POST("sharebbs?action=c/is_registed")
    Observable<ResultApi> isRegisted(@Field("phone") String phone, @Field("app_kind") String app_kind);

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("sharebbs?action=sms/send_c_sms")
    Observable<ResultApi> sendCSms(@Field("phone") String phone, @Field("ibg_kind") String ibg_kind, @Field("type") String type, @Field("s_secret_key") String s_secret_key);

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("sharebbs?action=sms/send_c_sms")
    Observable<WithdrawSMSCodeApi> sendReDcCSms(@Field("phone") String phone, @Field("ibg_kind") String ibg_kind, @Field("type") String type, @Field("s_secret_key") String s_secret_key, @Field("from") String from);

    /**
     * 获得用户信息
     */
    @GET("sharebbs?action=c/get_user_info")
    Observable<LoginAutoApi> getUserInfo(@Query("phone_uid") String uid, @Query("all_info") String all_info);

    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("sharebbs?action=c/mod_user_info")
    Observable<ResultApi> modUserInfo(@Field("phone") String phone, @Field("name") String name, @Field("phone_uid") String s_my_uid, @Field("code") String code, @Field("app_kind") String app_kind);

    /**
     * 重置用户的密码
     */
    @FormUrlEncoded
    @POST("sharebbs?action=c/reback_user_pwd")
    Observable<ResultApi> rebackUserPwd(@Field("phone") String phone, @Field("is_self") String is_self, @Field("new_pwd") String new_pwd, @Field("app_kind") String app_kind, @Field("sms_code") String sms_code);

    /**
     * 用户修改密码
     */
    @FormUrlEncoded
    @POST("sharebbs?action=c/mod_user_pwd")
    Observable<ResultApi> modUserPwd(@Field("pwd") String pwd, @Field("new_pwd") String new_pwd, @Field("phone_uid") String s_my_uid);

    /**
     * 校验密码
     */
    @FormUrlEncoded
    @POST("sharebbs?action=c/verification_pwd")
    Observable<ResultApi> verificationPwd(@Field("app_kind") String app_kind, @Field("user") String user, @Field("pwd") String pwd);

    /**
     * 推送帖子的消息
     */
    @FormUrlEncoded
    @POST("sharebbs?action=im_push/post_im_push")
    Observable<ResultApi> postImPush(@Field("post_id") String post_id, @Field("subject") String subject, @Field("content") String content, @Field("app_kind") String app_kind, @Field("uid") String uid, @Field("to_uid") String to_uid);

    /**
     * 设置会员配置
     */
    @GET("sharebbs?action=app/vip_setconfig")
    Observable<SettingVipApi> setVipConfig(@Query("app_kind") String app_kind, @Query("vip_times") int vip_times, @Query("money") String money);

    /**
     * 获取会员配置
     */
    @GET("sharebbs?action=app/vip_getconfig")
    Observable<VipConfigApi> getVipConfig(@Query("app_kind") String app_kind);

    /**
     * 获取用户的聊天列表
     */
    @GET("sharebbs?action=sns/app_user_chat_list")
    Observable<AllChatRecord> getAppUserChatList(@Query("begin") int begin, @Query("plen") int plen);

    /**
     * 获取频道列表
     */
    @GET("sharebbs?action=pindao/pindao_api")
    Observable<ChannelDetail> getPindaoApi(@Query("begin") int begin, @Query("plen") int plen, @Query("op") String op,
                                    @Query("k_status") String k_status, @Query("need_desc") String need_desc);

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("sharebbs?action=sms/send_c_sms2")
    Observable<ResultApi> sendCSms2(@Field("key") String key);

    /**
     * 获得用户的频道列表
     */
    @FormUrlEncoded
    @POST("sharebbs?action=pindao/user_pindaolist")
    Observable<CloudPinDaoApi> getUserPindaoList(@Field("uid") String uid, @Field("ver") int ver);

    /**
     * 获取活动
     */
    @GET("sharebbs?action=lbbs/get_acts")
    Observable<GetActsApi> getActs(@Query("ibg_kind") String ibg_kind, @Query("index") int index, @Query("size") int size,
                            @Query("need_imgs") String need_imgs, @Query("need_whs") String need_whs);

    /**
     * 获得板块的最新帖子
     */
    @FormUrlEncoded
    @POST("sharebbs?action=lbbs/new_bbs_posts")
    Observable<PostsCollectionApi> getNewBbsPosts(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 获得最新帖子多children
     */
    @FormUrlEncoded
    @POST("sharebbs?action=lbbs/new_bbs_posts2")
    Observable<PostsCollectionApi> getNewBbsPosts2(@Field("id") String id, @Field("begin") int begin, @Field("plen") int plen, @Field("need_imgs") String need_imgs, @Field("need_flag") boolean need_flag, @Field("need_whs") String need_whs);

    /**
     * 获得带图片的最新帖子
     */
    @GET("sharebbs?action=lbbs/new_posts_imgs")
    Observable<PostsCollectionApi> getNewPostsImgs(@Query("app_kind") String app_kind, @Query("day") int day, @Query("flag") String flag,
                                            @Query("gps_lng") String gps_lng, @Query("gps_lat") String gps_lat, @Query("begin") int begin, @Query("plen") int len,
                                            @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs,
                                            @Query("addr") String addr);

    /**
     * 获得分类下的频道
     */
    @GET("sharebbs?action=lbbs/new_class_api")
    Observable<PinDaoListApi> getNewClassApi(@Query("op") String op, @Query("class_id") String class_id, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 网站账号登录
     */
    @FormUrlEncoded
    @POST("sharebbs?action=c/login_website")
    Observable<LoginAutoApi> loginWebsite(@Field("user") String user, @Field("pwd") String pwd, @Field("app_kind") String app_kind, @Field("imei") String imei, @Field("mac") String mac);

    /**
     * 删除频道的管理员
     */
    @FormUrlEncoded
    @POST("sharebbs?action=pindao/pd_manager_del")
    Observable<ResultApi> delPindaoManager(@Field("phone_uid") String phone_uid, @Field("uid") String uid, @Field("kind_id") String kind_id);

    /**
     * 设置频道的管理员
     */
    @FormUrlEncoded
    @POST("sharebbs?action=pindao/pd_manager_set")
    Observable<ResultApi> setPindaoManager(@Field("phone_uid") String phone_uid, @Field("uid") String uid, @Field("kind_id") String kind_id);

    /**
     * 获得热点帖子多children的简要模式
     */
    @GET("sharebbs?action=lbbs/hot_bbs_posts2_img")
    Observable<PostsCollectionApi> getHotBbsPosts2Img(@Query("id") String id, @Query("begin") int begin, @Query("plen") int plen, @Query("need_imgs") String need_imgs, @Query("need_flag") boolean need_flag, @Query("need_whs") String need_whs);

    /**
     * 获得兴趣板块
     */
    @FormUrlEncoded
    @POST("sharebbs?action=pindao/get_interest_kind")
    Observable<SectionNewsApi> getInterestKind(@Field("app_kind") String app_kind);

    /**
     * 获得网友
     */
    @GET("sharebbs?action=sns/net_friends")
    Observable<AddressBookApi> getNetFriends(@Query("uid") String uid, @Query("begin") int begin, @Query("len") int len);

    /**
     * 向指定地址提交数据
     */
    @FormUrlEncoded
    @POST
    Observable<WithdrawSMSCodeApi> postDataToUrl(@Url String url, @Field("data") String data);

    /**
     * 获取用户的信用分
     */
    @FormUrlEncoded
    @POST("sharebbs?action=sns/get_user_credit")
    Observable<CreditScoreInfoApi> getUserCredit(@Field("uid") String uid);

    /**
     * 搜索用户
     */
    @FormUrlEncoded
    @POST("sharebbs?action=sns/search_users")
    Observable<SectionMemsApi> searchUserMems(@Field("key") String key, @Field("begin") int begin, @Field("len") int len);

    /**
     * 获取用户的任务
     */
    @FormUrlEncoded
    @POST("sharebbs?action=sns/get_user_mission")
    Observable<CreditScoreApi> getUserMission(@Field("uid") String uid);

    /**
     * 获取应用的推送次数
     */
    @FormUrlEncoded
    @POST("sharebbs?action=im_push/app_push_count")
    Observable<PushCountApi> getAppPushCount(@Field("app_kind") String app_kind);

}
