/*
 * Wraps each OkHttp call: adds stored session, device and location values as query parameters,
 * replaces the User-Agent, picks a cache policy from connectivity, times the call and rewrites the
 * response's cache headers. What happens next depends on the outcome. A successful call under 5000
 * ms that has an action posts a ForbiddenEvent on EventBus. Any other call is scheduled on an IO
 * worker as a ResponseLogTask, which is given this interceptor. reportRequest gathers device,
 * network and user values, keeps several of them in SharedPrefs for later reports, and sends them
 * through NetMonitor.report. getNetworkOperator and fetchForeignIp supply two of those values.
 */
package com.eltevio.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.entity.Constants;
import com.eltevio.dgc.entity.event.ForbiddenEvent;
import com.eltevio.dgc.netmonitor.NetMonitor;
import com.eltevio.dgc.util.NetUtil;
import com.eltevio.dgc.util.SharedPrefs;
import com.waychel.tools.log.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

/**
 * 拦截OKHttp请求，获取返回时长
 */
public class NetworkInterceptor implements Interceptor {

    /**
     * Matches the text sharebbs?action in any letter case. When need_change is set, each match in
     * the rebuilt URL is replaced by the stored share URL followed by ?action. Everything before
     * and after the match is kept, so the action value and the added parameters stay as they were.
     */
    private static final Pattern sharePattern = Pattern.compile("(sharebbs" + ")(\\?)(action)", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    /**
     * Cache policy used while NetUtil reports a connection: a cached response up to 60 seconds old
     * may be used. Its string form is also written into the Cache-Control header of the returned
     * response.
     */
    private static final CacheControl maxAgeCacheControl = new CacheControl.Builder().maxAge(60, TimeUnit.SECONDS).build();

    /**
     * Every call is rebuilt with session and location parameters and a fixed User-Agent, then
     * timed. A fast, successful call with an action posts a ForbiddenEvent.
     * Any other call is handed to ResponseLogTask for reporting.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Taken before the URL is rebuilt, so responseTime covers the interceptor's own work as
        // well as the call down the chain.
        long startTime = System.currentTimeMillis();
        Request request = chain.request();
        // The URL as it arrived, before any parameters are added. This is the value passed to
        // ResponseLogTask.
        String originalUrl = request.url().toString();
        LogUtil.log("OcNetWorkInterceptor -> intercept: ------------- -------- ----------  original url : " + originalUrl + "------------------------------ s uid ; " + SharedPrefs.Manager.getInstance().getUid());
        // Values are read from SharedPrefs on every call, so a new session applies to the next
        // request. addQueryParameter appends rather than replaces, so a name already present in
        // the URL ends up there twice.
        HttpUrl newUrl = request.url().newBuilder()
                .addQueryParameter("secret_key", SharedPrefs.Manager.getInstance().getSecretKey())
                .addQueryParameter("s_id", SharedPrefs.Manager.getInstance().getSessionId())
                .addQueryParameter("s_udid", SharedPrefs.Manager.getInstance().getUid())
                .addQueryParameter("s_ibg_kind", SharedPrefs.Manager.getInstance().getAppKind())
                .addQueryParameter("s_ibg_ver", String.valueOf(SharedPrefs.Manager.getInstance().getAppVersion()))
                .addQueryParameter("s_net_status", SharedPrefs.Manager.getInstance().getNetStatus())
                .addQueryParameter("gps_lat", SharedPrefs.Manager.getInstance().getLatitude())
                .addQueryParameter("addr", SharedPrefs.Manager.getInstance().getAddress())
                .addQueryParameter("gps_lng", SharedPrefs.Manager.getInstance().getLongitude())
                .addQueryParameter("s_client", Constants.XQ_INNER_VER)
                .addQueryParameter("origin_kind", "ibuger_sharebbs")
                .build();
        // Read once per call. The same value chooses both the request's cache policy and the
        // Cache-Control header written onto the response, so the two always agree.
        boolean useMaxAge = NetUtil.isConnected();

        LogUtil.log("OcNetWorkInterceptor -> intercept: ------------- make url : " + stripQuery(newUrl.toString()));
        Request.Builder builder;
        // need_change only decides whether the sharebbs path is rewritten. Both branches set the
        // same User-Agent and cache policy.
        if (SharedPrefs.Manager.getInstance().getBoolean("need_change")) {

            Matcher matcher = sharePattern.matcher(newUrl.toString());
            // The rewrite works on the URL as text. When the pattern finds no match, the rebuilt
            // URL is used as it is.
            builder = request.newBuilder().url(matcher.find() ? matcher.replaceAll(SharedPrefs.Manager.getInstance().getShareUrl() + "?action") : newUrl.toString())
                    .removeHeader("User-Agent")
                    .header("User-Agent", "Opencom-Tang")
                    .cacheControl(useMaxAge ? maxAgeCacheControl : CacheControl.FORCE_CACHE);
        } else {
            builder = request.newBuilder()
                    .url(newUrl)
                    .removeHeader("User-Agent")
                    .header("User-Agent", "Opencom-Tang")
                    .cacheControl(useMaxAge ? maxAgeCacheControl : CacheControl.FORCE_CACHE);
        }
        Request newRequest = builder.build();
        // Logged after the optional rewrite, so this shows the path that is actually sent.
        LogUtil.log("OcNetWorkInterceptor -> intercept: ------------- last url : " + stripQuery(newRequest.url().toString()));
        Response response = chain.proceed(newRequest);
        long responseTime = System.currentTimeMillis() - startTime;
        // Read from the request that was sent. With no action parameter this is null, and with
        // action= it is an empty string; TextUtils.isEmpty treats both as having no action.
        String action = newRequest.url().queryParameter("action");
        // Anything at or over 5000 ms, or not successful, goes to
        // ResponseLogTask instead.
        if (response.isSuccessful() && responseTime < 5000) {
            if (!TextUtils.isEmpty(action)) {
                EventBus.getDefault().post(new ForbiddenEvent(action));
            }
        } else {
            // Runs on an RxJava IO worker, so the response is returned without waiting for the
            // report. The task holds the response as it came from the chain, before the header
            // rewrite below.
            Schedulers.io().createWorker().schedule(new ResponseLogTask(this, action, response, responseTime, originalUrl));
        }
        return response.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", useMaxAge ? maxAgeCacheControl.toString() : CacheControl.FORCE_CACHE.toString())
                .build();
    }

    // 去掉查询参数，避免secret_key和s_id写入日志
    private static String stripQuery(String url) {
        int queryStart = url.indexOf('?');
        return queryStart < 0 ? url : url.substring(0, queryStart);
    }

    /**
     * Builds one report from the response and device state. The network type, the public IP and
     * the operator label are kept in SharedPrefs so that later reports can skip those lookups.
     */
    final void reportRequest(String originalUrl, Response response, long responseTime, String action) throws IOException {
        String responseMessage = response.message();
        // labelRes is the resource id of the application's label, which getString resolves into
        // the app name that is reported.
        int labelResId = MainApplication.getInstance().getApplicationInfo().labelRes;
        String appName = MainApplication.getInstance().getString(labelResId);
        String nettype = SharedPrefs.Manager.getInstance().getNetStatus();
        // Looked up only while no status is stored. The active network's type name is saved so
        // later reports reuse it. With no active network it stays null and is looked up again.
        if (nettype == null) {
            ConnectivityManager connService = (ConnectivityManager) MainApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connService.getActiveNetworkInfo();
            nettype = activeNetwork == null ? null : activeNetwork.getTypeName();
            SharedPrefs.Manager.getInstance().setNetStatus(nettype);
        }
        // The app kind here is fixed text, not the SharedPrefs app kind that intercept adds to the
        // URL.
        String appKind = "sharebbs";
        String uid = SharedPrefs.Manager.getInstance().getUid();
        String userName = SharedPrefs.Manager.getInstance().getUserName();
        if (TextUtils.isEmpty(userName)) {
            userName = "UnLogin In";
        }
        String phoneModel = Build.MODEL; // 手机型号;
        String systemVersion = Build.VERSION.RELEASE;// 系统版本号
        String currentIp;
        // While getInt returns 0 for last_net_status, every report makes a blocking HTTP request
        // for the public IP and stores the result. Any other value reuses the stored current_ip.
        if (SharedPrefs.Manager.getInstance().getInt("last_net_status", 0) == 0) {
            currentIp = fetchForeignIp();
            SharedPrefs.Manager.getInstance().putString("current_ip", currentIp);
        } else {
            currentIp = SharedPrefs.Manager.getInstance().getString("current_ip");
        }
        LogUtil.log("---------------------- phoneModel:" + phoneModel + "------------systemVersion:" + systemVersion);
        LogUtil.log("---------------------------------------------------nettype:" + nettype + "----appkind:" + appKind + "-----uid:" + uid + "-------appName:" + appName + "------------" + userName);
        String operatorname;
        // The flag is set to 1 after the first lookup. From then on the operator label comes from
        // NetworkOperators, even if the SIM changes later.
        if (SharedPrefs.Manager.getInstance().getInt("current_net_Operators", 0) == 0) {
            operatorname = getNetworkOperator();
            SharedPrefs.Manager.getInstance().putInt("current_net_Operators", 1);
            SharedPrefs.Manager.getInstance().putString("NetworkOperators", operatorname);
        } else {
            operatorname = SharedPrefs.Manager.getInstance().getString("NetworkOperators");
        }
        // The timestamp is taken at report time, not at request start. responseTime and
        // the response code are sent as strings.
        NetMonitor.report(systemVersion, phoneModel, uid, appKind, appName, responseTime + "", action, responseMessage, response.code() + "", originalUrl,
                userName, currentIp, nettype, System.currentTimeMillis(), operatorname);
    }

    /**
     * getSimOperator gives the SIM's MCC+MNC code. The result is CM, CU or CT for the listed
     * codes, with two codes mapping to CM. An unknown or absent SIM, an empty code, or any other
     * code gives Unknown Type.
     */
    private String getNetworkOperator() {
        String isp = "Unknown Type";
        TelephonyManager telephonyManager = (TelephonyManager) MainApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        String operatorName = telephonyManager.getSimOperator(); // 返回的值只与SIM卡相关;
        // 返回当前SIM卡状态
        int simState = telephonyManager.getSimState();
        switch (simState) {
            case TelephonyManager.SIM_STATE_UNKNOWN:
                isp = "Unknown Type";
                break;
            case TelephonyManager.SIM_STATE_ABSENT:
                isp = "Unknown Type";
                break;
            default:
                if (operatorName.length() > 0) {
                    if (operatorName.equals("46000") || operatorName.equals("46002")) {
                        isp = "CM"; // "中国移动"
                    } else if (operatorName.equals("46001")) {
                        isp = "CU"; // "中国联通"
                    } else if (operatorName.equals("46003")) {
                        isp = "CT"; // "中国电信"
                    } else {
                        isp = "Unknown Type";
                    }
                } else {
                    isp = "Unknown Type";
                }
                break;
        }
        return isp;
    }


    /**
     * Fetches a page and returns the text between its first '[' and the next ']'. For a body
     * ab[xyz]c, start is 2 and end is 6, giving xyz. Lines are joined without separators. A blank
     * body, or brackets that are missing or empty, give the placeholder text. A non-200 status or
     * a caught exception gives null. An opened connection is disconnected in finally.
     */
    public static String fetchForeignIp() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL("http://1212.ip138.com/ic.asp").openConnection();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream input = conn.getInputStream();
                BufferedReader buffer = new BufferedReader(new InputStreamReader(
                        input, "utf-8"));
                String inputLine = null;
                StringBuilder sb = new StringBuilder();
                while ((inputLine = buffer.readLine()) != null) {
                    sb.append(inputLine);
                }
                input.close();
                String foreignIp = sb.toString();
                if (TextUtils.isEmpty(foreignIp.trim())) {
                    return "未知Foreign IP";
                }
                int start = foreignIp.indexOf("[");
                int end = foreignIp.indexOf("]", start + 1);
                LogUtil.log("OcNetWorkInterceptor -> getForeignNetIP: ------------- start: " + start + "     ------------------------- end : " + end);
                // "[]" leaves start + 1 equal to end, and a page with no '[' has start -1, so
                // both give the placeholder text.
                if (start >= 0 && (start + 1) < end) {
                    return foreignIp.substring(start + 1, end);
                } else {
                    return "未知Foreign IP";
                }
            }
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }
}
