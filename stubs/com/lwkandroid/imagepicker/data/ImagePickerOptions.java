// Stand-in for the lwkandroid ImagePicker (com.lwkandroid.imagepicker); not that library.
package com.lwkandroid.imagepicker.data;

import android.os.Parcel;
import android.os.Parcelable;

// what ImageDataActivity is started with, as extra "options"
public class ImagePickerOptions implements Parcelable {

    private final ImagePickType mType;
    private final int mMaxNum;
    private final boolean mNeedCamera;

    public ImagePickerOptions(ImagePickType type, int maxNum, boolean needCamera) {
        mType = type;
        mMaxNum = maxNum;
        mNeedCamera = needCamera;
    }

    public int getMaxNum() {
        return mMaxNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only type, count and camera flag are parceled; the library's options carry more, such as
        // crop settings.
        dest.writeString(mType.name());
        dest.writeInt(mMaxNum);
        dest.writeInt(mNeedCamera ? 1 : 0);
    }

    public static final Creator<ImagePickerOptions> CREATOR = new Creator<ImagePickerOptions>() {
        @Override
        public ImagePickerOptions createFromParcel(Parcel in) {
            return new ImagePickerOptions(ImagePickType.valueOf(in.readString()), in.readInt(), in.readInt() == 1);
        }

        @Override
        public ImagePickerOptions[] newArray(int size) {
            return new ImagePickerOptions[size];
        }
    };
}
