// Stand-in for the lwkandroid ImagePicker (com.lwkandroid.imagepicker); not that library.
package com.lwkandroid.imagepicker.ui.grid.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickerOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the image files of the app's external Pictures dir, one row each. Tapped rows are picked;
 * once maxNum are picked they go back with RESULT_OK as parcelable list extra "ImageBeans".
 */
public class ImageDataActivity extends Activity {

    private final ArrayList<ImageBean> mPicked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int maxNum = ((ImagePickerOptions) getIntent().getParcelableExtra("options")).getMaxNum();

        final List<File> images = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Only this app's folder is listed, where the library's picker queries the device's
        // MediaStore images.
        File[] files = getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)")) {
                    images.add(file);
                    names.add(file.getName());
                }
            }
        }

        FrameLayout root = new FrameLayout(this);
        ListView listView = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText("暂无图片");
        root.addView(listView);
        root.addView(empty);
        listView.setEmptyView(empty);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageBean bean = new ImageBean();
                bean.setImagePath(images.get(position).getAbsolutePath());
                mPicked.add(bean);
                // A row tapped again is added again, and the result goes back only once maxNum
                // picks are made, with no confirm step.
                if (mPicked.size() >= maxNum) {
                    setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans", mPicked));
                    finish();
                }
            }
        });
        setContentView(root);
    }
}
