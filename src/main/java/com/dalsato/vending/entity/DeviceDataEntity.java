/*
 * Wraps a single name string, set once by the constructor and never exposed.
 */
package com.dalsato.vending.entity;

public class DeviceDataEntity {

    private String name;

    public DeviceDataEntity(String name) {
        this.name = name;
    }
}
