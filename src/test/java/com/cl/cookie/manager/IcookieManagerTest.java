/*
 * Tests CookieManageImpl by writing a temporary XML file that holds a decoy cookie element before
 * the one under test, then setting up the manager through its setters. The tests drive it through
 * pollCookie and its cookies queue, checking document order, reuse counts, placeholder filling,
 * and null for a missing file or element.
 */
package com.cl.cookie.manager;

import static org.junit.Assert.*;

import com.cl.cookie.manager.impl.CookieManageImpl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IcookieManagerTest {
	@Rule
	public TemporaryFolder folder=new TemporaryFolder();

	/** A manager set up as Spring sets it, on a file whose cookie element named name holds values. */
	private CookieManageImpl manager(String name, int maxUseNum, String... values) throws Exception {
		// The other.com element comes first, so a manager that read the first element instead of
		// the named one would return x=0.
		StringBuilder sb=new StringBuilder("<cookies><cookie name=\"other.com\"><value>x=0</value></cookie>");
		sb.append("<cookie name=\"").append(name).append("\">");
		for(String value:values){
			sb.append("<value>").append(value).append("</value>");
		}
		File file=folder.newFile();
		Files.write(file.toPath(), sb.append("</cookie></cookies>").toString().getBytes(StandardCharsets.UTF_8));
		CookieManageImpl manager=new CookieManageImpl();
		manager.setCookiedir(file.getPath());
		manager.setName(name);
		manager.setMaxUseNum(maxUseNum);
		return manager;
	}

	@Test
	public void loadsTheNamedCookieInDocumentOrderAndFillsTheTaskId() throws Exception {
		CookieManageImpl manager=manager("ceair.com", 0, "a=1", "b=2", "c=3");
		assertEquals("a=1", manager.pollCookie());
		// The queue afterwards holds only b=2 and c=3, so the repeated a=1 is kept apart from the
		// queue.
		assertEquals("a=1", manager.pollCookie());
		// the file is not read again while values are queued
		assertEquals(Arrays.asList("b=2", "c=3"), new ArrayList<String>(manager.cookies));

		// {0} filled with an upper-case task id
		assertTrue(manager("alitrip.com", 0, "sid={0}").pollCookie().matches("sid=[^a-z{}]+"));
	}

	@Test
	public void rotatesEachCookieMaxUseNumPlusOneTimes() throws Exception {
		CookieManageImpl manager=manager("ceair.com", 2, "a=1", "b=2", "c=3");
		// With maxUseNum 2, each value comes back three times, and after the last c=3 the sequence
		// starts again at a=1.
		for(String expected:new String[]{"a=1", "a=1", "a=1", "b=2", "b=2", "b=2", "c=3", "c=3", "c=3", "a=1"}){
			assertEquals(expected, manager.pollCookie());
		}

		// With maxUseNum 0, the first value repeats on every call and never moves on to b=2.
		manager=manager("ceair.com", 0, "a=1", "b=2");
		for(int i=0;i<5;i++){
			assertEquals("a=1", manager.pollCookie());
		}
	}

	@Test
	public void missingFileOrCookieIsLoggedAndGivesNull() throws Exception {
		CookieManageImpl manager=manager("ceair.com", 2);
		// The file path is never created, so the poll must give null.
		manager.setCookiedir(new File(folder.getRoot(), "missing.xml").getPath());
		assertNull(manager.pollCookie());

		// a file without a cookie element of that name
		manager=manager("ceair.com", 2, "a=1");
		manager.setName("missing.com");
		assertNull(manager.pollCookie());
	}
}
