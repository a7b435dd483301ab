/*
 * Holds a response code and message plus a nested record with its own status and message.
 */
package com.dalsato.vending.entity;

public class UploadFileEntity {

    public Integer code;
    public String msg;
    public DataDTO data;

    public static class DataDTO {

        public Integer status;
        public String msg;
    }
}
