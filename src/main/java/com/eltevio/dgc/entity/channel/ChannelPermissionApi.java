package com.eltevio.dgc.entity.channel;

/**
 * A typed answer of the ShareBbs server.
 */
public class ChannelPermissionApi {
}
