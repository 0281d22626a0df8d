/*
 * Gathers all of a stream's bytes in memory and decodes them once at the end, so a UTF-8 character
 * split across two 4096-byte reads still decodes correctly.
 */
package com.draterex.learnhtmlgraphic.misc;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class HelperFunctions {
    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    public static String convertStreamToString(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            for (int n; (n = is.read(buffer)) != -1; )
                out.write(buffer, 0, n);
        } finally {
            // Closing in finally releases the stream even when a read throws.
            is.close();
        }
        return out.toString("UTF-8");
    }
}
