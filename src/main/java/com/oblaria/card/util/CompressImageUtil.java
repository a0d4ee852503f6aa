/*
 * Shrinks an image file and saves it as a JPEG. dealPicture decodes only the bounds, picks a
 * sample size from the target width and height, decodes the reduced bitmap and hands it to
 * compressImage. compressImage re-encodes the bitmap, lowering quality in steps of 5 while the
 * result exceeds 200 KB, and writes it to a time-stamped file in the app's external files
 * directory. Either method returns null when decoding or writing fails.
 */
package com.oblaria.card.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CompressImageUtil {

    /**
     * 按目标宽高缩放图片，并压缩保存为文件
     */
    public static File dealPicture(Context context, String filePath, float width, float height, String bitmapName) {
        //为空判断
        if (TextUtils.isEmpty(filePath))
            return null;
        File outFile;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;//只加载图片边距参数
        BitmapFactory.decodeFile(filePath, options);//此时返回bm为空
        options.inJustDecodeBounds = false;
        //计算缩放比
        int w = options.outWidth;
        int h = options.outHeight;
        // A zero dimension sets h to 1 so the ratio below never divides by zero.
        if (w * h == 0) {
            h = 1;
        }
        //WHR宽高比
        float zhr = width / height;
        // The side that overflows the target ratio sets the sample size: a 4000x3000 source with
        // an 800x800 target has ratio 1.33 > 1, so w becomes 4000/800 = 5.
        if ((float) w / h > zhr) {
            w = (int) (w / width);
        } else {
            w = (int) (h / height);
        }
        // Images already smaller than the target give 0, which is clamped to 1, meaning no
        // subsampling.
        if (w < 1) {
            w = 1;
        }
        options.inSampleSize = w;
        //重新加载图片
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null)
            return null;
        //压缩图片
        outFile = compressImage(context,bitmap,bitmapName);
        return outFile;
    }


    /**
     * 质量压缩
     */
    public static File compressImage(Context context,Bitmap bitmap,String bitmapName) {
        File outFile = new File(context.getExternalFilesDir(null),System.currentTimeMillis()+"."+bitmapName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(outFile);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // Integer division means the loop continues only from 201 KB (205824 bytes). It stops
            // after the pass at quality 50, leaving that as the lowest quality written.
            while (baos.toByteArray().length / 1024 > 200) {  //循环判断如果压缩后图片是否大于200kb,大于继续压缩
                if (quality < 50)
                    break;
                baos.reset();//重置baos即清空baos
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);//按当前质量压缩，把压缩后的数据存放到baos中
                quality -= 5;//每次都减少5
            }
            fos.write(baos.toByteArray());
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return outFile;
    }
}
