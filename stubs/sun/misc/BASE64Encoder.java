// Stand-in for sun.misc.BASE64Encoder (JDK-internal, absent on Android), not the real class.
package sun.misc;

import java.util.Arrays;
import java.util.Base64;

/** Base64 in lines of 76 chars (57 bytes), each ended by the line separator, like JDK 8. */
public class BASE64Encoder {
    private static final int BYTES_PER_LINE = 57;

    public String encodeBuffer(byte[] buf) {
        String nl = System.lineSeparator();
        StringBuilder sb = new StringBuilder();
        Base64.Encoder enc = Base64.getEncoder();
        for (int i = 0; i < buf.length; i += BYTES_PER_LINE) {
            int end = Math.min(buf.length, i + BYTES_PER_LINE);
            sb.append(enc.encodeToString(Arrays.copyOfRange(buf, i, end))).append(nl);
        }
        return sb.toString();
    }
}
