/*
 * Wraps an integer id. The string constructor parses the text before the first slash, so "18/abc"
 * gives 18, and equals compares only that id.
 */
package com.obvolio;

public class Format {
    protected int mId;

    public Format(String format) {
        // A part that is not an integer throws NumberFormatException; input with no slash is
        // parsed whole.
        mId = Integer.parseInt(format.split("/")[0]);
    }

    public Format(int mId) {
        this.mId = mId;
    }

    public int getId() {
        return mId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Format)) {
            return false;
        }
        return ((Format) o).mId == mId;
    }
}
