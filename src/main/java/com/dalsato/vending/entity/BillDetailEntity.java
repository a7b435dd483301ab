/*
 * Holds a page of bill entries under data, then its own data list; each entry has a type name, a
 * creation time and an amount String.
 */
package com.dalsato.vending.entity;

import java.util.List;

public class BillDetailEntity {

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

        private List<ItemBean> data;

        public List<ItemBean> getData() {
            return data;
        }

        /**
         * money is signed: income is positive, money going out negative.
         */
        public static class ItemBean {

            /**
             * The name sits two steps down, at getType_info().getName(), and type_info may be null
             * when absent.
             */
            private TypeInfoDTO type_info;
            private String created_at;
            /**
             * As a String, money must be parsed before sign checks or sums.
             */
            private String money;

            public TypeInfoDTO getType_info() {
                return type_info;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getMoney() {
                return money;
            }

            public static class TypeInfoDTO {

                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
