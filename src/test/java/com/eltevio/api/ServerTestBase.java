/*
 * Gives each test a fresh BackEndServer on a free port and points the JVM-wide http.proxyHost and
 * http.proxyPort at it. That routes plain HTTP requests for BASE_URL to the local server without
 * changing the app's URL, and the properties are cleared after every test. Subclasses use app,
 * seen() to take the server's record of each call in order, prefs() for the app's settings file,
 * and setNetwork to fake connectivity.
 */
package com.eltevio.api;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.eltevio.dgc.MainApplication;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import stub.BackEndServer;

/**
 * Boots the app under Robolectric with the stand-in server as the JVM's HTTP proxy.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    protected BackEndServer server;

    protected MainApplication app;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server choose a free port, which port() reads back.
        server = new BackEndServer(0);
        useProxy(server.port());
        app = MainApplication.getInstance();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    protected static void useProxy(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /**
     * What the server answered to the next call that reached it.
     */
    protected JsonObject seen() throws InterruptedException {
        // Waits up to ten seconds. Each record is taken once, so a record no test reads stays
        // queued for the next seen() within the same test.
        JsonObject json = server.answers.poll(10, TimeUnit.SECONDS);
        assertNotNull("no call reached the server", json);
        return json;
    }

    protected SharedPreferences prefs() {
        // Uses the same file name and mode as SharedPrefs.Manager, so tests read and write exactly
        // what the app code sees.
        return app.getSharedPreferences("sharebbs", Context.MODE_PRIVATE);
    }

    protected void setNetwork(boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected);
        // The type name is set to WIFI by reflection; the reporting test expects that text as
        // net_status.
        ReflectionHelpers.setField(info, "mTypeName", "WIFI");
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
    }
}
