/*
 * Keeps one name string, given once to the constructor, with no getter.
 */
package com.dalsato.vending.entity;

public class TeamManagerEntity {

    private String name;

    public TeamManagerEntity(String name) {
        this.name = name;
    }
}
