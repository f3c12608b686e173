package com.eltevio.dgc.entity;

/**
 * Fixed values of the app.
 */
public class Constants {

    /**
     * Sent as s_client with every call.
     */
    public static final String XQ_INNER_VER = "1.0";

    /**
     * The ShareBbs server.
     */
    public static final String BASE_URL = "http://sharebbs.example/";
}
