/*
 * Declares Retrofit endpoints, each returning an RxJava Observable that Retrofit's RxJava adapter
 * turns into an HTTP call when subscribed. Most paths are relative and name the operation in an
 * action query parameter after sharebbs. Arguments go into the URL through @Query, or into a form
 * body through @Field under @FormUrlEncoded, and Retrofit leaves out any such argument whose value
 * is null. int, long and boolean arguments are sent as their string forms, so false is sent as
 * false and 20 as 20. When requests pass through NetworkInterceptor, it reads these action values
 * and may rewrite the sharebbs part. deleteSubReply sends s_id and s_udid as form fields, names
 * that the interceptor also adds to the query.
 */
package com.eltevio.api;

import com.eltevio.dgc.entity.ReplyList;
import com.eltevio.dgc.entity.api.AppNavigationApi;
import com.eltevio.dgc.entity.api.LevelPointsResultApi;
import com.eltevio.dgc.entity.api.MoveChannelApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsDetailsApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SharePostApi;
import com.eltevio.dgc.entity.content.CommonResult;
import com.eltevio.dgc.entity.content.CreateChannelResult;
import com.eltevio.dgc.entity.content.CreateLimitResult;
import com.eltevio.dgc.entity.content.DownloadFileInfoResult;
import com.eltevio.dgc.entity.content.EditChannelInfoResult;
import com.eltevio.dgc.entity.content.PayHistory;
import com.eltevio.dgc.entity.content.PublicPostResult;
import com.eltevio.dgc.entity.content.ReplyCommentResult;
import com.eltevio.dgc.entity.content.ReplyPostResult;
import com.eltevio.dgc.entity.content.TemplateContentResult;
import com.eltevio.dgc.entity.content.UploadChunkFileResult;
import com.eltevio.dgc.entity.content.UserActResult;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import rx.Observable;

/**
 * 分享BBS api
 */
public interface ShareBbsApi2 {

    /**
     * Carries the guid, file_suffix, file_size, file_name and file_md5 names that uploadSlice also
     * sends, but no chunk fields and no file data. These shared values are the only link between
     * the two calls in these declarations. The long file_size goes into the form as decimal text.
     */
    @POST("sharebbs?action=upload/files_merge")
    @FormUrlEncoded
    Observable<UploadChunkFileResult> mergeFiles(@Field("app_kind") String appKind,
                                                                    @Field("uid") String uid,
                                                                    @Field("guid") String guid,
                                                                    @Field("file_suffix") String fileSuffix,
                                                                    @Field("file_size") long fileSize,
                                                                    @Field("file_name") String fileName,
                                                                    @Field("file_md5") String fileMD5);
    /**
     * Posts only app_kind, uid, file_name and file_md5 as form fields. Unlike uploadSlice, this
     * request carries no file bytes.
     */
    @POST("sharebbs?action=upload/file_upload")
    @FormUrlEncoded
    Observable<UploadChunkFileResult> uploadFile(@Field("app_kind") String appKind,
                                                                      @Field("uid") String uid,
                                                                      @Field("file_name") String fileName,
                                                                      @Field("file_md5") String fileMD5
    );

    @POST("http://file.opencom.cn/ibuger_service/upload/slice_upload_files.jsp")
    @Multipart
    Observable<UploadChunkFileResult> uploadSlice(@Part MultipartBody.Part file,
                                                                    @Part("app_kind") RequestBody appKind,
                                                                    @Part("uid") RequestBody uid,
                                                                    @Part("guid") RequestBody fileGuid,
                                                                    @Part("file_suffix") RequestBody fileSuffix,
                                                                    @Part("file_size") RequestBody fileSize,
                                                                    @Part("chunk_num") RequestBody chunkNum,
                                                                    @Part("chunk_size") RequestBody chunkSize,
                                                                    @Part("file_name") RequestBody fileName,
                                                                    @Part("file_md5") RequestBody fileMD5);

    //设置用户取消关注
    @GET("sharebbs?action=lbbs/user_follow_kind")
    Observable<ResultApi> setUserFollowKind(@Query("uid")
                                                                   String userId,
                                                           @Query("kind_id")
                                                                   String kindId,
                                                           @Query("del")
                                                                   String del);

    //删除动态评论
    @POST("sharebbs?action=lbbs/del_reply")
    @FormUrlEncoded
    Observable<ResultApi> deleteReply(
            @Field("reply_id")
                    String id,
            @Field("uid")
                    String uid);

