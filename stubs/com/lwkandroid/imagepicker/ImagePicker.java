// Stand-in for the lwkandroid ImagePicker (com.lwkandroid.imagepicker); not that library.
package com.lwkandroid.imagepicker;

import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.data.ImagePickerOptions;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;

public class ImagePicker {

    private ImagePickType mType = ImagePickType.SINGLE;
    private int mMaxNum = 1;
    private boolean mNeedCamera;

    public ImagePicker pickType(ImagePickType type) {
        mType = type;
        return this;
    }

    public ImagePicker maxNum(int maxNum) {
        mMaxNum = maxNum;
        return this;
    }

    public ImagePicker needCamera(boolean needCamera) {
        mNeedCamera = needCamera;
        return this;
    }

    // the stand-in picker lists file names, so it loads no thumbnails
    public ImagePicker displayer(GlideImagePickerDisplayer displayer) {
        return this;
    }

    public ImagePickerOptions getOptions() {
        return new ImagePickerOptions(mType, mMaxNum, mNeedCamera);
    }
}
