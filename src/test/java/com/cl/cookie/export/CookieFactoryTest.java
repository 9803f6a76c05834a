/*
 * Checks that CookieFactory.exportCookie returns the expected cookie string for each of two
 * domains, one part of it generated.
 */
package com.cl.cookie.export;

import static org.junit.Assert.*;

import org.junit.Test;

public class CookieFactoryTest {
	@Test
	public void exportsTheCookieOfTheBeanNamedAfterTheDomain() {
		assertEquals("JSESSIONID=CE0001; lang=zh", CookieFactory.exportCookie("ceair.com"));

		// {0} filled with an upper-case task id
		assertTrue(CookieFactory.exportCookie("alitrip.com").matches("cna=AT0001; _tb_token_=[^a-z{}]+"));
	}
}
