/*
 * Static helpers for local image files: downscale and recompress into a target file, encode a file
 * as Base64, decode a file into an ImageView, and delete a picture through MediaStore or the file
 * system. compressImage relies on decodeSampledBitmapFromFile, which takes its sample size from
 * calculateInSampleSize. The display and delete helpers report outcomes through toasts rather than
 * return values.
 */
package com.dalsato.vending.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtil {
    /**
     * Private constructor: the class has only static members and is never instantiated.
     */
    private ImageUtil() {

    }

    /**
     * 压缩图片
     *
     * @param src        原图片
     * @param maxWidth   图片输出的最大宽度
     * @param maxHeight  图片输出的最大高度
     * @param format     图片压缩格式
     * @param quality    0-100，数值越大，质量损失越小，文件越大
     * @param targetFile 目标文件
     * @return File 文件
     * @throws IOException
     */
    static File compressImage(File src, int maxWidth, int maxHeight, Bitmap.CompressFormat format, int quality, String targetFile) throws IOException {
        // Missing parent directories are created before the output stream is opened.
        File imageFile = new File(targetFile);
        File parentFile = imageFile.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }

        FileOutputStream fos = null;
        // The downsampled bitmap is written straight into the stream; quality applies to lossy
        // formats such as JPEG and WEBP and is ignored for PNG. The finally block flushes and
        // closes the stream even when decoding or compression throws, and the exception still
        // propagates.
        try {
            fos = new FileOutputStream(targetFile);
            decodeSampledBitmapFromFile(
                    src, // 源文件
                    maxWidth, // 输出的最大宽度
                    maxHeight // 输出的最大高度
            ).compress(
                    format, // 图片压缩格式
                    quality, // 压缩图片质量 0-100
                    fos); // 压缩路径
        } finally {
            if (null != fos) {
                fos.flush();
                fos.close();
            }
        }
        // Returns a fresh File for targetFile rather than the imageFile object built above.
        return new File(targetFile);
    }

    /**
     * 图片采样
     *
     * @param imgSrc    原文件
     * @param reqWidth  要求的宽度
     * @param reqheight 要求的高度
     * @return
     * @throws IOException
     */
    static Bitmap decodeSampledBitmapFromFile(File imgSrc, int reqWidth, int reqheight) throws IOException {
        // The first pass with inJustDecodeBounds reads only outWidth and outHeight without
        // allocating pixels. The second pass decodes for real at the computed inSampleSize, which
        // divides each side by that factor, so the result is not an exact maxWidth by maxHeight.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgSrc.getAbsolutePath(), options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqheight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imgSrc.getAbsolutePath(), options);
    }

    /**
     * 计算BitmapOfactory的采样率
     *
     * @param options   BitmapOfactory.Options
     * @param reqWidth  要求的宽度
     * @param reqHeight 要求的高度
     * @return
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Doubles the sample while both halved sides divided by it stay at or above the requested
        // size, so the decoded image is not smaller than requested on either side.
        // Example: a 4000x3000 image with 1000x1000 requested gives 2 and decodes at 2000x1500.
        int imgWidth = options.outWidth;
        int imgHeight = options.outHeight;
        int inSampleSize = 1;

        // An image that already fits on both sides keeps sample size 1; for example, 800x600 with
        // 1000x1000 requested is decoded at full size.
        if (imgHeight > reqHeight || imgWidth > reqWidth) {
            int halfHeight = imgHeight / 2;
            int halfWidth = imgWidth / 2;

            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 将图片转换成Base64编码的字符串
     */
    public static String imageToBase64(String path) {
        // A null or empty path and a read failure both give null, so callers cannot tell them
        // apart from the result.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        // The buffer is sized from available() and filled by one read call; Base64.DEFAULT output
        // contains line breaks.
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /*
     * 图片显示到ImageView控件
     *
     */
    public static void ShowPic2View(Context context, String file, ImageView view) {
        FileInputStream fin = null;
        File imageFile = new File(file);
        // A missing file only shows a toast with its path and leaves the view as it was.
        if (!imageFile.exists()) {
            ToastUtils.toastShort(file + " is null.");
            return;
        }
        try {
            fin = new java.io.FileInputStream(file);
            // decodeStream returns null for data it cannot decode, and setImageBitmap then shows
            // no image.
            Bitmap bitmap = BitmapFactory.decodeStream(fin);
            view.setImageBitmap(bitmap);
            fin.close();
        } catch (Exception e) {
            // Errors are printed, and their message is shown as a toast.
            e.printStackTrace();
            ToastUtils.toastShort(e.getMessage());
        }
    }

    /**
     * 删除图片
     */
    public static void DeletePicFromMobile(Context context, String filePath) {
        try {
            boolean result = false;
            ContentResolver resolver = context.getContentResolver();
            // Looks up the MediaStore row whose DATA column equals filePath exactly, fetching only
            // its _ID.
            Cursor cursor = MediaStore.Images.Media.query(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns._ID}, MediaStore.MediaColumns.DATA + "=?", new String[]{filePath}, null);
            // When the picture is indexed, it is deleted through its content URI so the media
            // index drops it too, and success means exactly one row was removed. Otherwise the
            // file is deleted directly.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                Uri uri = ContentUris.withAppendedId(contentUri, id);
                int count = context.getContentResolver().delete(uri, null, null);
                if (count == 1) {
                    result = true;
                }
            } else {
                File file = new File(filePath);
                result = file.delete();
            }
            cursor.close();
            // Only success is reported; a failed delete stays silent, and any exception shows its
            // message as a toast.
            if (result) {
                ToastUtils.toastShort("删除成功");
            }
        } catch (Exception e) {
            ToastUtils.toastShort(e.getMessage());
        }
    }

}
