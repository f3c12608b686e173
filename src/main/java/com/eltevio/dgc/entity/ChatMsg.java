package com.eltevio.dgc.entity;

/**
 * A typed answer of the ShareBbs server.
 */
public class ChatMsg {
}
