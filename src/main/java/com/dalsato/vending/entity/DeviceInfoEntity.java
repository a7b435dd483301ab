/*
 * Holds one device's details under data: numeric id, device_no, title, four location Strings, the
 * is_statistics flag and drink_num.
 */
package com.dalsato.vending.entity;

public class DeviceInfoEntity {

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

    /**
     * is_statistics is 1 once the device is bound to the agent, else 0.
     */
    public static class DataDTO {

        private int id;
        private String device_no;
        private String title;
        /**
         * Location is split into province, city, district and address; any may be null, and
         * joining them is left to the caller.
         */
        private String province;
        private String city;
        private String district;
        private String address;
        /**
         * An int, not a boolean: test for 1, since a missing key reads 0 and so counts as unbound.
         */
        private int is_statistics;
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

        public int getIs_statistics() {
            return is_statistics;
        }

        public int getDrink_num() {
            return drink_num;
        }
    }
}
