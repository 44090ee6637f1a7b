/*
 * Sends a bank-card bind-and-pay request as signed XML and reads the reply. getResponse saves the
 * request in a field before calling the inherited sendRequest. That lets extractResult, which gets
 * only the reply text, pass both to BankBindAndPayMmsPuller. convertToXml builds a msgContent
 * body, signs it with PCIKeyTool, and wraps it with the request's public part in a message
 * envelope. A CommException becomes a response that holds its code and message.
 */
package com.brilavia.interfaceVo.bankbindandpaymms;

import android.text.TextUtils;

import com.brilavia.base.BaseXmlOaBrokerService;
import com.brilavia.base.CommException;
import com.brilavia.tools.FusionField;
import com.brilavia.tools.orgss.PCIKeyTool;

public class BankbindAndPayMmsService extends BaseXmlOaBrokerService<BankbindAndPayMmsRequest, BankbindAndPayMmsResponse>
{
    /**
     * Overwritten by each getResponse call and read back in extractResult.
     */
    private BankbindAndPayMmsRequest request;
    public BankbindAndPayMmsResponse getResponse(BankbindAndPayMmsRequest message, String url)
    {
        BankbindAndPayMmsResponse response=null;
        try
        {
            this.request=message;
            response = sendRequest(message, url);
        }
        catch (CommException e)
        {
            // Callers always receive a response object; a failure shows only in responseCode and
            // responseMsg.
            response=new BankbindAndPayMmsResponse();
            response.setResponseCode(e.getCode());
            response.setResponseMsg(e.getMessage());
        }
        return response;
    }
    
    
    @Override
    protected String convertToXml(BankbindAndPayMmsRequest message)
    {
        StringBuilder sb=new StringBuilder();
        sb.append("<msgContent>");
        // Unlike BankBindService, most fields here are skipped only when null. An empty string
        // still produces an empty element, such as <amt></amt>, and present values are
        // HTML-escaped.
        if(message.getPhoneNo() != null){
            sb.append("<phoneNo>").append(TextUtils.htmlEncode(message.getPhoneNo())).append("</phoneNo>");
        }
        if(message.getCustomerId() != null){
            sb.append("<customerId>").append(TextUtils.htmlEncode(message.getCustomerId())).append("</customerId>");
        }
        if(message.getPan() != null){
            sb.append("<pan>").append(TextUtils.htmlEncode(message.getPan())).append("</pan>");
        }
        if(message.getShortPan() != null){
            sb.append("<shortPan>").append(TextUtils.htmlEncode(message.getShortPan())).append("</shortPan>");
        }
        if(message.getAmt() != null){
            sb.append("<amt>").append(TextUtils.htmlEncode(message.getAmt())).append("</amt>");
        }
        if(message.getOrderId() != null){
            sb.append("<orderId>").append(TextUtils.htmlEncode(message.getOrderId())).append("</orderId>");
        }
        if(message.getBankId() != null){
            sb.append("<bankId>").append(TextUtils.htmlEncode(message.getBankId())).append("</bankId>");
        }
        // idType is always written, and it is not escaped; vaType below is treated the same way.
        sb.append("<idType>").append(message.getIdType()).append("</idType>");
        if(message.getId() != null){
            sb.append("<id>").append(TextUtils.htmlEncode(message.getId())).append("</id>");
        }
        if(message.getHolderName() != null){
            sb.append("<holderName>").append(TextUtils.htmlEncode(message.getHolderName())).append("</holderName>");
        }
        // Expiry date and CVV2 use an emptiness check instead of a null check, and are sent only
        // while FusionField.isCreditCardPay is set.
        if (!TextUtils.isEmpty(message.getExpireDate())&&FusionField.isCreditCardPay)// 验证日期
        {
            sb.append("<expireDate>").append(TextUtils.htmlEncode(message.getExpireDate())).append("</expireDate>");
        }
        if (!TextUtils.isEmpty(message.getCvv2())&&FusionField.isCreditCardPay)// 验证码
        {
            sb.append("<cvv2>").append(TextUtils.htmlEncode(message.getCvv2())).append("</cvv2>");
        }
        // token is optional; when present it goes after the card fields and before vaType, and
        // that order is part of what is signed.
        if(message.getToken() != null){
            sb.append("<token>").append(TextUtils.htmlEncode(message.getToken())).append("</token>");
        }
        sb.append("<vaType>").append(message.getVaType()).append("</vaType>");
        sb.append("</msgContent>");
        // Signing covers the body exactly as built. setSign runs before getPublicMsg is read, so
        // the envelope carries this signature.
        String sign=PCIKeyTool.signWithUserPrivateKey(sb.toString());
        message.setSign(sign);

        StringBuilder xml = new StringBuilder();
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        // The public part comes first, then the signed body, inside a namespaced message element.
        xml.append("<message  xmlns=\"https://mobile.99bill.com/payment\">");
        xml.append(message.getPublicMsg());
        xml.append(sb);
        xml.append("</message>");
        return xml.toString();
    }
    
    @Override
    protected BankbindAndPayMmsResponse extractResult(String result) throws CommException
    {
        return BankBindAndPayMmsPuller.xml2Object(request,result);
    }

}
