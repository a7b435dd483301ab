/*
 * Holds a response code and message plus a single nested record with identifiers, an isOpen flag,
 * a return code and message, and smsNo.
 */
package com.dalsato.vending.entity;

public class BindBankSmsEntity {

    public Integer code;
    public String msg;
    public DataDTO data;

    public static class DataDTO {

        public String customerCode;
        public String nonceStr;
        public String memberId;
        public String isOpen;
        public String returnCode;
        public String returnMsg;
        public String smsNo;
    }
}
