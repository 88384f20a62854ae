/*
 * Wraps an id string as its own type; YouTubeId stores it.
 */
package com.obvolio;

public class FIleId extends YouTubeId {
    public FIleId(String id) {
        super(id);
    }
}
