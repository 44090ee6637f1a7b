/*
 * Parses a bank card query reply into a BankBindResponse, reading list-style fields from flat text
 * elements. When a checkMapList element appears, it builds a map of per-card check items. The
 * outer pull loop matches text to the last start tag. On checkMapList, a nested loop takes over
 * the same parser, fills one BankCheckInfoItem per checkMap, and hands control back at the closing
 * checkMapList tag. Both loops share the tag variable.
 */
package com.brilavia.interfaceVo.querybankbind;

import com.brilavia.base.CommException;
import com.brilavia.bean.BankCheckInfoItem;

import java.io.StringReader;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class BankBindNewPuller {

	/**
	 * Every exception, from parsing or from either loop, becomes a CommException with one fixed
	 * message. The reader is closed in all cases.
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
					if ("checkMapList".equals(tag)) {
						// A fresh map is attached at each checkMapList, so a second list in the
						// same document replaces the first one's map on the response.
						HashMap<String, BankCheckInfoItem> bankCheckInfosMap = new HashMap<String, BankCheckInfoItem>();
						response.setBankCheckInfosMap(bankCheckInfosMap);
						BankCheckInfoItem bankCheckInfoItem = null;
						String bankId = null;
						String bankType = null;
						// read checkMap entries until the closing checkMapList tag
                		int eType = xpp.next();
                    	// The loop ends only on an end tag named checkMapList: start tags always
                    	// continue, and text events carry no name, so they continue too. For
                    	// example, in <checkMapList><checkMap>…</checkMap></checkMapList> it stops
                    	// at the last tag, and the outer loop's next() moves past it. An empty
                    	// <checkMapList/> stops at once and leaves the map empty.
                    	while (eType == XmlPullParser.START_TAG || !"checkMapList".equals(xpp.getName())) {
                    		switch (eType){
                            case XmlPullParser.START_TAG:
                                tag = xpp.getName();
                                // Each checkMap starts a new item and clears both key parts, so
                                // values from the previous entry never leak into the next key.
                                if ("checkMap".equals(tag)){
                                	bankCheckInfoItem = new BankCheckInfoItem();
                                	bankId = null;
                                	bankType = null;
                                }
                                break;
                            case XmlPullParser.END_TAG:
                            	tag = null;
                            	if ("checkMap".equals(xpp.getName())){
                            		// Key is bankId concatenated with cardType, for example "B01"
                            		// + "1" gives "B011"; a duplicate pair replaces the earlier
                            		// item. An entry that omits an id keys it as "null".
                            		bankCheckInfosMap.put(bankId+bankType, bankCheckInfoItem);
                            	}
                                break;
                            case XmlPullParser.TEXT:
    							String textContent = xpp.getText();
                                // Text is matched to the open start tag; END_TAG clears it, so
                                // trailing whitespace is skipped.
                                if ("bankId".equals(tag)){
                                	bankCheckInfoItem.setBankId(textContent);
                                	// Kept aside together with bankType to build the map key when
                                	// the checkMap closes.
                                	bankId = textContent;
                                }else if ("cardType".equals(tag)){
                                	bankCheckInfoItem.setCardType(textContent);
                                	bankType = textContent;
                                }else if ("chnnelCode".equals(tag)){
                                	bankCheckInfoItem.setChnnelCode(textContent);
                                }else if ("pan".equals(tag)){
                                	bankCheckInfoItem.setPan(textContent);
                                }else if ("cvv2".equals(tag)){
                                	bankCheckInfoItem.setCvv2(textContent);
                                }else if ("expiredDate".equals(tag)){
                                	bankCheckInfoItem.setExpiredDate(textContent);
                                }else if ("idType".equals(tag)){
                                	bankCheckInfoItem.setIdType(textContent);
                                }else if ("idNumber".equals(tag)){
                                	bankCheckInfoItem.setIdNumber(textContent);
                                }else if ("cardHolderName".equals(tag)){
                                	bankCheckInfoItem.setCardHolderName(textContent);
                                }else if ("mobile".equals(tag)){
                                	bankCheckInfoItem.setMobile(textContent);
                                }else if ("validateCode".equals(tag)){
                                	bankCheckInfoItem.setValidateCode(textContent);
                                }else if ("supCard".equals(tag)){
                                	bankCheckInfoItem.setSupCard(textContent);
                                }
                                break;
                            default:
                                break;
                        }
                    	eType = xpp.next();
                	}
				}
				// When the nested loop exits, tag holds null, or checkMapList for an empty list.
				// Neither matches a field, so text right after the list is ignored.
				break;
				// Outside checkMapList, text is matched to the last start tag. List values such as
				// shortPans are stored as one string each, with no splitting here.
				case XmlPullParser.TEXT:
					String text = xpp.getText();
					// Unlike the quick-pay pullers, code 96 gets no substitute message here.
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
					} else if ("authBankNames".equals(tag)) {
						response.setAuthBankNames(text);
					} else if ("authDebitBankNames".equals(tag)) {
						response.setAuthDebitBankNames(text);
					}
					break;
				case XmlPullParser.END_TAG:
					// Cleared so that whitespace after an element is not taken as its value.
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
