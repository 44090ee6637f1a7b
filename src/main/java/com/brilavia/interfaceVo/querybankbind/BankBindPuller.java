/*
 * Parses the same reply type as BankBindNewPuller but reads only flat text fields: the response
 * code and message plus the list-style strings, each stored whole. There is no checkMapList
 * handling, so the response's map stays null. authBankNames and authDebitBankNames are not read.
 */
package com.brilavia.interfaceVo.querybankbind;

import com.brilavia.base.CommException;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class BankBindPuller {

	/**
	 * Any exception is reported as one CommException with a fixed message, and the reader is
	 * closed either way. The response is created at START_DOCUMENT, where the parser begins, so
	 * later events always have it.
	 */
	public static BankBindResponse xml2Object(BankBindRequest request,
			String xmlStr) throws CommException {
		BankBindResponse response = null;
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
					response = new BankBindResponse();
					break;
				case XmlPullParser.START_TAG:
					tag = xpp.getName();
					break;
				case XmlPullParser.TEXT:
					// Text is tied to the open start tag, cleared at END_TAG, so whitespace
					// between elements is skipped.
					String text = xpp.getText();
					// Code 96 gets no special message here: responseMsg is kept as sent.
					if ("responseCode".equals(tag)) {
						response.setResponseCode(text);
					} else if ("responseMsg".equals(tag)) {
						response.setResponseMsg(text);
					} else if ("shortPans".equals(tag)) {
						response.setShortPans(text);
					} else if ("shortPhones".equals(tag)) {
						response.setShortPhones(text);
					} else if ("bankIds".equals(tag)) {
						response.setBankIds(text);
					} else if ("authBankIds".equals(tag)) {
						response.setAuthBankIds(text);
					} else if ("cardIds".equals(tag)) {
						response.setCardIds(text);
					} else if ("lastUsedTimes".equals(tag)) {
						response.setLastUsedTimes(text);
					} else if ("authDebitBankIds".equals(tag)) {
						response.setAuthDebitBankIds(text);
					} else if ("cardTypes".equals(tag)) {
						response.setCardTypes(text);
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
