/*
 * Wraps an id string as its own type; YouTubeId stores it.
 */
package com.obvolio;

public class PlaylistId extends YouTubeId {
    public PlaylistId(String id) {
        super(id);
    }
}
