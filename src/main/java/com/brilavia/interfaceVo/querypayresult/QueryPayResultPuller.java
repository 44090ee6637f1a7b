/*
 * Parses the payment-result query reply into a QueryPayResultResponse with an XmlPull parser. It
 * copies the text of responseCode, responseMsg and payResult elements by element name at any
 * depth. Response code 96 also sets a fixed retry message. Any parse failure is rethrown as a
 * CommException with a fixed message.
 */
package com.brilavia.interfaceVo.querypayresult;

import com.brilavia.base.CommException;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class QueryPayResultPuller {
       
    
    public static QueryPayResultResponse xml2Object(QueryPayResultRequest request, String xmlStr) throws CommException {
    	QueryPayResultResponse response = null;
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
                    // Created on the first event, before any TEXT event can call a setter on it.
                    response = new QueryPayResultResponse();
                    break;
                case XmlPullParser.START_TAG: // 开始元素事件，当解析器碰到一个开始元素 e.g.
                                              // <name>
                    tagName = pullParser.getName();
                    break;
                case XmlPullParser.END_TAG: // 结束元素事件，当解析器碰到一个结束元素 e.g. </name>
                    // With the name cleared, whitespace or text that follows a closing tag is
                    // matched against null and ignored.
                    tagName = null;
                    String endText = pullParser.getName();
                    if ("message".equals(endText)) {
                    }
                    break;
                case XmlPullParser.TEXT: // 文档文本事件， 当解析器碰到一个文档字符时 e.g. bredo
                    String text = pullParser.getText();
                    if ("responseCode".equals(tagName)) {
                        response.setResponseCode(text);
                        // The retry notice for code 96 holds only if no responseMsg element
                        // follows: code 96 then message X leaves X, while message X then code 96
                        // leaves the notice.
                        if(text.equals("96")){
                        	response.setResponseMsg("对不起，系统故障请重试！");
                        }
                    } else if ("responseMsg".equals(tagName)) {
                        response.setResponseMsg(text);
                    } else if ("payResult".equals(tagName)) {
                        response.setPayResult(text);
                    } 
                    break;
                }
                eventType = pullParser.next();
            }
        } catch (Exception e) {
            // Every exception inside the loop is turned into this one CommException, which
            // QueryPayResultService returns as a response.
            throw new CommException("Response invalid xml String");
        } finally {
            if (stringReader != null) {
                stringReader.close();
            }
        }
        return response;
    }
}
