/*
 * Holds a page of devices under data, then its own data list; each row is a slimmer form of the
 * DataDeviceListEntity row, with only id, device_no, title and drink_num.
 */
package com.dalsato.vending.entity;

import java.util.List;

public class DeviceListEntity {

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

            private int id;
            private String device_no;
            private String title;
            /**
             * drink_num is an int, so a row without it reads 0 rather than null.
             */
            private int drink_num;

            public int getId() {
                return id;
            }

            public String getDevice_no() {
                return device_no;
            }

            public String getTitle() {
                return title;
            }

            public int getDrink_num() {
                return drink_num;
            }
        }
    }
}
