package com.cl.cookie.manager.impl;

import com.cl.cookie.entity.CookieObj;
import com.cl.cookie.manager.IcookieManager;

public class CookieManageImpl extends IcookieManager {
    private final CookieObj cookieObj=new CookieObj();
    
    private Integer maxUseNum;

    @Override
    public synchronized String pollCookie() {
        this.isCookiesEmpty();
        if(cookieObj.isEmpty()){
            cookieObj.setIndex(0);
            // Null when the file gave no values; the next call then tries again.
            cookieObj.setValue(cookies.poll());
        }
        // a maxUseNum of 0 keeps reusing the current cookie without limit
        if(maxUseNum!=0){
            // Each cookie is returned maxUseNum+1 times: with maxUseNum 2 the indexes 0, 1 and 2
            // return it, and the fourth call moves on and hands the next one out as its index 0.
            if(cookieObj.getIndex()>maxUseNum){
                cookieObj.setIndex(1);
                cookieObj.setValue(cookies.poll());
            }else{
                cookieObj.setIndex(cookieObj.getIndex()+1);
            }
        }
        return cookieObj.getValue();
    }

    public void setMaxUseNum(Integer maxUseNum) {
        this.maxUseNum = maxUseNum;
    }
}
