/*
 * Builds a code string from its fields. generateCode fills byte-array header fields and qrCodeType
 * with fixed values, and setters supply the rest. toCode then concatenates everything in a fixed
 * order: byte fields through QrUtil.byteToHex, qrCodeType through QrUtil.str2Bcd first, payAccount
 * and monetaryUpLimit as default-charset bytes, then creation time, phone, balance and key version
 * as text. Call generateCode before setting any field it writes, or the earlier value is
 * overwritten.
 */
package com.oblaria.card.util.qrcode;

/**
 * 二维码实体类
 */
public class QrCodeVO {
    double balance;// 卡片余额
    String phone;// 手机号码
    String qrCodeCreateTime;//二维码创建时间
    String keyVersion;// 密钥版本号
    String obligate;// 二维码预留信息
    String payAccount;// 支付账户
    String monetaryUpLimit;// 货币上限

    byte[] qrCodeVersion;// 二维码版本
    String qrCodeType;// 二维码类型
    byte[] codeGenType;// 二维码生成方式
    byte[] cardIssuerSN;// 卡发行者流水号
    byte[] cardIssuerDataLen;// 卡发行者扩展数据长度
    byte[] cardIssuerID;// 卡发行者标识
    byte[] codePlatformID;// 码平台运营机构ID
    byte[] cityPassNumber;// 城市通卡号
    byte[] cityPassType;// 城市通卡类型
    byte[] batchNumber;// 批次号
    byte[] paymentAccountPubkey;// 支付账户公钥
    byte[] paymentAccountDeadLine;// 支付账户截止时间
    byte[] qrCodeActiceTime;// 二维码激活时间
    byte[] userDataLen;// 个人正常使用扩展数据长度
    byte[] cardIssuerSigner;//卡发行者签名
    byte[] paymentAccountSigner;// 支付账户签名

    public void setQrCodeVersion(byte[] qrCodeVersion) {
        this.qrCodeVersion = qrCodeVersion;
    }

    public void setQrCodeType(String qrCodeType) {
        this.qrCodeType = qrCodeType;
    }

    public void setCodeGenType(byte[] codeGenType) {
        this.codeGenType = codeGenType;
    }

    public void setCardIssuerSN(byte[] cardIssuerSN) {
        this.cardIssuerSN = cardIssuerSN;
    }

