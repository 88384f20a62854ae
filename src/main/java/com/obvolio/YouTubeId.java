/*
 * Base for the id wrappers; it stores the given string unchanged.
 */
package com.obvolio;

public abstract class YouTubeId {
    protected String mId;

    public YouTubeId(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }
}
