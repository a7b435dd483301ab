/*
 * Holds a page of team members under data, then its own data list; each row has a mobile String,
 * the agent number and int counts for team size, devices and orders.
 */
package com.dalsato.vending.entity;

import java.util.List;

public class DataTeamListEntity {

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
         * agent is the member's UID.
         */
        public static class ItemBean {

            /**
             * mobile is kept as a String, so leading zeros and signs survive.
             */
            private String mobile;
            private int agent;
            /**
             * A row missing any count reads 0 for it.
             */
            private int team_num;
            private int device_num;
            private int order_num;

            public String getMobile() {
                return mobile;
            }

            public int getAgent() {
                return agent;
            }

            public int getTeam_num() {
                return team_num;
            }

            public int getDevice_num() {
                return device_num;
            }

            public int getOrder_num() {
                return order_num;
            }
        }
    }
}
