/*
 * Holds one page of records: a code and message, paging counts, and items that each have a
 * quantity, a status, a voucher string, a description and timestamps.
 */
package com.dalsato.vending.entity;

import java.util.List;

public class LossesListEntity {

    public int code;
    public String msg;
    public DataDTO data;

    public static class DataDTO {

        public int count;
        public int pageSize;
        public int start;
        public int end;
        public List<ItemBean> data;

        public static class ItemBean {

            public int id;
            public int agent_id;
            /**
             * device_id is a string here, unlike the int ids beside it.
             */
            public String device_id;
            public int num;
            public int status;
            public String voucher;
            public String desc;
            public String created_at;
            public String updated_at;
        }
    }
}
