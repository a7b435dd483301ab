// Stand-in for the lwkandroid ImagePicker (com.lwkandroid.imagepicker); not that library.
package com.lwkandroid.imagepicker.data;

public enum ImagePickType {
    SINGLE
}
