package com.dalsato.vending.entity;

/**
 * An RxBus event: name says what happened, data carries its text.
 */
public class Message {

    private String name;
    private String data;

    public Message(String name, String data) {
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }
}
