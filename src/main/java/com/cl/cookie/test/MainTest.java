/*
 * Prints one cookie fetched for the ceair.com domain through CookieFactory.
 */
package com.cl.cookie.test;

import com.cl.cookie.export.CookieFactory;

public class MainTest {
	public static void main(String [] args){
		System.out.println(CookieFactory.exportCookie("ceair.com"));
	}
}
