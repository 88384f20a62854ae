/*
 * Plain unit tests of com.obvolio parsing that need no Robolectric. A Format's id is the number
 * before the first slash. A VideoStream's URL is the still-encoded url value, then "&signature="
 * and the sig value; a pair without "=" is skipped. VideoId keeps its id unchanged.
 */
package com.drarivo.hotphotos;

import static org.junit.Assert.assertEquals;

import com.obvolio.Format;
import com.obvolio.VideoId;
import com.obvolio.VideoStream;

import org.junit.Test;

public class ObvolioTest {

    @Test
    public void formatKeepsTheNumberBeforeTheFirstSlash() {
        assertEquals(22, new Format("22/1280x720/9/0/115").getId());
    }

    @Test
    public void videoStreamBuildsItsUrlFromUrlAndSigDroppingPairsWithoutEquals() {
        VideoStream stream = new VideoStream("itag=22&url=http%3A%2F%2Fv.example%2Fp&junk&sig=AB12");
        assertEquals("http%3A%2F%2Fv.example%2Fp&signature=AB12", stream.getUrl());
    }

    @Test
    public void youTubeIdKeepsTheIdGiven() {
        assertEquals("dQw-4_w", new VideoId("dQw-4_w").getId());
    }
}
