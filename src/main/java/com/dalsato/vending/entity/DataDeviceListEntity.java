/*
 * Holds a paged device list reply. The rows sit two levels down, under data and then its own data
 * list, so callers read getData().getData() and must check both steps for null. Each row combines
 * identifiers, status flags, location and sales counts.
 */
package com.dalsato.vending.entity;

import java.util.List;

public class DataDeviceListEntity {

    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private List<ItemDataBean> data;

        public List<ItemDataBean> getData() {
            return data;
        }

        public static class ItemDataBean {

            /**
             * Three identifiers sit side by side: the numeric id and the Strings device_key and
             * device_no.
             */
            private int id;
            private String device_key;
            private String device_no;
            private String title;
            /**
             * The status fields are ints, not booleans, and nothing here limits them to 0 and 1,
             * so compare with the exact value wanted.
             */
            private int online_status;
            private int is_fault;
            private int is_deposit;
            private int drink_num;
            /**
             * Location comes as four separate Strings; any may be null, and joining them for
             * display is left to the caller.
             */
            private String province;
            private String city;
            private String district;
            private String address;
            private int shop_num;
            private int today_shop;

            public int getId() {
                return id;
            }

            public String getDevice_key() {
                return device_key;
            }

            public String getDevice_no() {
                return device_no;
            }

            public String getTitle() {
                return title;
            }

            public int getOnline_status() {
                return online_status;
            }

            public int getIs_fault() {
                return is_fault;
            }

            public int getIs_deposit() {
                return is_deposit;
            }

            public int getDrink_num() {
                return drink_num;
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

            public String getAddress() {
                return address;
            }

            public int getShop_num() {
                return shop_num;
            }

            public int getToday_shop() {
                return today_shop;
            }
        }
    }
}
