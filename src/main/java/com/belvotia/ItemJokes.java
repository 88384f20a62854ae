/*
 * Holds a joke's id and description as mutable strings. It sets them through a constructor or
 * through setters and checks neither value, so any field a shorter constructor skips stays null.
 */
package com.belvotia;

public class ItemJokes {


    private String JokesId;
    private String JokesDesc;

    public ItemJokes(String jokesId, String jokesDesc) {
        super();

        this.JokesId = jokesId;
        this.JokesDesc = jokesDesc;
    }

    public ItemJokes(String jokesId) {
        this.JokesId = jokesId;
    }

    public ItemJokes() {
    }

    public String getJokesId() {
        return JokesId;
    }

    public void setJokesId(String jokesId) {
        this.JokesId = jokesId;
    }

    public String getJokesDesc() {
        return JokesDesc;
    }

    public void setJokesDesc(String jokesDesc) {
        this.JokesDesc = jokesDesc;
    }
}
