/*
 * Loads images into ImageViews through Glide, in variants that differ in transformation (center
 * crop, rounded corners, circle), placeholder and error drawables, priority and disk caching. Most
 * loaders share one pattern: they return early through isDestroy when the context is null or is a
 * finishing or destroyed Activity. A String model with no "http" in it then gets
 * Constant.WEB_IMG_URL_UPLOADS prefixed, so server-relative paths become full addresses, and the
 * request is built and handed to into. A lazily created shared instance serves the instance
 * methods, while isDestroy and a few loaders are static. onPauseLoad and onResumeLoadImg pause and
 * resume the requests Glide tracks for a context.
 */
package com.dalsato.vending.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalsato.vending.R;
import com.dalsato.vending.app.Constant;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;

public class GlideUtils {

    /**
     * Shared instance, created on the first call to getInstances and then reused; the class holds
     * no other state.
     */
    private static GlideUtils glideUtils;

    public static GlideUtils getInstances() {
        if (glideUtils == null) {
            glideUtils = new GlideUtils();
        }
        return glideUtils;
    }

    /**
     * Center-crops, then rounds the corners of a bitmap; cornerDp is converted to pixels with
     * ScreenUtil.dp2px before it reaches RoundCornerTransform. The order inside transforms
     * matters: cropping first means the corners are cut on the image already fitted to the view.
     */
    public void loadRoundCornerImg(Context context, ImageView imageView, float cornerDp, Object url) {
        if (isDestroy(context)) return;
        // Only a String model is rewritten, and the test is a substring match anywhere in it, so
        // "images/a.jpg" becomes WEB_IMG_URL_UPLOADS + "images/a.jpg", while any value containing
        // "http" is left alone. Uri, File or resource-id models pass through unchanged, and null
        // stays null.
        if (url != null && url instanceof String) {
            String temp = (String) url;
            if (!temp.contains("http")) {
                url = Constant.WEB_IMG_URL_UPLOADS + temp;
            }
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.img_default_2)     //占位图
                        .error(R.mipmap.img_default_2)             //出错
                        .priority(Priority.HIGH)                    //优先级
                        .transforms(new CenterCrop(), new RoundCornerTransform(ScreenUtil.dp2px(cornerDp)))
                )
                .into(imageView);
    }

    /**
     * Builds the same request as the four-argument loadRoundCornerImg: img_default_2 as
     * placeholder and error, high priority, center crop, then rounded corners.
     */
    public void loadRoundCornerImgs(Context context, ImageView imageView, float cornerDp, Object url) {
        if (isDestroy(context)) return;
        if (url != null && url instanceof String) {
            String temp = (String) url;
            if (!temp.contains("http")) {
                url = Constant.WEB_IMG_URL_UPLOADS + temp;
            }
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.img_default_2)     //占位图
                        .error(R.mipmap.img_default_2)             //出错
                        .priority(Priority.HIGH)                    //优先级
                        .transforms(new CenterCrop(), new RoundCornerTransform(ScreenUtil.dp2px(cornerDp)))
                )
                .into(imageView);
    }

    /**
     * Builds but does not start a circular load; the returned builder still needs a target given
     * through into. One drawable covers both the pending and the failed state, and the url is used
     * as given, without the upload prefix.
     */
    public static RequestBuilder<Drawable> loadToCircle(Context context, @NonNull String url, int placeholderId) {
        RequestOptions options = new RequestOptions();
        options.placeholder(placeholderId);
        options.error(placeholderId);
        options.transform(new CircleTransform());
        return Glide.with(context).load(url).apply(options);
    }

    /**
     * Variant of loadRoundCornerImg that uses the caller's defaultIcon as placeholder and error
     * drawable instead of img_default_2.
     */
    public void loadRoundCornerImg(Context context, ImageView imageView, float cornerDp, Object url, int defaultIcon) {
        if (isDestroy(context)) return;
        if (url != null && url instanceof String) {
            String temp = (String) url;
            if (!temp.contains("http")) {
                url = Constant.WEB_IMG_URL_UPLOADS + temp;
            }
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(defaultIcon)     //占位图
                        .error(defaultIcon)             //出错
                        .priority(Priority.HIGH)                    //优先级
                        .transforms(new CenterCrop(), new RoundCornerTransform(ScreenUtil.dp2px(cornerDp)))
                )
                .into(imageView);

    }

    /**
     * Circular load in which paths containing "storage/emulated" are also left unprefixed, so
     * absolute paths on the device's shared storage load as local files. Placeholder
     * (moren_product) and error image (icon_default) are different drawables.
     */
    public void loadRoundImg(Context context, ImageView imageView, Object url) {
        if (isDestroy(context)) return;
        if (url != null && url instanceof String) {
            String temp = (String) url;
            if (!temp.contains("http") && !temp.contains("storage/emulated")) {
                url = Constant.WEB_IMG_URL_UPLOADS + temp;
            }
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.moren_product)     // 占位图
                        .error(R.mipmap.icon_default)             // 出错
                        .transforms(new CenterCrop(), new CircleTransform())
                )
                .into(imageView);
    }

    /**
     * Same as loadRoundImg(Context, ImageView, Object), except that a failed load shows
     * icon_user_moren.
     */
    public void loadRoundIcon(Context context, ImageView imageView, Object url) {
        if (isDestroy(context)) return;
        if (url != null && url instanceof String) {
            String temp = (String) url;
            if (!temp.contains("http") && !temp.contains("storage/emulated")) {
                url = Constant.WEB_IMG_URL_UPLOADS + temp;
            }
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.moren_product)     // 占位图
                        .error(R.mipmap.icon_user_moren)             // 出错
                        .transforms(new CenterCrop(), new CircleTransform())
                )
                .into(imageView);
    }

    /**
     * TextUtils.isEmpty keeps null and empty urls from being prefixed, so they reach Glide
     * unchanged and end on placeholderId rather than on a request for the bare upload base.
     */
    public void loadRoundImg(Context context, ImageView imageView, String url, int placeholderId) {
        if (isDestroy(context)) return;
        if (!TextUtils.isEmpty(url) && !url.contains("http")) {
            url = Constant.WEB_IMG_URL_UPLOADS + url;
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(placeholderId)     // 占位图
                        .error(placeholderId)             // 出错
                        .transforms(new CenterCrop(), new CircleTransform())
                )
                .into(imageView);
    }

    /**
     * Loads a drawable resource id as a circle; no prefixing applies because the model is an int.
     */
    public void loadRoundImg(Context context, ImageView imageView, int resId, int placeholderId) {
        if (isDestroy(context)) return;
        Glide.with(context)
                .asBitmap()
                .load(resId)
                .apply(new RequestOptions()
                        .placeholder(placeholderId)     // 占位图
                        .error(placeholderId)             // 出错
                        .transforms(new CenterCrop(), new CircleTransform())
                )
                .into(imageView);
    }

    /**
     * Unlike the instance loaders, this one always prefixes the url, with no "http" check and no
     * isDestroy guard. Glide.with is given the view's own context.
     */
    public static void loadAdvertImage(@NonNull String url, @NonNull ImageView imageView) {
        // 默认的图片选项，再叠加圆形裁剪（后加的变换替换前面的圆角）
        Glide.with(imageView.getContext()).load(Constant.WEB_IMG_URL_UPLOADS + url).apply(getRequestOptions()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }

    /**
     * Center-crops without any prefixing, so the caller passes a complete url, file, Uri or
     * resource.
     */
    public void loadNormalCenterCropImg(Context context, ImageView imageView, Object url) {
        if (isDestroy(context)) return;
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.img_default_2)     //占位图
                        .error(R.mipmap.img_default_2)             //出错
                        .priority(Priority.HIGH)                    //优先级
                        .transforms(new CenterCrop())
                )
                .into(imageView);

    }


    /**
     * Loads as a Drawable rather than asBitmap, so Glide can return animated formats such as GIF.
     * fallback covers a null url, which skips prefixing and would otherwise show the error
     * drawable; here all three states show moren_product.
     */
    public void loadProcuctNormalImg(Context context, ImageView imageView, Object url) {
        if (isDestroy(context)) return;
        if (url != null && url instanceof String) {
            String temp = (String) url;
            if (!temp.contains("http")) {
                url = Constant.WEB_IMG_URL_UPLOADS + temp;
            }
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.moren_product)      // 占位图
                .error(R.drawable.moren_product)            // 出错
                .fallback(R.drawable.moren_product);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Same as loadProcuctNormalImg plus a center crop and a fixed corner radius of 10, which
     * RoundedCorners takes in pixels, not dp.
     */
    public void loadProcuctNormaslImg(Context context, ImageView imageView, Object url) {
        if (isDestroy(context)) return;
        if (url != null && url instanceof String) {
            String temp = (String) url;
            if (!temp.contains("http")) {
                url = Constant.WEB_IMG_URL_UPLOADS + temp;
            }
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.moren_product)
                .error(R.drawable.moren_product)
                .transforms(new CenterCrop(), new RoundedCorners(10))
                .fallback(R.drawable.moren_product);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Shared defaults for loadAdvertImage, loadRoundCornerImgUnCache and loadResizeImage. A new
     * object is built on each call, so a caller that adds options does not affect the others.
     */
    private static RequestOptions getRequestOptions() {
        return new RequestOptions()
                .placeholder(R.drawable.moren_product)      // 占位图
                .error(R.drawable.moren_product)            // 出错
                .transforms(new CenterCrop(), new RoundedCorners(10))
                .fallback(R.drawable.moren_product);
    }

    /**
     * Plain low-priority load with no transformation, so the view's own scaleType decides how the
     * bitmap fits.
     */
    public void loadNormalImg(Context context, ImageView imageView, Object url) {
        if (isDestroy(context)) return;
        if (url != null && url instanceof String) {
            String temp = (String) url;
            if (!temp.contains("http") && !temp.contains("storage/emulated")) {
                url = Constant.WEB_IMG_URL_UPLOADS + url;
            }
        }
        // Any exception thrown while starting the load is printed and logged instead of reaching
        // the caller.
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.moren_product)     // 占位图
                            .error(R.drawable.moren_product)             // 出错
                            .priority(Priority.LOW)                     //优先级
                    )
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.d("loadNormalImg", "loadNormalImg--isDestroyed");
        }

    }

    /**
     * Builds the same request as the three-argument loadNormalImg and logs failures with the same
     * tag.
     */
    public void loadNormalImgCenter(Context context, ImageView imageView, Object url) {
        if (isDestroy(context)) return;
        if (url != null && url instanceof String) {
            String temp = (String) url;
            if (!temp.contains("http") && !temp.contains("storage/emulated")) {
                url = Constant.WEB_IMG_URL_UPLOADS + url;
            }
        }
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.moren_product)     // 占位图
                            .error(R.drawable.moren_product)             // 出错
                            .priority(Priority.LOW)                     //优先级
                    )
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.d("loadNormalImg", "loadNormalImg--isDestroyed");
        }

    }


    /**
     * Uses the caller-chosen defaultIcon for placeholder and error. Unlike the three-argument
     * overload, "storage/emulated" paths are prefixed too, so only strings containing "http" load
     * unchanged.
     */
    public void loadNormalImg(Context context, ImageView imageView, Object url, int defaultIcon) {
        if (isDestroy(context)) return;
        if (url != null && url instanceof String) {
            String temp = (String) url;
            if (!temp.contains("http")) {
                url = Constant.WEB_IMG_URL_UPLOADS + temp;
            }
        }
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(defaultIcon)     // 占位图
                            .error(defaultIcon)             // 出错
                            .priority(Priority.LOW)
                    )
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            KLog.d("loadNormalImg", "loadNormalImg--isDestroyed");
        }

    }

    /**
     * Passes the model to Glide unchanged, which suits local paths, Uris or resource ids; failures
     * are only printed.
     */
    public void loadNormalPathImg(Context context, ImageView imageView, Object url, int moren) {
        if (isDestroy(context)) return;
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions()
                            .placeholder(moren)     // 占位图
                            .error(moren)             // 出错
                            .priority(Priority.LOW)
                    )
                    .into(imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Merges getRequestOptions into a fresh RequestOptions, then transforms replaces its
     * CenterCrop and 10-pixel RoundedCorners with CenterCrop and a RoundCornerTransform of
     * cornerDp in pixels. DiskCacheStrategy.NONE means nothing is read from or written to Glide's
     * disk cache, so each call fetches the source again unless the memory cache still holds it.
     */
    public void loadRoundCornerImgUnCache(Context context, ImageView imageView, float cornerDp, Object url) {
        if (isDestroy(context)) return;
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .apply(getRequestOptions())     //占位图
                        .priority(Priority.HIGH)         //优先级
                        .diskCacheStrategy(DiskCacheStrategy.NONE)     //缓存策略
                        .transforms(new CenterCrop(), new RoundCornerTransform(ScreenUtil.dp2px(cornerDp)))
                )
                .into(imageView);

    }

    /**
     * 图片按比例自适应手机大小
     *
     * @param context
     * @param imageView
     * @param url
     */
    public void loadResizeImage(Context context, final ImageView imageView, Object url, final BaseActivity mBaseActivity) {
        // The bitmap goes to a custom target instead of the view, so the view changes only once
        // the bitmap is ready. At that point the view gets both the bitmap and layout params sized
        // to it.
        if (isDestroy(context)) return;
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .apply(getRequestOptions())
                        .priority(Priority.LOW)                     //优先级
                        .diskCacheStrategy(DiskCacheStrategy.NONE)     //缓存策略
                )
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {

                        imageView.setImageBitmap(bitmap);

                        // Scales so the bitmap width matches the screen width of mBaseActivity
                        // while the height keeps the aspect ratio. Example: a 1080-pixel screen
                        // and a 540x300 bitmap give scaleW 2.0, so the view becomes 1080x600.
                        float scaleW = (float) ScreenUtil.getScreenW(mBaseActivity) / bitmap.getWidth();
                        int imgViewW = (int) (scaleW * bitmap.getWidth());
                        int imgViewH = (int) (scaleW * bitmap.getHeight());

                        //按比例自适应手机大小
                        ViewGroup.LayoutParams ivParams = imageView.getLayoutParams();
                        ivParams.width = imgViewW;
                        ivParams.height = imgViewH;
                        // Setting the params again makes the view be laid out with the new size.
                        imageView.setLayoutParams(ivParams);

                    }
                });


    }

    /**
     * Treats null, finishing and destroyed Activities as gone. isDestroyed exists only from API 17
     * (JELLY_BEAN_MR1), so on older versions only isFinishing is checked.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Guard used by the loaders: an Activity passed as a Context is checked like the Activity
     * overload, while any other non-null context, such as the application context, counts as
     * alive.
     */
    public static boolean isDestroy(Context context) {
        if (context == null) {
            return true;
        } else if (context instanceof Activity) {
            Activity mActivity = (Activity) context;
            if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 恢复Glide加载图片
     */
    public void onResumeLoadImg(Context context) {
        // Resumes requests paused through onPauseLoad on the RequestManager of the same context; a
        // null context is ignored.
        if (null != context) {
            Glide.with(context).resumeRequests();
        }

    }


    /**
     * 停止Glide加载图片
     */
    public void onPauseLoad(Context context) {
        // Paused requests stay paused until onResumeLoadImg is called with a context that maps to
        // the same RequestManager.
        if (null != context) {
            Glide.with(context).pauseRequests();
        }

    }

    /**
     * GlideUtils does not implement Cloneable, so super.clone() always throws
     * CloneNotSupportedException and no second instance can come from cloning.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }


    /**
     * Like loadRoundImg(Context, ImageView, Object), but it also returns on a null imageView,
     * prefixes "storage/emulated" paths too, and uses moren_product for both placeholder and
     * error.
     */
    public void loadUserRoundImg(Context context, ImageView imageView, Object url) {
        if (isDestroy(context)) return;
        if (imageView == null) return;
        if (url != null && url instanceof String) {
            String temp = (String) url;
            if (!temp.contains("http")) {
                url = Constant.WEB_IMG_URL_UPLOADS + temp;
            }
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.moren_product)     // 占位图
                        .error(R.drawable.moren_product)             // 出错
                        .transforms(new CenterCrop(), new CircleTransform())
                )
                .into(imageView);
    }

}
