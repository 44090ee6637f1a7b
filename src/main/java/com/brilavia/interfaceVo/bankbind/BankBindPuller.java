/*
 * Turns a bank-binding reply XML string into a BankBindResponse using an XmlPull parser. It walks
 * the events, remembers the name of the element just opened, and copies text found inside
 * responseCode and responseMsg; every other element is ignored. Any parse or runtime failure comes
 * out as a CommException with one fixed message, and the reader is closed either way.
 */
package com.brilavia.interfaceVo.bankbind;

import com.brilavia.base.CommException;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class BankBindPuller {
    public static BankBindResponse xml2Object(BankBindRequest request, String xmlStr) throws CommException
    {
        BankBindResponse response = null;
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
                    // A fresh parser reports START_DOCUMENT first, so the response exists before
                    // any TEXT event uses it.
                    response = new BankBindResponse();
                    break;
                case XmlPullParser.START_TAG:
                    // Remembers the open element. Text events are then matched against that
                    // name.
                    tag = pullParser.getName();
                    break;
                case XmlPullParser.TEXT:
                    String text = pullParser.getText();
                    if ("responseCode".equals(tag))
                    {
                        response.setResponseCode(text);
                        // Code "96" replaces the message with a fixed retry text, but a
                        // responseMsg element that comes later in the document overwrites it.
                        if(text.equals("96")){
                            response.setResponseMsg("对不起，系统故障请重试！");
                        }
                    }
                    else if ("responseMsg".equals(tag))
                    {
                        response.setResponseMsg(text);
                    }
                    break;

                case XmlPullParser.END_TAG:
                    // Clearing the name stops whitespace or text between elements from being
                    // stored under the element that just closed.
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
            // The cause is dropped, so a null xmlStr, malformed XML and a failing setter all give
            // this same message.
            throw new CommException("Response invalid xml String");
        }
        finally
        {
            if (stringRdr != null)
            {
                // Runs on both the return path and the exception path.
                stringRdr.close();
            }
        }
    }
}
