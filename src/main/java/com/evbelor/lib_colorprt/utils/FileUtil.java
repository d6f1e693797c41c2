package com.evbelor.lib_colorprt.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers of the printer screens: test pictures from assets, screenshots, print-size JPEGs.
 */
public class FileUtil {

    /** Copies the asset fileName to path; false when the asset can't be read or written. */
    public static boolean cpAssertToLocalPath(Context context, String fileName, String path) {
        // try-with-resources closes the asset stream whether the write succeeds or throws.
        try (InputStream is = context.getAssets().open(fileName)) {
            return FileIOUtils.writeFileFromIS(path, is);
        } catch (IOException e) {
            return false;
        }
    }

    /** Draws the view into a JPEG at path. */
    public static boolean takeScreenShot(Activity activity, View view, String path) {
        // The view must already be laid out. A width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG, true);
    }

    /**
     * The picture at path as a JPEG of exactly width x height (centre-cropped), written to the cache;
     * returns the new file's path.
     */
    public static String fileToJPEG(String path, int width, int height) {
        Bitmap src = BitmapUtil.getBitmapFromFile(path, width, height);
        Bitmap out = BitmapUtil.zoomAndCutCenter(src, width, height);
        // The name depends only on the size and the source name. Asking again for the same picture
        // and size overwrites the same file, for example jpeg_600x900_IMG_1.jpg.
        String jpeg = Utils.getApp().getCacheDir().getAbsolutePath() + "/jpeg_" + width + "x" + height + "_"
                + FileUtils.getFileNameNoExtension(path) + ".jpg";
        ImageUtils.save(out, jpeg, Bitmap.CompressFormat.JPEG, true);
        return jpeg;
    }

    public static byte[] fileToByteArray(String path) {
        return FileIOUtils.readFile2BytesByStream(path);
    }
}
