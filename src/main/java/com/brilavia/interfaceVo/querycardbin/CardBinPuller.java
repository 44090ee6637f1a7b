/*
 * Parses the card-BIN query reply into a CardBinResponse with an XmlPull parser. It copies the
 * text of responseCode, responseMsg, bankId, cardType and noticeFlag elements into the matching
 * setters, by element name at any depth. Response code 96 also sets a fixed retry message. Any
 * parse failure is rethrown as a CommException with a fixed message.
 */
package com.brilavia.interfaceVo.querycardbin;

import com.brilavia.base.CommException;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class CardBinPuller {
       
    
    public static CardBinResponse xml2Object(CardBinRequest request, String xmlStr) throws CommException {
        CardBinResponse response = null;
        String tagName = null;
        StringReader stringReader = null;
        XmlPullParserFactory factory = null;
        try {
            factory = XmlPullParserFactory.newInstance();
            XmlPullParser pullParser = factory.newPullParser();
            stringReader = new StringReader(xmlStr);
            pullParser.setInput(stringReader);
            int eventType = pullParser.getEventType();
            while (XmlPullParser.END_DOCUMENT != eventType) {
                switch (eventType) {
                case XmlPullParser.START_DOCUMENT: // 文档开始事件,可以进行数据初始化处理
                    // START_DOCUMENT comes first, so the response is created before any TEXT event
                    // writes into it.
                    response = new CardBinResponse();
                    break;
                case XmlPullParser.START_TAG: // 开始元素事件，当解析器碰到一个开始元素 e.g.
                                              // <name>
                    tagName = pullParser.getName();
                    break;
                case XmlPullParser.END_TAG: // 结束元素事件，当解析器碰到一个结束元素 e.g. </name>
                    // Clearing the name here means text after a closing tag, such as whitespace
                    // between sibling elements, matches no field.
                    tagName = null;
                    String endText = pullParser.getName();
                    if ("message".equals(endText)) {
                    }
                    break;
                case XmlPullParser.TEXT: // 文档文本事件， 当解析器碰到一个文档字符时 e.g. bredo
                    String text = pullParser.getText();
                    if ("responseCode".equals(tagName)) {
                        response.setResponseCode(text);
                        // Code 96 sets a fixed retry notice as the message, but a responseMsg
                        // element later in the reply overwrites it:
                        // <responseCode>96</responseCode><responseMsg>X</responseMsg> ends with
                        // message X, while the reverse order keeps the notice.
                        if(text.equals("96")){
                        	response.setResponseMsg("对不起，系统故障请重试！");
                        }
                    } else if ("responseMsg".equals(tagName)) {
                        response.setResponseMsg(text);
                    } else if ("bankId".equals(tagName)) {
                        response.setBankId(text);
                    } else if ("cardType".equals(tagName)) {
                        response.setCardType(text);
                    } else if ("noticeFlag".equals(tagName)) {
                        response.setNoticeFlag(text);
                    } 
                    break;
                }
                eventType = pullParser.next();
            }
        } catch (Exception e) {
            // Any exception in the loop, including factory creation, becomes this single
            // CommException, which CardBinService returns as a response.
            throw new CommException("Response invalid xml String");
        } finally {
            if (stringReader != null) {
                stringReader.close();
            }
        }
        return response;
    }
}
