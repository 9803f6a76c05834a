/*
 * Looks up the cookie manager bean named by the domain in a Spring context built once from
 * CookieContext.xml, and returns that manager's next cookie.
 */
package com.cl.cookie.export;

import com.cl.cookie.manager.IcookieManager;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 
 *描述:
 * 1:cookie使用工厂
 */
public class CookieFactory {
	private CookieFactory(){
		
	}
	private final static ApplicationContext context=new ClassPathXmlApplicationContext("CookieContext.xml");
	
	public static String exportCookie(String domain){
		// The domain is used as the bean id, so an unknown domain makes getBean throw.
		IcookieManager instance=(IcookieManager) context.getBean(domain);
		return instance.pollCookie();
	}
}
