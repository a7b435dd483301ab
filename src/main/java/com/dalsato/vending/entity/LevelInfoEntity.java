/*
 * Holds a response whose data has three parts: the caller's own device counts, the caller's
 * current level row and a list of every level row. The level row shape appears twice, with the
 * same field names in both classes.
 */
package com.dalsato.vending.entity;

import java.util.List;

public class LevelInfoEntity {

    public int code;
    public String msg;
    public DataDTO data;

    public static class DataDTO {

        public MyDTO my;
        public MyLevelDTO my_level;
        public List<LevelDTO> level;

        public static class MyDTO {

            public int device_num;
            public int team_device_num;
            public int agent_device_num;
            public int small;
            public int five;
        }

        public static class MyLevelDTO {

            public int id;
            public Object updated_at;
            public Object created_at;
            public int level;
            public int agent_device_num;
            public int small_team_device_num;
            public int team_five_num;
            public int team_device_num;
            /**
             * The rewards are strings here but doubles in LevelDTO, so a row of one class cannot
             * be copied into the other without converting these two fields.
             */
            public String device_reward;
            public String goods_reward;
        }

        public static class LevelDTO {

            public int id;
            public Object updated_at;
            public Object created_at;
            public int level;
            public int agent_device_num;
            public int small_team_device_num;
            public int team_five_num;
            public int team_device_num;
            public double device_reward;
            public double goods_reward;
        }
    }
}
