package com.eltevio.dgc.entity.api;

/**
 * A typed answer of the ShareBbs server.
 */
public class NearUsersApi {
}
