// Stand-in for the zhanjiashu RegionPicker (io.zhanjiashu.library); not that library.
package io.zhanjiashu.library;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A dialog with three lists (province, city, district) over a small built-in table; the first
 * entry of each is picked at start, tapping a row picks it, and 确定 hands the pick on.
 */
public class RegionPicker {

    // {{province}, {city, district...}, ...}
    private static final String[][][] REGIONS = {
            {{"北京市"}, {"北京市", "东城区", "西城区", "朝阳区", "海淀区"}},
            {{"上海市"}, {"上海市", "黄浦区", "徐汇区", "浦东新区"}},
            {{"广东省"}, {"广州市", "天河区", "越秀区", "海珠区"}, {"深圳市", "福田区", "南山区", "宝安区"}},
            {{"浙江省"}, {"杭州市", "上城区", "西湖区", "滨江区"}, {"宁波市", "海曙区", "鄞州区"}},
    };

    public static class Region {
        private final String province, city, district;

        Region(String province, String city, String district) {
            this.province = province;
            this.city = city;
            this.district = district;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }
    }

    private final Context mContext;
    private Function1<Region, Unit> mListener;
    private ListView mProvinces, mCities, mDistricts;
    private int mProvince, mCity, mDistrict;

    public RegionPicker(Context context) {
        mContext = context;
    }

    public void setOnAddressPickSuccessListener(Function1<Region, Unit> listener) {
        mListener = listener;
    }

    public void show() {
        LinearLayout lists = new LinearLayout(mContext);
        mProvinces = addList(lists);
        mCities = addList(lists);
        mDistricts = addList(lists);
        List<String> provinces = new ArrayList<>();
        for (String[][] province : REGIONS) {
            provinces.add(province[0][0]);
        }
        fill(mProvinces, provinces);
        pickProvince(0);
        new AlertDialog.Builder(mContext)
                .setTitle("选择地区")
                .setView(lists)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String[] city = REGIONS[mProvince][mCity + 1];
                        mListener.invoke(new Region(REGIONS[mProvince][0][0], city[0], city[mDistrict + 1]));
                    }
                })
                .show();
    }

    private ListView addList(LinearLayout parent) {
        ListView list = new ListView(mContext);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent == mProvinces) {
                    pickProvince(position);
                } else if (parent == mCities) {
                    pickCity(position);
                } else {
                    mDistrict = position;
                }
            }
        });
        parent.addView(list, new LinearLayout.LayoutParams(0, (int) (240 * mContext.getResources().getDisplayMetrics().density), 1));
        return list;
    }

    private void fill(ListView list, List<String> names) {
        list.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_single_choice, names));
        list.setItemChecked(0, true);
    }

    private void pickProvince(int position) {
        mProvince = position;
        List<String> cities = new ArrayList<>();
        for (int i = 1; i < REGIONS[position].length; i++) {
            cities.add(REGIONS[position][i][0]);
        }
        fill(mCities, cities);
        pickCity(0);
    }

    private void pickCity(int position) {
        mCity = position;
        String[] city = REGIONS[mProvince][position + 1];
        List<String> districts = new ArrayList<>();
        for (int i = 1; i < city.length; i++) {
            districts.add(city[i]);
        }
        fill(mDistricts, districts);
        mDistrict = 0;
    }
}
