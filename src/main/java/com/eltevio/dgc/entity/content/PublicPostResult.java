package com.eltevio.dgc.entity.content;

/**
 * A typed answer of the ShareBbs server.
 */
public class PublicPostResult {
}
