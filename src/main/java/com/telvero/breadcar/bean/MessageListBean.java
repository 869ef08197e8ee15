/*
 * Holds one page of messages: a list of message rows plus the paging data, each with a plain
 * getter and setter.
 */
package com.telvero.breadcar.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of messages (message_list).
 */
public class MessageListBean {

    /**
     * The outer MessageListBean is not Serializable, so only single MessageList items can be put
     * into a Bundle with putSerializable.
     */
    private List<MessageList> message_list;
    /**
     * Paging for this page; cur_page below total_page means more messages remain.
     */
    private PageInfoBean page_info;

    public List<MessageList> getMessage_list() {
        return message_list;
    }

    public void setMessage_list(List<MessageList> message_list) {
        this.message_list = message_list;
    }

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    /**
     * One message. Serializable: it goes to MessageDetailsActivity in a Bundle.
     */
    public static class MessageList implements Serializable {
        /**
         * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
         * removing fields changes it.
         */
        private int message_id;
        /**
         * 0 未读, 1 已读
         */
        private int message_status;
        private String message_title;
        /**
         * 时间(秒)
         */
        private long create_time;
        /**
         * Full message text, carried inside the Serializable object with the rest of the row.
         */
        private String message_content;

        public int getMessage_id() {
            return message_id;
        }

        public void setMessage_id(int message_id) {
            this.message_id = message_id;
        }

        public int getMessage_status() {
            return message_status;
        }

        public void setMessage_status(int message_status) {
            this.message_status = message_status;
        }

        public String getMessage_title() {
            return message_title;
        }

        public void setMessage_title(String message_title) {
            this.message_title = message_title;
        }

        /**
         * Seconds; multiply by 1000L before building a java.util.Date, which counts milliseconds.
         */
        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getMessage_content() {
            return message_content;
        }

        public void setMessage_content(String message_content) {
            this.message_content = message_content;
        }
    }
}
