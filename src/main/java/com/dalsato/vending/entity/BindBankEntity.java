/*
 * Holds a response code and message plus one nested record of identifiers, a return code and
 * message, a nonce and smsNo.
 */
package com.dalsato.vending.entity;

public class BindBankEntity {

    public Integer code;
    public String msg;
    public DataDTO data;

    public static class DataDTO {

        public String memberId;
        public String customerCode;
        public String returnCode;
        public String returnMsg;
        public String nonceStr;
        public Object smsNo;
    }
}
