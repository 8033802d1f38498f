/*
 * Holds one paper's id, name, url, kind and mr, with a plain getter and setter for each field.
 */
package com.pritenex.dvs.southseafrica.helper;

import java.io.Serializable;

/**
 * Serializable lets a whole PojoModel travel in an Intent extra, and ScreensTest reads one back
 * with getSerializableExtra.
 */
public class PojoModel implements Serializable {
    private int id;
    private String name;
    private String url;
    private String kind;
    private String mr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getMr() {
        return mr;
    }

    public void setMr(String mr) {
        this.mr = mr;
    }
}
