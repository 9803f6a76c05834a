package com.cl.httpclient4.util;

import java.util.UUID;

public class ComUtil {
	/**
	 * A new unique id for the current task on each call.
	 */
	public static String getTaskid(){
		// A random UUID, 36 characters of lower-case hex and hyphens.
		return UUID.randomUUID().toString();
	}
}
