/*
 * Binds a bank card by building a signed XML request and reading the server's reply. getResponse
 * saves the request in a field and then calls the inherited sendRequest. convertToXml builds the
 * body, and extractResult passes the reply and the saved request to BankBindPuller. A
 * CommException becomes a response carrying its code and message, so callers get a response object
 * instead of an exception.
 */
package com.brilavia.interfaceVo.bankbind;

import android.text.TextUtils;

import com.brilavia.base.BaseXmlOaBrokerService;
import com.brilavia.base.CommException;
import com.brilavia.tools.FusionField;
import com.brilavia.tools.orgss.PCIKeyTool;

/**   
 * <b>功能说明：</b><br/>
 * 银行卡绑定
 */
public class BankBindService extends BaseXmlOaBrokerService<BankBindRequest, BankBindResponse>
{

    /**
     * Set in getResponse before sendRequest, so that extractResult, which receives only the reply
     * string, can pass the request on; each call overwrites it.
     */
    private BankBindRequest request;
    public BankBindResponse getResponse(BankBindRequest request, String url)
    {
        BankBindResponse response=null;
        try {
            this.request=request;
            response = sendRequest(request, url);
        } catch (CommException e) {
            // Failures come back as an ordinary response; callers can tell them apart only by
            // responseCode and responseMsg.
            response=new BankBindResponse();
            response.setResponseCode(e.getCode());
            response.setResponseMsg(e.getMessage());
        }
        return response;
    }
    
    @Override
    protected String convertToXml(BankBindRequest message)
    {
        StringBuilder sb=new StringBuilder();
        sb.append("<msgContent>");
        // Optional fields are left out when null or empty. Values are HTML-escaped, so a pan of
        // a<b is written as a&lt;b and cannot break the XML.
        if(!TextUtils.isEmpty(message.getPan())){
            sb.append("<pan>").append(TextUtils.htmlEncode(message.getPan())).append("</pan>");
        }
        if(!TextUtils.isEmpty(message.getBankId())){
            sb.append("<bankId>").append(TextUtils.htmlEncode(message.getBankId())).append("</bankId>");
        }
        if(!TextUtils.isEmpty(message.getPhoneNo())){
            sb.append("<phoneNo>").append(TextUtils.htmlEncode(message.getPhoneNo())).append("</phoneNo>");
        }
        // idType is always written, and it is not escaped; the same holds for isBind below.
        sb.append("<idType>").append(message.getIdType()).append("</idType>");
        if(!TextUtils.isEmpty(message.getId())){
            sb.append("<id>").append(TextUtils.htmlEncode(message.getId())).append("</id>");
        }
        if(!TextUtils.isEmpty(message.getHolderName())){
            sb.append("<holderName>").append(TextUtils.htmlEncode(message.getHolderName())).append("</holderName>");
        }
        // Expiry date and CVV2 are sent only while the global FusionField.isCreditCardPay flag is
        // set, so the flag must already hold its value when the request is built.
        if (!TextUtils.isEmpty(message.getExpireDate())&&FusionField.isCreditCardPay)// 验证日期
        {
            sb.append("<expireDate>").append(TextUtils.htmlEncode(message.getExpireDate())).append("</expireDate>");
        }
        if (!TextUtils.isEmpty(message.getCvv2())&&FusionField.isCreditCardPay)// 验证码
        {
            sb.append("<cvv2>").append(TextUtils.htmlEncode(message.getCvv2())).append("</cvv2>");
        }
        sb.append("<isBind>").append(message.getIsBind()).append("</isBind>");
        sb.append("</msgContent>");
        
        // The signature covers the msgContent string exactly as built here, so the element order
        // and escaping above are part of what is signed.
        String sign=PCIKeyTool.signWithUserPrivateKey(sb.toString());
        // The signature is stored on the request before getPublicMsg() is called. This order is
        // needed because the public part includes the sign.
        message.setSign(sign);

        StringBuilder xml = new StringBuilder();
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        // The envelope puts the public part first and then the signed body, inside a namespaced
        // message element.
        xml.append("<message  xmlns=\"https://mobile.99bill.com/payment\">");
        xml.append(message.getPublicMsg());
        xml.append(sb);
        xml.append("</message>");
        return xml.toString();
    }

    @Override
    protected BankBindResponse extractResult(String result) throws CommException
    {
        return BankBindPuller.xml2Object(request,result);
    }



}