    public void setCardIssuerDataLen(byte[] cardIssuerDataLen) {
        this.cardIssuerDataLen = cardIssuerDataLen;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public void setCardIssuerID(byte[] cardIssuerID) {
        this.cardIssuerID = cardIssuerID;
    }

    public void setCodePlatformID(byte[] codePlatformID) {
        this.codePlatformID = codePlatformID;
    }

    public void setCityPassNumber(byte[] cityPassNumber) {
        this.cityPassNumber = cityPassNumber;
    }

    public void setCityPassType(byte[] cityPassType) {
        this.cityPassType = cityPassType;
    }

    public void setMonetaryUpLimit(String monetaryUpLimit) {
        this.monetaryUpLimit = monetaryUpLimit;
    }

    public void setBatchNumber(byte[] batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setPaymentAccountPubkey(byte[] paymentAccountPubkey) {
        this.paymentAccountPubkey = paymentAccountPubkey;
    }

    public void setPaymentAccountDeadLine(byte[] paymentAccountDeadLine) {
        this.paymentAccountDeadLine = paymentAccountDeadLine;
    }

    public void setQrCodeActiceTime(byte[] qrCodeActiceTime) {
        this.qrCodeActiceTime = qrCodeActiceTime;
    }

    public void setUserDataLen(byte[] userDataLen) {
        this.userDataLen = userDataLen;
    }

    public void setCardIssuerSigner(byte[] cardIssuerSigner) {
        this.cardIssuerSigner = cardIssuerSigner;
    }

    public void setQrCodeCreateTime(String qrCodeCreateTime) {
        this.qrCodeCreateTime = qrCodeCreateTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setPaymentAccountSigner(byte[] paymentAccountSigner) {
        this.paymentAccountSigner = paymentAccountSigner;
    }

    public void setObligate(String obligate) {
        this.obligate = obligate;
    }

    public void setKeyVersion(String keyVersion) {
        this.keyVersion = keyVersion;
    }

    /**
     * Overwrites thirteen byte-array fields and qrCodeType with fixed values; the two signer
     * arrays and every String and balance field are left as they are.
     */
    public void generateCode() {
         qrCodeVersion = new byte[]{(byte) 0x80};
         qrCodeType = "JT00";
        codeGenType = new byte[]{(byte) 0x01};//二维码生成方式
        cardIssuerSN = new byte[]{(byte) 0xFF,(byte) 0xFF,(byte) 0xFF,(byte) 0xFF};
         cardIssuerDataLen = new byte[]{(byte) 0xFF, (byte) 0xFF};//卡发行者扩展数据长度
        cardIssuerID = new byte[]{(byte) 0x03, (byte) 0x22, (byte) 0x22, (byte) 0x60};//卡发行者标识
        codePlatformID = new byte[]{(byte) 0x03, (byte) 0x22, (byte) 0x22, (byte) 0x60};//码平台运营机构ID
        cityPassNumber = new byte[]{(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00};//城市通卡号
        cityPassType = new byte[]{(byte) 0xFF};//城市通卡类型
        batchNumber = new byte[]{(byte) 0x00,(byte) 0x00,(byte) 0x00};//批次号
        paymentAccountPubkey = new byte[]{(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,
                (byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,
                (byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00,(byte) 0x00};//支付账户公钥
        paymentAccountDeadLine = new byte[]{(byte) 0x20,(byte) 0x17,(byte) 0x09,(byte) 0x30};//支付账户截止时间2017 09 30
        qrCodeActiceTime = new byte[]{(byte) 0x01,(byte) 0x20};//二维码激活时间
        userDataLen = new byte[]{(byte) 0xFF,(byte) 0xFF};//个人正常使用扩展数据长度
    }

    /**
     * payAccount and monetaryUpLimit must be non-null, or getBytes throws NullPointerException
     * before anything is returned.
     */
    public String toCode() {
        StringBuffer sb = new StringBuffer();
        // Changing the order of these appends moves every later field to a different position in
        // the resulting string.
        sb.append(QrUtil.byteToHex(qrCodeVersion));
        // qrCodeType is converted with QrUtil.str2Bcd before byteToHex, unlike the other fields,
        // which are byte arrays already.
        sb.append(QrUtil.byteToHex(QrUtil.str2Bcd(qrCodeType)));
        sb.append(QrUtil.byteToHex(codeGenType));
        sb.append(QrUtil.byteToHex(cardIssuerSN));// 卡发行者流水号
        sb.append(QrUtil.byteToHex(cardIssuerDataLen));//卡发行者扩展数据长度
        sb.append(QrUtil.byteToHex(payAccount.getBytes()));// 支付账户
        sb.append(QrUtil.byteToHex(cardIssuerID));// 卡发行者标识
        sb.append(QrUtil.byteToHex(codePlatformID));// 码平台运营机构ID
        sb.append(QrUtil.byteToHex(cityPassNumber));// 城市通卡号
        sb.append(QrUtil.byteToHex(cityPassType));// 城市通卡类型
        sb.append(QrUtil.byteToHex(monetaryUpLimit.getBytes()));// 货币上限
        sb.append(QrUtil.byteToHex(batchNumber));// 批次号
        sb.append(QrUtil.byteToHex(paymentAccountDeadLine));// 支付账户截止时间
        sb.append(QrUtil.byteToHex(qrCodeActiceTime));// 二维码激活时间
        sb.append(QrUtil.byteToHex(userDataLen));//个人正常使用扩展数据长度
        // qrCodeCreateTime and keyVersion are appended as given, with no conversion or padding,
        // and a null one shows as the text null.
        sb.append(qrCodeCreateTime);
        // A null phone is appended as 0null, since string concatenation turns null into the text
        // null.
        sb.append("0" + phone);// 手机号码固定第一位为0
        sb.append(getBalanceDecode());//卡片余额 转成HEX再转成AscII
        sb.append(keyVersion);

        return sb.toString();
    }

    /**
     * Returns num zeros; zero or a negative num gives an empty string.
     */
    private static String getNumZeao(int num) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < num; i++) {
            sb.append("0");
        }
        return sb.toString();
    }

    /**
     * 获得余额解码
     *
     * @return
     */
    private String getBalanceDecode() {

        // The cast truncates toward zero, so a balance of 12.99 becomes 12 before conversion.
        String h = QrUtil.algorismToHEXString((int) balance);
        // Left-pads to eight characters: a two-character result such as FF gets six zeros and
        // becomes 000000FF, while longer results are kept whole.
        int len = 8 - h.length();
        if (len > 0) {
            h = getNumZeao(len) + h;
        }
        //转化ASCII
        String ascii = QrUtil.StringToAsciiString(h);
        return ascii;
    }

    /**
     * Prints byteToHex of the bytes of 010 and the length of a sample string, for manual checks.
     */
    public static void main(String[] args) {
        System.out.println(QrUtil.byteToHex("010".getBytes()));
        int len = "eYIChudugDwD9oyu7KBMUn1toEg5dhAjso4kxhythdhO8FThAm8vmIKPXSxvz447O6+fl98yalXafCl4n9LxptRQmYQ+zUB610eV1QyezHJOPqEbN6ISP3+OF4J50UwOPZRnuKoq70BYMRCxpbv9vAZ90728u7poZvXkAx63bPA=".length();
        System.out.println(len);
    }
}
