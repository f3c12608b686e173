/*
 * Turns a call report into a single log line through LogUtil. Every argument arrives as text
 * except the time.
 */
package com.eltevio.dgc.netmonitor;

import com.waychel.tools.log.LogUtil;

/**
 * Reports slow or failed calls.
 */
public class NetMonitor {

    /**
     * Writes one record, each field with its name.
     */
    public static void report(String systemVersion, String phoneModel, String uid, String appKind, String appName,
                              String responseTime, String action, String responseMessage, String code, String url,
                              String userName, String ip, String netType, long time, String operator) {
        // Values are joined as given, with no escaping, so a null argument appears as the text
        // null.
        LogUtil.log("NetMonitor -> report: systemVersion=" + systemVersion + ", phoneModel=" + phoneModel
                + ", uid=" + uid + ", appKind=" + appKind + ", appName=" + appName + ", responseTime=" + responseTime
                + ", action=" + action + ", responseMessage=" + responseMessage + ", code=" + code + ", url=" + url
                + ", userName=" + userName + ", ip=" + ip + ", netType=" + netType + ", time=" + time
                + ", operator=" + operator);
    }
}
