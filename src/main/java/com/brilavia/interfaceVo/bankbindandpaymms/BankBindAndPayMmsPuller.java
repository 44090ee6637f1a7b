/*
 * Parses the reply to a bind-and-pay request into a BankbindAndPayMmsResponse using an XmlPull
 * parser. It tracks the name of the last opened element and copies text found inside responseCode,
 * responseMsg and token; noticeFlag is never set here. Any failure, a null input included, is
 * rethrown as a CommException with a fixed message, and the reader is closed on every path.
 */
package com.brilavia.interfaceVo.bankbindandpaymms;

import com.brilavia.base.CommException;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class BankBindAndPayMmsPuller {
    public static BankbindAndPayMmsResponse xml2Object(BankbindAndPayMmsRequest request, String xmlStr) throws CommException
    {
        BankbindAndPayMmsResponse response = null;
        String tag = null;
        StringReader stringRdr = null;
        XmlPullParserFactory pullFactory = null;
        XmlPullParser pullParser = null;

        try
        {
            pullFactory = XmlPullParserFactory.newInstance();
            pullParser = pullFactory.newPullParser();
            stringRdr = new StringReader(xmlStr);
            pullParser.setInput(stringRdr);

            int eventType = pullParser.getEventType();
            while (XmlPullParser.END_DOCUMENT != eventType)
            {
                switch (eventType)
                {
                case XmlPullParser.START_DOCUMENT:
                    // Created on the first event, before any TEXT event can use it.
                    response = new BankbindAndPayMmsResponse();
                    break;
                case XmlPullParser.START_TAG:
                    tag = pullParser.getName();
                    break;
                case XmlPullParser.TEXT:
                    String text = pullParser.getText();
                    if ("responseCode".equals(tag))
                    {
                        response.setResponseCode(text);
                        // On code "96" the message becomes a fixed retry text, unless a
                        // responseMsg element later in the document overwrites it.
                        if(text.equals("96")){
                            response.setResponseMsg("对不起，系统故障请重试！");
                        }
                    }
                    else if ("responseMsg".equals(tag))
                    {
                        response.setResponseMsg(text);
                    }
                    else if ("token".equals(tag)){
                        response.setToken(text);
                    }
                    break;

                case XmlPullParser.END_TAG:
                    // Resetting the name keeps text that sits outside any tracked element from
                    // overwriting a field.
                    tag = null;
                    if("message".equals(pullParser.getName())){
                        
                    }
                    break;
                }
                eventType = pullParser.next();
            }

            return response;
        }
        catch (Exception e)
        {
            // The original exception is discarded, so callers see only this message.
            throw new CommException("Response invalid xml String");
        }
        finally
        {
            if (stringRdr != null)
            {
                stringRdr.close();
            }
        }
    }
}
