/*
 * Checks NetworkInterceptor from the outside. It covers the parameters and headers added to each
 * request, the switch to a stored share URL, the ForbiddenEvent for a fast call that has an
 * action, and what reportRequest stores in SharedPreferences about the operator, the public
 * address and the network type. Calls go either through the app's Retrofit interfaces or through a
 * bare OkHttpClient with the interceptor. The results are then read from the server's record with
 * seen() and from the preferences directly.
 */
package com.eltevio.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.eltevio.dgc.entity.Constants;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.event.ForbiddenEvent;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowTelephonyManager;

import retrofit2.adapter.rxjava.HttpException;

public class NetworkInterceptorTest extends ServerTestBase {

    /**
     * What fetchForeignIp is expected to return when the page has no non-blank text between
     * brackets.
     */
    private static final String PLACEHOLDER = "未知Foreign IP";

    @Test
    public void startHandsOutTheInterfacesThroughTheClient() throws Exception {
        // Goes through the app's Retrofit interface, which shows that origin_kind is added even
        // when no settings are stored.
        assertTrue(app.getShareBbsApi().loginAppComm2("k").toBlocking().first() instanceof LoginAutoApi);
        JsonObject seen = seen();
        assertEquals("c/login_app_comm2", seen.get("action").getAsString());
        assertEquals("k", seen.getAsJsonObject("params").get("key").getAsString());
        assertEquals("ibuger_sharebbs", seen.getAsJsonObject("params").get("origin_kind").getAsString());
        assertEquals("ShareBbs", app.getString(app.getApplicationInfo().labelRes));
    }

    @Test
    public void everyCallIsSignedAndCachedForSixtySeconds() throws Exception {
        // Each stored key should come back as a request parameter, often under another name, e.g.
        // uid as s_udid and app_version 7 as s_ibg_ver "7".
        prefs().edit().putString("uid", "u1").putString("secret_key", "sk").putString("session_id", "sid")
                .putString("app_kind", "kind").putInt("app_version", 7).putString("net_status", "WIFI")
                .putString("latitude", "30.5").putString("longitude", "114.3").putString("address", "here").commit();
        setNetwork(true);
        // A bare client carrying only the interceptor shows the interceptor's own effect, apart
        // from Retrofit.
        Response response = new OkHttpClient.Builder().addInterceptor(new NetworkInterceptor()).build()
                .newCall(new Request.Builder().url(Constants.BASE_URL + "sharebbs?action=c/x").build()).execute();
        // The interceptor is expected to give every response a 60-second max-age.
        assertEquals("max-age=60", response.header("Cache-Control"));
        JsonObject seen = seen();
        assertEquals("Opencom-Tang", seen.get("user_agent").getAsString());
        JsonObject params = seen.getAsJsonObject("params");
        String[][] expected = {{"secret_key", "sk"}, {"s_id", "sid"}, {"s_udid", "u1"}, {"s_ibg_kind", "kind"},
                {"s_ibg_ver", "7"}, {"s_net_status", "WIFI"}, {"gps_lat", "30.5"}, {"addr", "here"},
                {"gps_lng", "114.3"}, {"s_client", Constants.XQ_INNER_VER}, {"origin_kind", "ibuger_sharebbs"}};
        for (String[] pair : expected) {
            assertEquals(pair[0], pair[1], params.get(pair[0]).getAsString());
        }
    }

    @Test
    public void needChangeSendsTheCallToTheShareUrl() throws Exception {
        // With need_change true, the call goes to share_url, seen as path /share/v2, while the
        // action stays in the query.
        prefs().edit().putBoolean("need_change", true).putString("share_url", "share/v2").commit();
        app.getShareBbsApi().loginAppComm2("k").toBlocking().first();
        JsonObject seen = seen();
        assertEquals("/share/v2", seen.get("path").getAsString());
        assertEquals("c/login_app_comm2", seen.get("action").getAsString());
        // With the flag false, the default path /sharebbs comes back.
        prefs().edit().putBoolean("need_change", false).commit();
        app.getShareBbsApi().loginAppComm2("k").toBlocking().first();
        assertEquals("/sharebbs", seen().get("path").getAsString());
    }

    /**
     * Collects the ForbiddenEvents posted on EventBus.
     */
    public static class ForbiddenEvents {
        /**
         * Filled in EventBus's default posting mode, on whatever thread posts each event.
         */
        final List<String> actions = new ArrayList<>();

        @Subscribe
        public void onEvent(ForbiddenEvent event) {
            actions.add(event.getAction());
        }
    }

    @Test
    public void fastCallWithActionPostsForbiddenEvent() {
        ForbiddenEvents events = new ForbiddenEvents();
        // Registered only around the two calls, and unregistered in finally so that a failing call
        // cannot leave the subscriber on the shared default bus.
        EventBus.getDefault().register(events);
        try {
            app.getShareBbsApi().loginAppComm2("k").toBlocking().first();
            app.getShareBbsApi().getCurrencyInfoApi("kind", "gold").toBlocking().first();
        } finally {
            EventBus.getDefault().unregister(events);
        }
        // Only the first call is expected to post an event; getCurrencyInfoApi with these
        // arguments posts none.
        assertEquals(List.of("c/login_app_comm2"), events.actions);
    }

