// Stand-in for sun.misc.BASE64Decoder (JDK-internal, absent on Android), not the real class.
package sun.misc;

import java.io.IOException;
import java.util.Base64;

/** Decodes Base64, skipping line breaks and other whitespace. */
public class BASE64Decoder {

    public byte[] decodeBuffer(String s) throws IOException {
        try {
            return Base64.getDecoder().decode(s.replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            throw new IOException("bad base64: " + e.getMessage(), e);
        }
    }
}
