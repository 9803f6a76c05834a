/*
 * Pairs one cookie string with a use counter, which is read and replaced through getIndex and
 * setIndex.
 */
package com.cl.cookie.entity;

import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang.StringUtils;

public class CookieObj {
    private final AtomicInteger contentIndex=new AtomicInteger(0);
    private String value;
    
    public synchronized boolean isEmpty(){
        // Null and the empty string both count as empty.
        return StringUtils.isEmpty(value);
    }

    public Integer getIndex() {
        return contentIndex.get();
    }

    public void setIndex(Integer index) {
        this.contentIndex.set(index);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
    
    
}
