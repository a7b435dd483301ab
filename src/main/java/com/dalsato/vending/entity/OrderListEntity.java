/*
 * Holds an order list response that DataFourChildFragment's observer reads page by page, handing
 * data.data to its adapter. Each order carries nested device and goods records alongside their
 * numeric ids, and it carries money values as strings.
 */
package com.dalsato.vending.entity;

import java.util.List;

public class OrderListEntity {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * The list sits one level below data, which is why the fragment reads data.data.
         */
        public List<DataDTO> data;

        public static class DataDTO {

            public int id;
            public String created_at;
            public String order_no;
            /**
             * deviceId and goodsId sit next to the full device and goods records, so each link
             * arrives in both forms.
             */
            public int deviceId;
            public DeviceDTO device;
            public int goodsId;
            public GoodsDTO goods;
            public int agentId;
            public int source;
            public int num;
            public int isProblem;
            /**
             * Fields typed Object have no declared shape, so any reader must check their runtime
             * type before using them.
             */
            public Object problemDesc;
            public Object confirmTime;
            public int status;
            public String endTime;
            public int payStatus;
            public String updatedAt;
            public int isDivide;
            public Object outRefundNo;
            public Object refundDesc;
            public int user_id;
            /**
             * price and profit are strings, so sums or comparisons need parsing first.
             */
            public String price;
            public String profit;

            public static class DeviceDTO {

                public int id;
                public String deviceKey;
                public String deviceName;
                public String title;
                public String province;
                public String city;
                public String district;
                public String address;
                public int agentId;
                public int onlineStatus;
                public int onlineTime;
                public String qhTime;
                public int shopNum;
                public int drinkNum;
                public int isFault;
                public int isDeposit;
                public int isStatistics;
                public String statisticsTime;
                public Object createdAt;
                public String updatedAt;
                public String device_no;
            }

            public static class GoodsDTO {

                public int id;
                public String name;
                public String pic;
            }
        }
    }
}
