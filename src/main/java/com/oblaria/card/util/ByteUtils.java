/*
 * Keeps one shared read cursor, index, and the length of the last read, slen, for reading fields
 * one after another. Each getData call first moves index past the previous read, then records the
 * new length. dataClear and dataIndex reset or reposition the cursor. The single instance from
 * getInstance is shared by all callers.
 */
package com.oblaria.card.util;

public class ByteUtils {

    private int index = 0;
    private int slen = 0;

    private static volatile ByteUtils mSingleton = null;

    public static synchronized ByteUtils getInstance() {
        if(mSingleton == null){
            mSingleton = new ByteUtils();
        }
        return mSingleton;
    }

    public void dataClear(){
        index = 0;
        slen = 0;
    }

    public int getIndex() {
        return index;
    }

    public void dataIndex(int len){
        index = len;
        slen = 0;
    }

    private byte[] tmpbuff = null;
    public byte[] getData(int slen){
        // For example, after a 4-byte read at 0, the next call moves index to 4 first.
        index += this.slen;
        this.slen = slen;
        if(tmpbuff != null)
            tmpbuff = null;
        tmpbuff = new byte[this.slen];
        System.arraycopy(this,index,tmpbuff,0, this.slen);
        return tmpbuff;
    }

    public byte[] getData(byte[] sbyte){
        index += slen;
        slen = sbyte.length;
        System.arraycopy(this, index, sbyte, 0, slen);
        return sbyte;
    }

    public byte[] getData(byte[] sbyte, int slen){
        index += this.slen;
        if(sbyte == null){
            sbyte = new byte[slen];
        }
        this.slen = sbyte.length;
        System.arraycopy(this, index, sbyte, 0, this.slen);
        return sbyte;
    }
}
