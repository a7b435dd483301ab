/*
 * Holds a team summary reply: five int counts (team_num, team_order, team_device, son_num,
 * team_today_order) and one amount, team_sum_price, as a String.
 */
package com.dalsato.vending.entity;

public class DataTeamEntity {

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

        private int team_num;
        private int team_order;
        private int team_device;
        private int son_num;
        private int team_today_order;
        /**
         * As the only String here, team_sum_price reads null when absent while the counts read 0;
         * parse it before arithmetic.
         */
        private String team_sum_price;

        public int getTeam_num() {
            return team_num;
        }

        public int getTeam_order() {
            return team_order;
        }

        public int getTeam_device() {
            return team_device;
        }

        public int getSon_num() {
            return son_num;
        }

        public int getTeam_today_order() {
            return team_today_order;
        }

        public String getTeam_sum_price() {
            return team_sum_price;
        }
    }
}