    //删除动态评论回复
    @POST("sharebbs?action=lbbs/del_sub_reply")
    @FormUrlEncoded
    Observable<ResultApi> deleteSubReply(
            @Field("sub_id")
                    String subId,
            @Field("reply_id")
                    String reply_id,
            @Field("uid")
                    String uid,
            @Field("s_id")
                    String sId,
            @Field("s_udid")
                    String sUdid);

    //删除评论点赞
    @POST("sharebbs?action=lbbs/bbs_praise_del")
    @FormUrlEncoded
    Observable<ResultApi> deletePraise(
            @Field("support_id")
                    String supportId,
            @Field("be_praised_uid")
                    String bePraisedUid,
            @Field("praise_uid")
                    String praiseUid,
            @Field("praise_kind")
                    int praiseKind);

    //新增评论点赞
    @POST("sharebbs?action=lbbs/bbs_praise_add")
    @FormUrlEncoded
    Observable<ResultApi> addPraise(
            @Field("support_id")
                    String supportId,
            @Field("be_praised_uid")
                    String bePraisedUid,
            @Field("praise_uid")
                    String praiseUid,
            @Field("praise_kind")
                    int praiseKind,
            @Field("addr")
                    String addr,
            @Field("gps_lng")
                    String gpsLng,
            @Field("gps_lat")
                    String gpsLat);

    //删除
    @POST("sharebbs?action=lbbs/del_post")
    @FormUrlEncoded
    Observable<ResultApi> deletePost(
            @Field("post_id") String id,
            @Field("uid") String userId);

    //获取帖子的用户动作
    @POST("sharebbs?action=lbbs/get_user_acts")
    @FormUrlEncoded
    Observable<UserActResult> getUserActs(
            @Field("post_id")
                    String postId,
            @Field("uid")
                    String uid,
            @Field("act_kind")
                    int actKind
    );

    //新增动作
    @POST("sharebbs?action=lbbs/bbs_act_add")
    @FormUrlEncoded
    Observable<ResultApi> addBbsAct(
            @Field("post_id") String postId,
            @Field("uid") String uid,
            @Field("owner_uid") String ownerUid,
            @Field("op") int opera,
            @Field("reason") String reason,
            @Field("act_kind") int actKind
    );

    //删除动作
    @POST("sharebbs?action=lbbs/bbs_act_del")
    @FormUrlEncoded
    Observable<ResultApi> deleteBbsAct(
            @Field("post_id") String postId,
            @Field("uid") String uid,
            @Field("op") int opera,
            @Field("act_kind") int actKind
    );

    //设置置顶推荐
    @GET("sharebbs?action=lbbs/top_post_recommend_and_set")
    Observable<ResultApi> setTopPostRecommend(
            @Query("post_id") String postId,
            @Query("uid") String userId,
            @Query("type") int type,
            @Query("top_flag") int topFlag,
            @Query("sort_num") int sortNum,
            @Query("subject") String subject,
            @Query("begin_time") String beginTime,
            @Query("end_time") String endTime,
            @Query("tips") String tips,
            @Query("url") String url,
            @Query("img_id") String imgId
    );

    //取消置顶
    @POST("sharebbs?action=lbbs/top_post_cancel")
    @FormUrlEncoded
    Observable<ResultApi> cancelTopPost(
            @Field("post_id") String postId,
            @Field("uid") String userId,
            @Field("type") int type
    );

    //置顶排序
    @POST("sharebbs?action=lbbs/top_post_sort")
    @FormUrlEncoded
    Observable<ResultApi> sortTopPost(
            @Field("post_id") String postId,
            @Field("uid") String userId,
            @Field("type") int type,
            @Field("op") String op,
            @Field("sort_num") int sortNum,
            @Field("top_flag") int topFlag
    );

    //分享
    @POST("sharebbs?action=c/share_post")
    @FormUrlEncoded
    Observable<LevelPointsResultApi> sharePost(
            @Field("uid") String userId,
            @Field("app_kind") String appKind,
            @Field("kind_id") String kindId,
            @Field("post_id") String postId,
            @Field("post_uid") String postUid,
            @Field("flag") int flag
    );

