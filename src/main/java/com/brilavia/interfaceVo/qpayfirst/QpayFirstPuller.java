/*
 * Parses the XML reply of the first quick-pay step into a QpayFirstResponse with a pull parser,
 * keeping only the response code and message. Each start tag is remembered until its end tag, and
 * text events are matched against it, so only the text directly inside an element is read.
 */
package com.brilavia.interfaceVo.qpayfirst;

import com.brilavia.base.CommException;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class QpayFirstPuller {

	/**
	 * Any exception thrown during the walk, from the parser or from the loop body, is reported as
	 * one CommException with a fixed message. The reader is closed in every case.
	 */
	public static QpayFirstResponse xml2Object(QpayFirstRequest request,
			String xmlStr) throws CommException {
		QpayFirstResponse response = null;
		String tag = null;

		StringReader stringReader = null;
		XmlPullParserFactory factory = null;
		try {
			factory = XmlPullParserFactory.newInstance();
			XmlPullParser xpp = factory.newPullParser();
			stringReader = new StringReader(xmlStr);
			xpp.setInput(stringReader);
			int eventType = xpp.getEventType();
			while (XmlPullParser.END_DOCUMENT != eventType) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					// The parser begins at START_DOCUMENT, so the response exists before any text
					// event is handled.
					response = new QpayFirstResponse();
					break;
				case XmlPullParser.START_TAG:
					tag = xpp.getName();
					break;
				case XmlPullParser.TEXT:
					// Text is matched against the open start tag; whitespace between elements
					// finds none, as END_TAG clears it.
					String text = xpp.getText();
					if ("responseCode".equals(tag)) {
						response.setResponseCode(text);
						// Code 96 gets a fixed local message. If a responseMsg element comes after
						// responseCode it overwrites that message; if it comes first, the fixed
						// message wins.
						if (text.equals("96")) {
							response.setResponseMsg("对不起，系统故障请重试！");
						}
					} else if ("responseMsg".equals(tag)) {
						response.setResponseMsg(text);
					} else if ("token".equals(tag)) {

					}
					break;
				case XmlPullParser.END_TAG:
					tag = null;
					if ("message".equals(xpp.getName())) {
					}
					break;
				default:
					break;
				}
				eventType = xpp.next();
			}
		} catch (Exception e) {
			throw new CommException("Response invalid xml String");
		} finally {
			if (stringReader != null) {
				stringReader.close();
			}
		}
		return response;
	}

}
