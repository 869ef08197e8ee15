/*
 * Wraps every reply in two parts. info reports success, a numeric code and a message, and content
 * carries the payload, whose type the caller picks through T.
 */
package com.telvero.breadcar.net;

/**
 * 通用返回: the "response" object of every reply, {"info": {...}, "content": T}.
 */
public class CommonResponseBean<T> {
    /**
     * Both fields stay null until their setters run.
     */
    private InfoBean info;
    private T content;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    /**
     * success and code are primitives, so they read false and 0 when never set.
     */
    public static class InfoBean {
        /**
         * success : true
         * code : 0
         * msg : 成功
         */
        private boolean success;
        private int code;
        private String msg;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
