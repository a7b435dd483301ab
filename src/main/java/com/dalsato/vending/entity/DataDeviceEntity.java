/*
 * Holds a device summary reply: under data sit five int counts, sum_num, online_num, stock_num,
 * fault_num and deposit_num, next to code and message.
 */
package com.dalsato.vending.entity;

public class DataDeviceEntity {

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

        /**
         * The counts are ints, so a missing key reads 0 rather than null.
         */
        private int sum_num;
        private int online_num;
        private int stock_num;
        private int fault_num;
        private int deposit_num;

        public int getSum_num() {
            return sum_num;
        }

        public int getOnline_num() {
            return online_num;
        }

        public int getStock_num() {
            return stock_num;
        }

        public int getFault_num() {
            return fault_num;
        }

        public int getDeposit_num() {
            return deposit_num;
        }
    }
}
