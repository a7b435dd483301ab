/*
 * Plain public-field holder for a response with a code, a message and a list of records, each
 * carrying ids, a status, personal and card fields and timestamps.
 */
package com.dalsato.vending.entity;

import java.util.List;

public class BankListEntity {

    public Integer code;
    public String msg;
    public List<DataDTO> data;

    public static class DataDTO {

        public Integer id;
        public Integer status;
        public Integer agentId;
        public String userName;
        public String certificatesNo;
        public String phoneNum;
        public String createdAt;
        public String updatedAt;
        public String bankCardNo;
        public String smsNo;
        public Object validDay;
        public Object cvv2;
    }
}