    //获取帖子付费记录
    @GET("sharebbs?action=lbbs/post_pay_list")
    Observable<PayHistory> getPostPayList(@Query("post_id") String postId,
                                                                @Query("begin") int begin,
                                                                @Query("plen") int plen);

    //编辑频道 修改频道信息
    @FormUrlEncoded
    @POST("sharebbs?action=pindao/edit_huashuo_pd")
    Observable<ResultApi> editChannel(@Field("id")
                                                         String id,
                                                 @Field("uid")
                                                         String userId,
                                                 @Field("name")
                                                         String name,
                                                 @Field("desc")
                                                         String desc,
                                                 @Field("img_id")
                                                         String imgId,
                                                 @Field("gps_edit")
                                                         boolean isLocationEnabled,
                                                 @Field("gps_lng")
                                                         String longitude,
                                                 @Field("gps_lat")
                                                         String latitude,
                                                 @Field("addr")
                                                         String locAddr,
                                                 @Field("k_status")
                                                         int type,
                                                 @Field("rates")
                                                         String rates,
                                                 @Field("label_name")
                                                         String labelName,
                                                 @Field("label_color")
                                                         String labelColor,
                                                 @Field("kind_auth")
                                                         int kindAuth,
                                                 @Field("refund_time")
                                                         int refundTime,
                                                 @Field("remittance_time")
                                                         int remittanceTime,
                                                 @Field("approves")
                                                         String restrictionApprove,
                                                 @Field("groups")
                                                         String creditRestrictionType,
                                                 @Field("credit_level")
                                                         String creditRestrictionValue,
                                                 @Field("permit")
                                                         int creditRestrictionLevel,
                                                 @Field("browse_approves")
                                                         String browseRestrictionApprove,
                                                 @Field("browse_groups")
                                                         String browseCreditRestrictionType,
                                                 @Field("browse_credit_level")
                                                         String browseCreditRestrictionValue,
                                                 @Field("browse_permit")
                                                         int browseCreditRestrictionLevel,
                                                 @Field("link_url")
                                                         String learnMoreURL
            , @Field("k_vip")
                                                         int type_k_vip);

    //创建频道
    @FormUrlEncoded
    @POST("sharebbs?action=pindao/new_create_huashuo_pd")
    Observable<CreateChannelResult> createChannel(@Field("app_kind")
                                                                    String appKind,
                                                            @Field("uid")
                                                                    String userId,
                                                            @Field("name")
                                                                    String channelName,
                                                            @Field("desc")
                                                                    String channelDesc,
                                                            @Field("img_id")
                                                                    String channelIcon,
                                                            @Field("k_status")
                                                                    int channelType,
                                                            @Field("rates")
                                                                    String channelFeerate,
                                                            @Field("gps_lng")
                                                                    String longitude,
                                                            @Field("gps_lat")
                                                                    String latitude,
                                                            @Field("loc_addr")
                                                                    String locAddr,
                                                            @Field("label_name")
                                                                    String defaultTagName,
                                                            @Field("label_color")
                                                                    String defaultTagColor,
                                                            @Field("kind_auth")
                                                                    int channelCategory,
                                                            @Field("refund_time")
                                                                    int timeRestrictionBeforeBuyerRefund,
                                                            @Field("remittance_time")
                                                                    int timeRestrictionBeforeSellerTransfersMoney,
                                                            @Field("approves")
                                                                    String restrictionApprove,
                                                            @Field("groups")
                                                                    String creditRestrictionType,
                                                            @Field("credit_level")
                                                                    String creditRestrictionValue,
                                                            @Field("permit")
                                                                    int creditRestrictionLevel,
                                                            @Field("browse_approves")
                                                                    String browseRestrictionApprove,
                                                            @Field("browse_groups")
                                                                    String browseCreditRestrictionType,
                                                            @Field("browse_credit_level")
                                                                    String browseCreditRestrictionValue,
                                                            @Field("browse_permit")
                                                                    int browseCreditRestrictionLevel,
                                                            @Field("link_url")
                                                                    String learnMoreURL,
                                                            @Field("k_vip") int k_vip
            );

    /**
     * Unlike the other channel calls, this path has no sharebbs?action= prefix, so it resolves as
     * a plain path against the base URL. Under NetworkInterceptor it therefore has no action
     * parameter and is never rewritten by the sharebbs pattern. k_status goes into the query. The
     * result type CreateLimitResult is the same one getCreateKindLimit returns.
     */
    @GET("pindao/get_pindao_split")
    Observable<CreateLimitResult> getPindaoSplit(@Query("k_status")
                                                                                             int kStatus);

