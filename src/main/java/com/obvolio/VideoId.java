/*
 * Wraps an id string as its own type; YouTubeId stores it.
 */
package com.obvolio;

public class VideoId extends YouTubeId {
    public VideoId(String id) {
        super(id);
    }
}
