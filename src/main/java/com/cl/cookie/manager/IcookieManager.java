package com.cl.cookie.manager;

import com.cl.httpclient4.util.ComUtil;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Queue;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Pool of cookie strings for one cookie name, read from an XML file and refilled only when the
 * queue has been drained.
 */
public abstract class IcookieManager {
	protected static Log logger=LogFactory.getLog(IcookieManager.class);
	private String cookiedir;
	private String name;
	protected final Queue<String> cookies=new LinkedList<String>();
	
	public abstract String pollCookie();
	
	/**
	 * Reads the file only when the queue is empty, so values already queued are not duplicated.
	 */
	protected void isCookiesEmpty(){
		if(this.cookies.isEmpty()){
			readCookieFile();
		}
	}
	
	/**
	 * Expects a cookie element whose name attribute equals name; each of its value children is
	 * queued in document order. Read errors and a missing element are logged and leave the queue
	 * unchanged.
	 */
	protected void readCookieFile(){
		try {
			Document doc=Jsoup.parse(new File(cookiedir), "UTF-8");
			Element cookielement=doc.select("cookie[name="+name+"]").first();
			if(cookielement==null){
				logger.error("no cookie named "+name+" in "+cookiedir);
				return;
			}
			Elements valuelements=cookielement.select("value");
			ListIterator<Element> ite=valuelements.listIterator();
			while(ite.hasNext()){
				Element valuelement=ite.next();
				String value=valuelement.text();
				// the {0} placeholder is filled with the current task id
				if(name.startsWith("alitrip.com")){
					value=value.replace("{0}", ComUtil.getTaskid().toUpperCase());
				}
				this.cookies.add(value);
			}
		} catch (IOException e) {
			logger.error("", e);
		}
	}

	public void setCookiedir(String cookiedir) {
		this.cookiedir = cookiedir;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	
}
