/*
 * Holds a page of transfer records under data, then its own data list; each row has money, fee,
 * true_money and created_at as Strings plus two users, each holding only a mobile number.
 */
package com.dalsato.vending.entity;

import java.util.List;

public class TransferRecordEntity {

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
         * transfer_agent_user is the receiver and agent_user the sender.
         */
        public static class ItemBean {

            /**
             * Amounts are Strings; parse them before any arithmetic.
             */
            private String money;
            private String fee;
            private String true_money;
            private String created_at;
            /**
             * Both users share UserBean, so mixing up the two getters swaps sender and receiver
             * without any error; either may be null when absent, so check before getMobile().
             */
            private UserBean transfer_agent_user;
            private UserBean agent_user;

            public String getMoney() {
                return money;
            }

            public String getFee() {
                return fee;
            }

            public String getTrue_money() {
                return true_money;
            }

            public String getCreated_at() {
                return created_at;
            }

            public UserBean getTransfer_agent_user() {
                return transfer_agent_user;
            }

            public UserBean getAgent_user() {
                return agent_user;
            }

            public static class UserBean {

                private String mobile;

                public String getMobile() {
                    return mobile;
                }
            }
        }
    }
}