    //获取是否能创造频道
    @POST("sharebbs?action=pindao/get_create_kind_limit")
    @FormUrlEncoded
    Observable<CreateLimitResult> getCreateKindLimit(@Field("app_kind")
                                                                                         String appKind,
                                                                @Field("k_status")
                                                                        int kStatus);

    //按k_status获取频道
    @POST("sharebbs?action=pindao/get_kind_by_kstatus")
    @FormUrlEncoded
    Observable<MoveChannelApi> getKindsByStatus(@Field("k_status") int kStatus,
                                                 @Field("app_kind") String appKind,
                                                 @Field("kind_id") String kindId);

    //获取上传签名
    @POST("sharebbs?action=upload/get_signa")
    @FormUrlEncoded
    Observable<DownloadFileInfoResult> getUploadSignature(
            @Field("data") String data
    );

    //添加评论
    @POST("sharebbs?action=lbbs/new_reply_plus")
    @FormUrlEncoded
    Observable<ReplyPostResult> addReplyPlus(@Field("post_id") String postId,
                                                               @Field("content") String content,
                                                               @Field("uid") String userId,
                                                               @Field("xid") String xid,
                                                               @Field("xkind") String fileKind,
                                                               @Field("xlen") long fileSize,
                                                               @Field("gps_lng") String longitude,
                                                               @Field("gps_lat") String latitude,
                                                               @Field("addr") String addr

    );

    //添加子评论
    @POST("sharebbs?action=lbbs/post_sub_reply")
    @FormUrlEncoded
    Observable<ReplyCommentResult> addSubReply(@Field("reply_id") String replyId,
                                                                 @Field("content") String content,
                                                                 @Field("uid") String userId,
                                                                 @Field("gps_lng") String longitude,
                                                                 @Field("gps_lat") String latitude,
                                                                 @Field("addr") String addr
    );

    //获取评论
    @GET("sharebbs?action=lbbs/post_replys")
    Observable<CommonResult<List<ReplyList>>> getPostReplys(
            @Query("post_id") String postId,
            @Query("begin")
                    int begin,
            @Query("len")
                    int len
    );

    //获取最新评论
    @GET("sharebbs?action=lbbs/post_last_replys")
    Observable<CommonResult<List<ReplyList>>> getPostLastReplys(
            @Query("post_id") String postId,
            @Query("begin")
                    int begin,
            @Query("len")
                    int len
    );

    //编辑帖子
    @POST("sharebbs?action=lbbs/edit_post_plus")
    @FormUrlEncoded
    Observable<PublicPostResult> editPost(
            @Field("user_id") String postId,
            @Field("uid") String userId,
            @Field("subject") String title,
            @Field("content") String content,
            @Field("post_id") String post_id,
            @Field("xid") String xid,
            @Field("xkind") String fileKind,
            @Field("xlen") long fileSize,
            @Field("simple") String postTags,
            @Field("pay_value") String postPayValue,
            @Field("preImgs") String preImgs,
            @Field("post_num") int postNum
    );

    //发表新帖
    @POST("sharebbs?action=lbbs/new_post_plus")
    @FormUrlEncoded
    Observable<PublicPostResult> createPost(
            @Field("uid") String userId,
            @Field("subject") String title,
            @Field("content") String content,
            @Field("kind_id") String kindId,
            @Field("gps_lng") String longitude,
            @Field("gps_lat") String latitude,
            @Field("addr") String addr,
            @Field("img_id") String coverId,
            @Field("xid") String fileId,
            @Field("xkind") String fileKind,
            @Field("xlen") long fileSize,
            @Field("nm_post") String anonymousStatus,
            @Field("simple") String postTags,
            @Field("pay_value") String postPayValue,
            @Field("img_ids") String imgId,
            @Field("post_num") int postNum,
            @Field("files_info") String fileInfo
    );

    //获取频道信息
    @GET("sharebbs?action=lbbs/get_bbs_info")
    Observable<EditChannelInfoResult> getBbsInfo(
            @Query("id") String kindId
    );

    //获得频道列表
    @GET("sharebbs?action=pindao/get_vip_kind_list")
    Observable<SectionNewsApi> getVipKindList(@Query("app_kind") String app_kind,
                                                                  @Query("begin") int begin,
                                                                  @Query("plen") int plen);