    @Test
    public void failedCallIsReportedOnTheIoScheduler() throws Exception {
        // Offline, the request is expected to become cache-only. With nothing cached, OkHttp
        // answers 504, and the FORCE_CACHE header shows up on the response.
        setNetwork(false);
        ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        // A ready SIM with operator 46001 should be stored as CU.
        telephony.setSimOperator("46001");
        try {
            app.getShareBbsApi().loginAppComm2("k").toBlocking().first();
            fail("an offline call without a cache must fail");
        } catch (HttpException failure) {
            assertEquals(504, failure.code());
            assertEquals(CacheControl.FORCE_CACHE.toString(), failure.response().headers().get("Cache-Control"));
        }
        // The report runs on another thread, so this polls up to 100 times at 100 ms, about ten
        // seconds, until NetworkOperators appears.
        for (int i = 0; i < 100 && prefs().getString("NetworkOperators", null) == null; i++) {
            Thread.sleep(100);
        }
        assertEquals("CU", prefs().getString("NetworkOperators", null));
        // After a lookup the flag is 1, and current_ip holds the address that fetchForeignIp reads
        // through the proxy.
        assertEquals(1, prefs().getInt("current_net_Operators", 0));
        assertEquals("127.0.0.1", prefs().getString("current_ip", null));
        assertEquals("WIFI", prefs().getString("net_status", null));
        // Clears the stored results and the flag, and removes the active network, before a direct
        // report.
        prefs().edit().remove("net_status").putInt("current_net_Operators", 0).remove("NetworkOperators").commit();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Even without a network the operator is looked up again, but net_status stays unset.
        new NetworkInterceptor().reportRequest("u", anyResponse(), 1, "a");
        assertEquals("CU", prefs().getString("NetworkOperators", null));
        assertNull(prefs().getString("net_status", null));
    }

    @Test
    public void fetchForeignIpReadsTheAddressInBrackets() {
        // The proxy still points at BackEndServer here, and its page yields 127.0.0.1.
        assertEquals("127.0.0.1", NetworkInterceptor.fetchForeignIp());
    }

    @Test
    public void operatorCodesMapToLabels() throws Exception {
        ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));
        // The expected label for each operator value. An empty operator, an unlisted one and an
        // absent SIM all give Unknown Type.
        String[][] cases = {{"46000", "CM"}, {"46002", "CM"}, {"46001", "CU"}, {"46003", "CT"},
                {"46011", "Unknown Type"}, {"", "Unknown Type"}, {"absent", "Unknown Type"}};
        for (String[] c : cases) {
            telephony.setSimState("absent".equals(c[0]) ? TelephonyManager.SIM_STATE_ABSENT : TelephonyManager.SIM_STATE_READY);
            telephony.setSimOperator("absent".equals(c[0]) ? "46000" : c[0]);
            // The flag is reset on each round, so every report looks the operator up again.
            prefs().edit().putInt("current_net_Operators", 0).commit();
            new NetworkInterceptor().reportRequest("u", anyResponse(), 1, "a");
            assertEquals(c[0], c[1], prefs().getString("NetworkOperators", null));
        }
    }

    @Test
    public void operatorAndIpAreLookedUpOnlyWhileTheirFlagsAreZero() throws Exception {
        Response response = anyResponse();
        // Takes the record of anyResponse's own request off the queue.
        seen();
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator("46000");
        // With both flags at 1, the report must leave the stored CT and address untouched, even
        // though the SIM now reports 46000.
        prefs().edit().putInt("current_net_Operators", 1).putString("NetworkOperators", "CT")
                .putInt("last_net_status", 1).putString("current_ip", "stored").commit();
        new NetworkInterceptor().reportRequest("u", response, 1, "a");
        assertEquals("CT", prefs().getString("NetworkOperators", null));
        assertEquals("stored", prefs().getString("current_ip", null));
        // Setting last_net_status back to 0 is enough for the next report to fetch the address
        // again.
        prefs().edit().putInt("last_net_status", 0).commit();
        new NetworkInterceptor().reportRequest("u", response, 1, "a");
        assertEquals("127.0.0.1", prefs().getString("current_ip", null));
    }

    @Test
    public void fetchForeignIpPlaceholdersAndFailures() throws Exception {
        // One-element arrays let the handler lambda read the status and page that each case sets.
        String[] page = new String[1];
        int[] status = new int[1];
        // Port 0 picks a free port. useProxy then sends the IP request here instead of to
        // BackEndServer.
        HttpServer ipPage = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ipPage.createContext("/", exchange -> {
            byte[] body = page[0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status[0], body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        ipPage.start();
        try {
            useProxy(ipPage.getAddress().getPort());
            // Blank text or empty brackets give PLACEHOLDER. The text inside [ ] is taken even
            // after a stray ], e.g. "x]y[z]" gives z. A 404 gives null.
            Object[][] cases = {{200, "  ", PLACEHOLDER}, {200, "ip: []", PLACEHOLDER}, {200, "x]y[z]", "z"},
                    {404, "[1]", null}};
            for (Object[] c : cases) {
                status[0] = (Integer) c[0];
                page[0] = (String) c[1];
                assertEquals(page[0], c[2], NetworkInterceptor.fetchForeignIp());
            }
        } finally {
            // Stopped in finally. ServerTestBase clears the proxy properties after the test.
            ipPage.stop(0);
        }
    }

    /**
     * A plain request without the interceptor, used only as a Response argument for reportRequest.
     */
    private Response anyResponse() throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(Constants.BASE_URL).build()).execute();
    }
}
