/*
 * Holds the profile reply in one DataDTO: identity and invite fields, level and city data, balance
 * figures, the withdraw value, signing details and three lists for goods, banners and messages.
 * Every field is private and only read through getters, so nothing in the code writes them; values
 * arrive by reflection, as a JSON parser fills them.
 */
package com.dalsato.vending.entity;

import java.util.List;

public class MyInfoEntity {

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
     * money, sum_money and today_income are amounts with two decimals; w_real_name and w_card stay
     * null until the agent signs.
     */
    public static class DataDTO {

        private int id;
        private String mobile;
        private String pic;
        private String invite_code;
        private int level;
        private int city_status;
        private String city;
        private String district;
        /**
         * agent is an Integer, unlike the int fields, so it is null when absent; unboxing it into
         * an int without a check throws NullPointerException.
         */
        private Integer agent;
        private String money;
        private String sum_money;
        private String today_income;
        /**
         * withdraw is a double while the other amounts are Strings, so it carries binary rounding,
         * e.g. 0.1 + 0.2 gives 0.30000000000000004; format it before showing it.
         */
        private double withdraw;
        private String w_real_name;
        private String w_card;
        /**
         * The three lists stay null, not empty, when the reply omits them, so check before
         * iterating.
         */
        private List<GoodsDTO> goods;
        private List<BannerDTO> banner;
        private List<MessageDTO> message;

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPic() {
            return pic;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public int getLevel() {
            return level;
        }

        public int getCity_status() {
            return city_status;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public Integer getAgent() {
            return agent;
        }

        public String getMoney() {
            return money;
        }

        public String getSum_money() {
            return sum_money;
        }

        public String getToday_income() {
            return today_income;
        }

        public double getWithdraw() {
            return withdraw;
        }

        public String getW_real_name() {
            return w_real_name;
        }

        public String getW_card() {
            return w_card;
        }

        public List<GoodsDTO> getGoods() {
            return goods;
        }

        public List<BannerDTO> getBanner() {
            return banner;
        }

        public List<MessageDTO> getMessage() {
            return message;
        }

        /**
         * label holds up to three tags separated by commas.
         */
        public static class GoodsDTO {

            private int id;
            private String name;
            private String pic;
            /**
             * Splitting on commas yields the tags, e.g. "a,b" gives two; a null label must be
             * checked first.
             */
            private String label;
            /**
             * price is a String, like the amounts on DataDTO.
             */
            private String price;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPic() {
                return pic;
            }

            public String getLabel() {
                return label;
            }

            public String getPrice() {
                return price;
            }
        }

        public static class BannerDTO {

            /**
             * A banner carries only pic_url.
             */
            private String pic_url;

            public String getPic_url() {
                return pic_url;
            }
        }

        public static class MessageDTO {

            /**
             * A message entry carries only its text.
             */
            private String message;

            public String getMessage() {
                return message;
            }
        }
    }
}
