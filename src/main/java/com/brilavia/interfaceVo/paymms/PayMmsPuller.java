/*
 * Reads the payment reply XML with an XmlPull parser into a PayMmsResponse. It keeps the
 * responseCode, responseMsg and token text, chosen by the last start tag seen. Errors of any kind
 * while parsing are rethrown as a CommException with one fixed message, and the reader is closed
 * in finally.
 */
package com.brilavia.interfaceVo.paymms;

import com.brilavia.base.CommException;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class PayMmsPuller {
	   
	public static PayMmsResponse xml2Object(PayMmsRequest request,String xmlStr) throws CommException {
		PayMmsResponse response = null;
		XmlPullParserFactory factory = null;
		XmlPullParser pullParser = null;
		String tagName = null;
		StringReader sr =null;
		try {
			factory = XmlPullParserFactory.newInstance();
			pullParser = factory.newPullParser();
			sr= new StringReader(xmlStr);
			pullParser.setInput(sr);
			int event = pullParser.getEventType();
			while (XmlPullParser.END_DOCUMENT != event) {
				switch (event) {
				case XmlPullParser.START_DOCUMENT:
					response = new PayMmsResponse();
					break;
				case XmlPullParser.START_TAG:
					tagName = pullParser.getName();
					break;
				case XmlPullParser.END_TAG:
					// Cleared so that text after a closing tag, such as indentation, is never
					// stored under that tag.
					tagName = null;
					if ("message".equals(pullParser.getName())) {						
					}
					break;
				case XmlPullParser.TEXT:
					String value = pullParser.getText();
					if ("responseCode".equals(tagName)) {
						response.setResponseCode(value);
						// Only the exact code "96" sets this fixed message, and a responseMsg
						// element read later replaces it.
						if(value.equals("96")){
							response.setResponseMsg("对不起，系统故障请重试！");
						}
					} else if ("responseMsg".equals(tagName)) {
						response.setResponseMsg(value);
					} else if ("token".equals(tagName)) {
						response.setToken(value);
					}
					break;
				default:
					break;
				}
				event = pullParser.next();
			}
		} catch (Exception e) {
			 throw new CommException("Response invalid xml String");
		} finally{
			if(sr!=null){
				sr.close();
			}
		}
		return response;
	}
	
	
}
