/*
 * Parses the XML reply of the second quick-pay step into a QpaySecondResponse, keeping only the
 * response code and message.
 */
package com.brilavia.interfaceVo.qpaysecond;

import com.brilavia.base.CommException;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Same parsing rules as the first step: fixed message for code 96, text matched to the open start
 * tag.
 */
public class QpaySecondPuller {
	
	/**
	 * Every exception, whether from the parser or from the loop, is reported as one CommException
	 * with a fixed message. The string reader is closed in every case.
	 */
	public static QpaySecondResponse xml2Object(QpaySecondRequest request,
			String xmlStr) throws CommException {
		QpaySecondResponse response = null;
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
					// The parser starts at START_DOCUMENT, so the response exists before any text
					// is handled.
					response = new QpaySecondResponse();
					break;
				case XmlPullParser.START_TAG:
					tag = xpp.getName();
					break;
				case XmlPullParser.TEXT:
					// The tag is cleared on END_TAG, so whitespace after an element is skipped.
					String text = xpp.getText();
					if ("responseCode".equals(tag)) {
						response.setResponseCode(text);
						// If responseMsg follows responseCode, it overwrites this fixed code-96
						// message; if it comes earlier, the fixed message is what remains.
						if (text.equals("96")) {
							response.setResponseMsg("对不起，系统故障请重试！");
						}
					} else if ("responseMsg".equals(tag)) {
						response.setResponseMsg(text);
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
