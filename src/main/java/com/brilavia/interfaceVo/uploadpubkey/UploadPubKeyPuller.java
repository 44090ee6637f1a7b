/*
 * Turns a response XML string into an UploadPubKeyResponse by walking it with an XmlPullParser.
 * Each text node is matched to its element name, and the response code, message, certificate
 * number and private key are copied into the response. Any failure while parsing comes out as a
 * CommException.
 */
package com.brilavia.interfaceVo.uploadpubkey;

import com.brilavia.base.CommException;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class UploadPubKeyPuller {
	
	public static UploadPubKeyResponse xml2Object(final UploadPubKeyRequest request, final String xmlStr) throws CommException {
		UploadPubKeyResponse response = null;
		String curTag = null;
		XmlPullParser parser = null;
		StringReader reader = null;
		XmlPullParserFactory factory = null;
		try {
			factory = XmlPullParserFactory.newInstance();
			parser = factory.newPullParser();
			reader = new StringReader(xmlStr);
			parser.setInput(reader);
			int eventType = parser.getEventType();
			while (XmlPullParser.END_DOCUMENT!=eventType) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					// The response only exists once START_DOCUMENT has been seen, so the TEXT
					// branch relies on this event coming first.
					response = new UploadPubKeyResponse();
					break;
				case XmlPullParser.START_TAG:
					// curTag keeps the open start tag. Each TEXT event is assigned to that
					// element by name, so unknown elements are skipped.
					curTag = parser.getName();
					break;
				case XmlPullParser.TEXT:
					String value = parser.getText();
					if ("responseCode".equals(curTag)) {
						response.setResponseCode(value);
						// Code "96" sets a fixed message, but a responseMsg element later in the
						// document replaces it, because it calls setResponseMsg again.
						if (value.equals("96")){
							response.setResponseMsg("对不起，系统故障请重试！");
						}
					} else if("responseMsg".equals(curTag)){
						response.setResponseMsg(value);
					} else if("certNo".equals(curTag)){
						response.setCertNo(value);
					} else if("privateKey".equals(curTag)){
						response.setPrivateKey(value);
					}
					break;
				case XmlPullParser.END_TAG:
					// Clearing the tag stops whitespace or text after a closing tag from
					// overwriting the previous element's value.
					curTag = null;
					if ("message".equals(parser.getName())){
						
					}
					
				default:
					break;
				}
				eventType = parser.next();
			}
			return response;
		} catch (Exception e) {
			// Every exception, whether from the parser factory, the input or a setter, becomes the
			// same message, and the cause is not attached.
			throw new CommException("Response invalid xml String");
		} finally {
			if(null!=reader){
				reader.close();
			}
		}
	}

}
