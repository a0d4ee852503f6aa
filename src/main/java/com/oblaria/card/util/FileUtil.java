/*
 * File helpers that read a text file into one string and write or read a single object with Java
 * serialization, closing their streams in finally blocks.
 */
package com.oblaria.card.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 文件工具类
 */
public class FileUtil {

    /**
     * 读取文件数据
     */
    public static String readFileByLines(String fileName) {
        StringBuffer stringBuffer = new StringBuffer();
        File file = new File(fileName);
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            String tempString = null;
            // 一次读入一行，直到读入null为文件结束
            while ((tempString = reader.readLine()) != null) {
                // Line breaks are dropped, so the lines a and b come back as ab.
                stringBuffer.append(tempString);
            }
            reader.close();
        } catch (IOException e) {
            // A missing or unreadable file only prints the trace, and the caller gets whatever was
            // read so far, possibly an empty string.
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * obj and everything it references must be Serializable, or writeObject throws
     * NotSerializableException and the stream is still closed.
     */
    public static void serialize(Object obj, String path)
            throws IOException {
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(new FileOutputStream(path));
            oos.writeObject(obj);
        } finally {
            if (oos != null)
                oos.close();
        }
    }

    public static Object deSerialize(String path)
            throws IOException, ClassNotFoundException {
        ObjectInputStream ois = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(path);
            ois = new ObjectInputStream(fis);
            return ois.readObject();
        } finally {
            // Closing ois also closes fis; fis is closed directly only when the ObjectInputStream
            // constructor failed.
            if (ois != null)
                ois.close();
            else if (fis != null)
                fis.close();
        }
    }
}
