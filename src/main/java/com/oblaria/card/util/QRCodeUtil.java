package com.oblaria.card.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码图片 (ZXing).
 */
public class QRCodeUtil {

    /**
     * A black-on-white QR code of the given pixel size; a non-null logo is drawn in the centre at
     * a fifth of the width.
     */
    public static Bitmap createQRImage(String content, int widthPix, int heightPix, Bitmap logoBm) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, logoBm == null ? ErrorCorrectionLevel.M : ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
        int[] pixels = new int[widthPix * heightPix];
        for (int y = 0; y < heightPix; y++) {
            for (int x = 0; x < widthPix; x++) {
                pixels[y * widthPix + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
        if (logoBm != null && logoBm.getWidth() > 0 && logoBm.getHeight() > 0) {
            float scale = widthPix / 5f / logoBm.getWidth();
            Canvas canvas = new Canvas(bitmap);
            canvas.scale(scale, scale, widthPix / 2f, heightPix / 2f);
            canvas.drawBitmap(logoBm, (widthPix - logoBm.getWidth()) / 2f, (heightPix - logoBm.getHeight()) / 2f, null);
        }
        return bitmap;
    }
}
