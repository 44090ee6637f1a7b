/*
 * Parses the bank-name query reply into a BankNameResponse with an XmlPull parser. It copies the
 * text of responseCode, responseMsg and bankNames elements into the fields of the same meaning,
 * matching by element name alone at any depth. Text of any other element is ignored. Any failure
 * during parsing is rethrown as a CommException with one fixed message.
 */
package com.brilavia.interfaceVo.querybankname;

import com.brilavia.base.CommException;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Turns the bank-name query reply into a BankNameResponse by matching text events to the open
 * start tag.
 */
public class BankNamePuller {
       
    
    public static BankNameResponse xml2Object(String xmlStr) throws CommException {
        BankNameResponse response = null;
        // Keeps the open start-tag name; it is cleared at end tags, so text after a closing
        // tag is skipped.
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
                    // START_DOCUMENT is the first event getEventType reports, so the response
                    // exists before any TEXT event writes into it.
                    response = new BankNameResponse();
                    break;
                case XmlPullParser.START_TAG: // 开始元素事件，当解析器碰到一个开始元素 e.g.
                                              // <name>
                    tagName = pullParser.getName();
                    break;
                case XmlPullParser.END_TAG: // 结束元素事件，当解析器碰到一个结束元素 e.g. </name>
                    tagName = null;
                    String endText = pullParser.getName();
                    if ("message".equals(endText)) {
                    }
                    break;
                case XmlPullParser.TEXT: // 文档文本事件， 当解析器碰到一个文档字符时 e.g. bredo
                    String text = pullParser.getText();
                    // Only text directly inside a named element is taken:
                    // <responseCode>00</responseCode> sets the code to "00", while whitespace
                    // between <message> and its first child arrives with tagName "message" and is
                    // dropped.
                    if ("responseCode".equals(tagName)) {
                        response.setResponseCode(text);
                    } else if ("responseMsg".equals(tagName)) {
                        response.setResponseMsg(text);
                    } else if ("bankNames".equals(tagName)) {
                        response.setBankNames(text);
                    } 
                    break;
                }
                // next() reports only tags, text and document boundaries, so comments and
                // processing instructions in the reply never reach the switch.
                eventType = pullParser.next();
            }
        } catch (Exception e) {
            // Factory, parser and setter errors all end up here and become the same CommException,
            // which BankNameService then turns into a response.
            throw new CommException("Response invalid xml String");
        } finally {
            if (stringReader != null) {
                stringReader.close();
            }
        }
        return response;
    }
}
