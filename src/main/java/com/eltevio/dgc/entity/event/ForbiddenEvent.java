package com.eltevio.dgc.entity.event;

/**
 * Posted on EventBus after a fast, successful call that has an action.
 */
public class ForbiddenEvent {

    private final String action;

    public ForbiddenEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
