package com.cyberia.test.ui.bean;

/**
 * The server's answer: code 0 on success, with a message to show.
 */
public class DefaultBean {
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
