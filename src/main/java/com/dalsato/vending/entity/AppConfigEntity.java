/*
 * Holds the app configuration reply: code, message and a data block with front_url and a nested
 * apk release. Fields are private with getters only, so nothing in the code writes them; each
 * stays null or 0 unless set by reflection, as a JSON parser does.
 */
package com.dalsato.vending.entity;

public class AppConfigEntity {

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

        private String front_url;
        private ApkDTO apk;

        public String getFront_url() {
            return front_url;
        }

        public ApkDTO getApk() {
            return apk;
        }

        /**
         * The latest release: its version name, the download page and what is new.
         */
        public static class ApkDTO {

            private String version;
            private String url;
            private String content;

            public String getVersion() {
                return version;
            }

            public String getUrl() {
                return url;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
