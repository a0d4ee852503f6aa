// Stand-in replacement of the app's backend (not the real server): key handling and generated files.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Base64;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Crypto {

    static String base64(byte[] b) {
        return Base64.getEncoder().encodeToString(b);
    }

    static KeyPair rsa() throws GeneralSecurityException {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        return g.generateKeyPair();
    }

    /** SHA1withRSA, Base64 (as the app's EncRSA.sign). */
    static String sign(String data, PrivateKey key) throws GeneralSecurityException {
        Signature s = Signature.getInstance("SHA1withRSA");
        s.initSign(key);
        s.update(data.getBytes(StandardCharsets.UTF_8));
        return base64(s.sign());
    }

    /** Inverse of the app's EncryptUtil.decrypt: two capitals per byte, key follows the cipher byte. */
    static String scramble(String text, int key) {
        StringBuilder out = new StringBuilder();
        for (byte p : text.getBytes(StandardCharsets.UTF_8)) {
            int c = ((p & 0xFF) ^ (key >> 8)) & 0xFF;
            key = ((c + key) * 52845 + 22719) & 0xFFFF;
            out.append((char) (65 + c / 26)).append((char) (65 + c % 26));
        }
        return out.toString();
    }

    /** DESede/ECB/PKCS5Padding with the UTF-8 bytes of a 24-char key, Base64 out. */
    static String des3(String text, String key) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "DESede"));
        return base64(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** priKey as HomePresenter decodes it: EncryptUtil.decrypt(Enc3DES.decode(priKey, K), 1314). */
    static String issuePriKey(KeyPair kp) throws GeneralSecurityException {
        String pkcs8 = base64(kp.getPrivate().getEncoded());
        return des3(scramble(pkcs8, BackendServer.SCRAMBLE_KEY), BackendServer.DES_KEY);
    }

    static String md5Upper(String s) throws GeneralSecurityException {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** A w×h PNG in one colour with a lighter band across the middle. */
    static byte[] png(int w, int h, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            int c = y > h / 3 && y < 2 * h / 3 ? (rgb | 0x404040) : rgb;
            for (int x = 0; x < w; x++) {
                raw.write(c >> 16);
                raw.write(c >> 8);
                raw.write(c);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        byte[] ihdr = {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int n = data.length;
        out.write(new byte[] {(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        out.write(new byte[] {(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v});
    }

    /** The update package: a small zip (an apk is a zip) naming its version. */
    static byte[] apk(String versionName) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            String manifest = "Manifest-Version: 1.0\r\nCreated-By: bustour backend stand-in\r\n\r\n";
            zip.write(manifest.getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write(versionName.getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }
}
