/*
 * Generates 1024-bit RSA key pairs as Base64 strings, passing the private key through
 * EncScrambling and then Enc3DES before returning it. It signs or verifies UTF-8 text with
 * SHA1withRSA. Configuration lives in static fields set by init, so every instance shares it, and
 * init must run before getRSAKey. main shows the reverse path, Enc3DES.decode then
 * EncScrambling.Decrypt, that recovers the PKCS#8 private key for sign, whose signatures verify
 * checks against the matching X.509 public key.
 */
package com.oblaria.card.util.qrcode;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * RSA加密
 *
 */
public class EncRSA {

    private static final String KEY_RSA = "RSA";// 加密机制
    private static final String KEY_RSA_SIGNATURE = "SHA1WithRSA"; // 签名机制
    private static final String KEY_RSA_PUBLICKEY = "RSAPublicKey";// 公钥KEY
    private static final String KEY_RSA_PRIVATEKEY = "RSAPrivateKey";// 私钥KEY
    private static final String KEY_CREATE_VERSION = "KeyCreateVersion";// 密钥生成版本
    // 密钥类型
    private static String keyType;
    // 密钥有效期
    private static String keyExpiryDate;
    // 私钥解密密钥
    private static String keyScrambling;
    // 3des解密加密密钥
    private static String key3des;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile EncRSA encRSA;

    /**
     * Missing map entries become null; keyScrambling must hold a decimal integer for getRSAKey to
     * work.
     */
    public void init(Map<String, String> in) {
        keyType = in.get("keyType");
        keyExpiryDate = in.get("keyExpiryDate");
        keyScrambling = in.get("keyScrambling");
        key3des = in.get("key3des");
    }

    public static EncRSA getInstance() {
        if (encRSA == null) {
            synchronized (EncRSA.class) {
                if (encRSA == null) {
                    encRSA = new EncRSA();
                }
            }
        }
        return encRSA;
    }


    /**
     * 获取密钥对，私钥经加扰和3DES加密
     *
     * @return
     */
    public Map<String, String> getRSAKey() {
        Map<String, String> result = generateRSAKey();
        String priKey = result.get(KEY_RSA_PRIVATEKEY);
        // Integer.valueOf throws NumberFormatException here if init was not called or
        // keyScrambling is not numeric.
        int iKey3des = Integer.valueOf(keyScrambling);
        String scrambling = EncScrambling.Encrypt(priKey, iKey3des);
        String encPriKey = null;
        try {
            encPriKey = Enc3DES.encode(scrambling,
                    key3des);
        } catch (Exception e) {
            // Encryption failures surface as an unchecked IllegalStateException, not a returned
            // map.
            throw new IllegalStateException(e);
        }
        // Only the private key entry is replaced; the public key and version are returned as
        // generated.
        result.put(KEY_RSA_PRIVATEKEY, encPriKey);
        return result;
    }

    /**
     * 生成私钥公钥
     *
     * @return 私钥公钥
     */
    private Map<String, String> generateRSAKey() {
        Map<String, String> result = new HashMap<String, String>();
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KEY_RSA);
            generator.initialize(1024);
            KeyPair keyPair = generator.generateKeyPair();
            // 公钥
            RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();
            // getEncoded yields X.509 bytes for the public key and PKCS#8 bytes for the private
            // key, the formats that verify and sign decode.
            String strPublicKey = EncBase64
                    .encryptBase64(publicKey.getEncoded());
            result.put(KEY_RSA_PUBLICKEY, strPublicKey);
            // 私钥
            RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
            String strPrivateKey = EncBase64.encryptBase64(privateKey
                    .getEncoded());
            result.put(KEY_RSA_PRIVATEKEY, strPrivateKey);
            // 密钥版本
            String version = getVersion();
            result.put(KEY_CREATE_VERSION, version);

        } catch (NoSuchAlgorithmException e) {
            // Exceptions are only printed, so after a failure the returned map may be empty or
            // lack later entries.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * RSA签名
     *
     * @param data       待签名数据
     * @param privateKey 私钥
     * @return 签名值
     */
    public String sign(String data, String privateKey) {
        String str = "";
        try {
            // 解密由base64编码的私钥
            byte[] bytes = EncBase64.decryptBase64(privateKey);
            // 构造PKCS8EncodedKeySpec对象
            PKCS8EncodedKeySpec pkcs = new PKCS8EncodedKeySpec(bytes);
            // KEY_RSA指定的加密算法
            KeyFactory factory = KeyFactory.getInstance(KEY_RSA);
            // 取私钥匙对象
            PrivateKey key = factory.generatePrivate(pkcs);
            // 用私钥对信息生成数字签名
            Signature signature = Signature.getInstance(KEY_RSA_SIGNATURE);
            signature.initSign(key);
            // Data is signed as UTF-8 bytes, and the signature is returned as single-line Base64.
            // Any failure, including a bad key string, throws IllegalStateException.
            signature.update(data.getBytes("utf-8"));
            str = EncBase64.encryptBase64(signature.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return str;
    }


    /**
     * RSA校验数字签名
     *
     * @param data      加密数据
     * @param sign      数字签名
     * @param publicKey 公钥
     * @return
     */
    public boolean verify(String data, String sign, String publicKey) {
        boolean flag = false;
        try {
            // 解密由base64编码的公钥
            byte[] bytes = EncBase64.decryptBase64(publicKey);
            // 构造X509EncodedKeySpec对象
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(bytes);
            // KEY_RSA指定的加密算法
            KeyFactory factory = KeyFactory.getInstance(KEY_RSA);
            // 取公钥匙对象
            PublicKey key = factory.generatePublic(keySpec);
            // 用公钥验证数字签名
            Signature signature = Signature.getInstance(KEY_RSA_SIGNATURE);
            signature.initVerify(key);
            signature.update(data.getBytes("utf-8"));
            // A malformed key or signature, or any other exception, yields false instead of
            // throwing.
            flag = signature.verify(EncBase64.decryptBase64(sign));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    // 生成版本号
    private String getVersion() {
        StringBuffer sb = new StringBuffer();
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");

        String dateString = formatter.format(currentTime);
        // Joins keyType, keyExpiryDate and today's yyyyMMdd. With keyType T1 and keyExpiryDate 12
        // the result is T112 followed by eight date digits, and an unset field appears as the text
        // null.
        sb.append(keyType).append(keyExpiryDate).append(dateString);
        return sb.toString();
    }

    /**
     * Round trip: decode with the same 3DES key and scrambling key given to init, in the reverse
     * order, then sign with the recovered private key.
     */
    public static void main(String[] args) {
        EncRSA ecnRSA = new EncRSA();
        Map<String, String> conf = new HashMap<String, String>();
        conf.put("keyScrambling", "1314");
        conf.put("key3des", "PLACEHOLDER_3DES_KEY_24B");
        ecnRSA.init(conf);
        Map<String, String> rsaMap = ecnRSA.getRSAKey();
        String priDeal = rsaMap.get("RSAPrivateKey");
        System.out.println("下发:" + priDeal);
        String signSrc = null;
        // 下发给手机
        try {
            String jiemi3des = Enc3DES.decode(priDeal, "PLACEHOLDER_3DES_KEY_24B");
            signSrc = EncScrambling.Decrypt(jiemi3des, 1314);
            System.out.println("原密文:" + signSrc);
            // 手机端签名
            String sign = ecnRSA.sign("89522ABwsdfwefvew885+=KLM++", signSrc);
            System.out.println("签名:" + sign);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
