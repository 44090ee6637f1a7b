/*
 * Parses the order check reply into an OrderCheckResponse with an XmlPull parser. It stores the
 * text of the responseCode, responseMsg and verifyResult elements according to the most recent
 * start tag. Other elements are read past. Any parse failure becomes a CommException with a fixed
 * message, and the reader is closed in finally.
 */
package com.brilavia.interfaceVo.ordercheck;

import com.brilavia.base.CommException;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class OrderCheckPuller {

	public static OrderCheckResponse xml2Object(OrderCheckRequest request,String xmlStr) throws CommException {
		OrderCheckResponse response = null;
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
					response = new OrderCheckResponse();
					break;
				case XmlPullParser.START_TAG:
					tagName = pullParser.getName();
					break;
				case XmlPullParser.END_TAG:
					// Reset on each end tag so the whitespace between elements does not overwrite
					// a stored value.
					tagName = null;
					if ("message".equals(pullParser.getName())) {
					}
					break;
				case XmlPullParser.TEXT:
					String value = pullParser.getText();
					if ("responseCode".equals(tagName)) {
						response.setResponseCode(value);
						// The fixed text replaces the message only for the exact code "96", and
						// any later responseMsg element overwrites it.
						if(value.equals("96")){
							response.setResponseMsg("对不起，系统故障请重试！");
						}
					} else if ("responseMsg".equals(tagName)) {
						response.setResponseMsg(value);
					} else if ("verifyResult".equals(tagName)) {
						response.setVerifyResult(value);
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
