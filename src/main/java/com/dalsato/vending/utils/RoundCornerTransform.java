/*
 * Glide bitmap transformation that rounds image corners by a fixed pixel radius, using Glide's
 * TransformationUtils. equals, hashCode and the disk cache key all combine ID with the radius.
 * Glide therefore treats two instances with the same radius as one transformation and caches
 * different radii separately.
 */
package com.dalsato.vending.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide圆角图片，radius为像素
 */
public class RoundCornerTransform extends BitmapTransformation {

    private static final String ID = "com.dalsato.vending.utils.RoundCornerTransform";

    private final int radius;

    public RoundCornerTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; only the corners of the incoming bitmap change.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundCornerTransform && ((RoundCornerTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Must stay consistent with equals and hashCode: radius 8 writes ID followed by "8" as
        // bytes in Glide's CHARSET.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
