/*
 * Splits an ampersand-separated string into name=value pairs and keeps one URL built from the
 * "url" value plus a signature taken from "sig".
 */
package com.obvolio;

import java.util.HashMap;
import java.util.Map;

public class VideoStream {
    protected String mUrl;

    public VideoStream(String muxedStream) {
        String[] namePairs = muxedStream.split("&");
        Map<String, String> nameValues = new HashMap<String, String>();
        for (int i = 0; i < namePairs.length; i++) {
            String[] nameValuePair = namePairs[i].split("=");
            // Pieces without "=" are skipped, and text after a second "=" is dropped. A repeated
            // name keeps its last value, and no value is URL-decoded.
            if (nameValuePair != null && nameValuePair.length >= 2) {
                nameValues.put(nameValuePair[0], nameValuePair[1]);
            }
        }
        // An absent key adds the text "null" through string concatenation.
        mUrl = nameValues.get("url") + "&signature=" + nameValues.get("sig");
    }

    public String getUrl() {
        return mUrl;
    }
}
