package com.oblaria.card.NFC;

import com.oblaria.card.NFC.model.FILE15;

/**
 * 05 文件（新标准N文件），与选择应用时 9F0C 后的数据同序：
 * 发卡方标识 8，应用版本 1，启用标识 1，卡类型 1，应用序列号 10（城市代码 2，行业代码 2，保留 2，卡号 4），
 * 启用日期 4，有效日期 4，共 29 字节。
 */
public class SFI0005 {
    public FILE15 filE15 = new FILE15();

    public SFI0005(byte[] data) {
        System.arraycopy(data, 9, filE15.EM, 0, 1);
        System.arraycopy(data, 10, filE15.CT, 0, 1);
        System.arraycopy(data, 11, filE15.cityCode, 0, 2);
        System.arraycopy(data, 13, filE15.tradeCode, 0, 2);
        System.arraycopy(data, 17, filE15.cardNo, 0, 4);
    }
}
