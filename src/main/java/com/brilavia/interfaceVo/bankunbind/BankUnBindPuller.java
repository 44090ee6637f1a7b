/*
 * Turns the XML reply of the card unbind call into a BankUnBindResponse with an XmlPull parser,
 * reading one event at a time. The name of the last open start tag is kept in tagName, and each
 * text event is stored in the response field that matches that name. Any failure while reading is
 * rethrown as a CommException with a fixed message, and the reader is closed either way.
 */
package com.brilavia.interfaceVo.bankunbind;

import com.brilavia.base.CommException;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class BankUnBindPuller {

	/**
	 * Fills a response from the reply XML by remembering the open start tag and storing the text
	 * inside it. Tags other than those listed are ignored.
	 */
	public static BankUnBindResponse xml2Object(BankUnBindRequest request,
			String xmlStr) throws CommException {
		BankUnBindResponse response = null;
		XmlPullParserFactory factory = null;
		XmlPullParser pullParser = null;
		String tagName = null;
		StringReader sr = null;
		try {
			factory = XmlPullParserFactory.newInstance();
			pullParser = factory.newPullParser();
			sr = new StringReader(xmlStr);
			pullParser.setInput(sr);
			int event = pullParser.getEventType();
			while (XmlPullParser.END_DOCUMENT != event) {
				switch (event) {
				case XmlPullParser.START_DOCUMENT:
					response = new BankUnBindResponse();
					break;
				case XmlPullParser.START_TAG:
					tagName = pullParser.getName();
					break;
				case XmlPullParser.END_TAG:
					// Cleared on every end tag so whitespace text between elements, such as a line
					// break after </responseCode>, is not stored under the previous tag.
					tagName = null;
					if ("message".equals(pullParser.getName())) {
					}
					break;
				case XmlPullParser.TEXT:
					String value = pullParser.getText();
					if ("responseCode".equals(tagName)) {
						response.setResponseCode(value);
						// Only the exact code "96" swaps in the fixed message; a responseMsg
						// element read after it still overwrites that message.
						if(value.equals("96")){
							response.setResponseMsg("对不起，系统故障请重试！");
						}
					} else if ("responseMsg".equals(tagName)) {
						response.setResponseMsg(value);
					} else if ("unbindResults".equals(tagName)) {
						response.setUnbindResults(value);
					}
					if("shortPans".equals(tagName)){
						response.setShortPans(value);
					}
					if("bankIds".equals(tagName)){
						response.setBankIds(value);
					}
					break;
				default:
					break;
				}
				event = pullParser.next();
			}
		} catch (Exception e) {
			throw new CommException("Response invalid xml String");
		} finally {
			if (sr != null) {
				sr.close();
			}
		}
		return response;
	}
}
