/*
 * Holds one page of records: a code and message, then paging counts with a nested item list. Each
 * item carries a quantity with before and after values and a small nested device record.
 */
package com.dalsato.vending.entity;

import java.util.List;

public class CorrectListEntity {

    public int code;
    public String msg;
    public DataDTO data;

    public static class DataDTO {

        public int count;
        public int pageSize;
        public int start;
        public int end;
        public List<ItemDTO> data;

        public static class ItemDTO {

            public int id;
            public int agent_id;
            public int device_id;
            public String correct_no;
            public String created_at;
            public String updated_at;
            public int source;
            public String source_name;
            public int num;
            /**
             * beforeNum and afterNum are stored as sent, and nothing here derives either one from
             * the other and num.
             */
            public int beforeNum;
            public int afterNum;
            public DeviceDTO device;

            public static class DeviceDTO {

                public int id;
                public int device_no;
            }
        }
    }
}