    //获得商品帖子列表
    @GET("sharebbs?action=lbbs/shopping_bbs_post")
    Observable<PostsCollectionApi> getShoppingPosts(@Query("app_kind")
                                                                          String appKind,
                                                        @Query("id")
                                                                String kindId,
                                                        @Query("begin")
                                                                int begin,
                                                        @Query("plen")
                                                                int plen
    );

    //获得频道帖子列表
    @GET("sharebbs?action=lbbs/bbs_kind_square")
    Observable<PostsCollectionApi> getKindSquarePosts(@Query("app_kind") String appKind,
                                                                          @Query("need_imgs") boolean need_imgs,
                                                                          @Query("need_whs") String need_whs,
                                                                          @Query("need_wh") String need_wh,
                                                                          @Query("req_from") String fromVersion,
                                                                          @Query("type") int isTop,
                                                                          @Query("vip") int vip,
                                                                          @Query("n_value") String kindId,
                                                                          @Query("begin") int begin,
                                                                          @Query("plen") int plen);

    //获取帖子详情
    @GET("sharebbs?action=lbbs/post_info2")
    Observable<PostsDetailsApi> getPostInfo(@Query("post_id")
                                                              String postId,
                                                          @Query("uid")
                                                                  String userId,
                                                          @Query("need_pm")
                                                                  boolean needPraise,
                                                          @Query("begin")
                                                                  int flag,
                                                          @Query("len")
                                                                  int len,
                                                          @Query("need_flag")
                                                                  boolean needFlag,
                                                          @Query("need_imgs")
                                                                  String needImgs,
                                                          @Query("need_whs")
                                                                  String needWhs,
                                                          @Query("need_file")
                                                                  String need_file,
                                                          @Query("post_view")
                                                                  String needTag);

    //取消热帖
    @POST("sharebbs?action=lbbs/hot_cancel")
    @FormUrlEncoded
    Observable<ResultApi> cancelHot(
            @Field("hot_id") String postId,
            @Field("uid") String userId,
            @Field("hot_kind") int hotKind
    );

    //获取模版内容
    @FormUrlEncoded
    @POST("sharebbs?action=lbbs/bbs_kind_post_temp")
    Observable<TemplateContentResult> getKindPostTemplate(
            @Field("kind_id")
                    String kindId
    );

    //设置模板
    @FormUrlEncoded
    @POST("sharebbs?action=lbbs/bbs_kind_post_set_temp")
    Observable<ResultApi> setKindPostTemplate(@Field("app_kind") String appKind,
                                                             @Field("uid") String uid,
                                                             @Field("kind_id") String kindId,
                                                             @Field("post_id") String postId);

    //获取应用导航
    @GET("sharebbs?action=app/get_app_navigation")
    Observable<AppNavigationApi> getAppNavigation(@Query("app_kind")
                                                                       String appKind);

    @POST("sharebbs?action=sns/get_audio")
    @Streaming
    @FormUrlEncoded
    Observable<ResponseBody> getAudio(@Field("id") String url);

    //分享帖子
    @POST("sharebbs?action=post_wap/share_post")
    @FormUrlEncoded
    Observable<SharePostApi> sharePostWap(@Field("app_kind") String appKind,@Field("post_id") String postId);

    /**
     * 设置帖子标记
     */
    @POST("sharebbs?action=lbbs/bbs_post_set_flag")
    @FormUrlEncoded
    Observable<ResultApi> setPostFlag(@Field("uid") String userId,
                                                        @Field("post_id")String postId,
                                                        @Field("flag")int  flag);
    /**
     * 清除帖子标记
     */
    @POST("sharebbs?action=lbbs/bbs_post_clear_flag")
    @FormUrlEncoded
    Observable<ResultApi> clearPostFlag(@Field("uid")String userId,
                                                          @Field("post_id")String postId,
                                                          @Field("flag")int flag);
    //移动帖子
    @POST("sharebbs?action=lbbs/post_move")
    @FormUrlEncoded
    Observable<ResultApi> movePost(@Field("post_id") String postId,
                                                     @Field("old_kind_id") String oldKindId,
                                                     @Field("app_kind") String appKind,
                                                     @Field("new_kind_id") String newKindId);
}
