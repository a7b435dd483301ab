package com.dalsato.vending.entity;

import java.util.List;

public class AgentMessageEntity {

    public int code;
    public String msg;
    public DataBean data;

    /**
     * one, two and three count the unread messages of type 1 (out of stock), 2 (fault) and 3
     * (offline); data holds one page of the requested type.
     */
    public static class DataBean {

        private int one;
        private int two;
        private int three;
        private List<ItemDataBean> data;

        public int getOne() {
            return one;
        }

        public int getTwo() {
            return two;
        }

        public int getThree() {
            return three;
        }

        public List<ItemDataBean> getData() {
            return data;
        }

        /**
         * status is 0 while unread, 1 once read.
         */
        public static class ItemDataBean {

            public int type;
            public String created_at;
            public String message;
            public int status;
        }
    }
}
