/*
 * Sends the bank-name query. convertToXml puts bankIds into a msgContent block, signs it, and
 * wraps it with publicMsg in a message element; extractResult hands the reply to BankNamePuller.
 * It keeps no request field, since this puller needs only the reply text. getResponse catches
 * CommException and returns a response that carries its code and message.
 */
package com.brilavia.interfaceVo.querybankname;

import com.brilavia.base.BaseXmlOaBrokerService;
import com.brilavia.base.CommException;
import com.brilavia.tools.orgss.PCIKeyTool;

public class BankNameService extends BaseXmlOaBrokerService<BankNameRequest, BankNameResponse> {

    /**
     * 查询银行名称的底层接口调用
     * 
     * @param request
     * @param postUrl 
     * @return
     */
    public BankNameResponse getResponse(BankNameRequest request, String postUrl) {
        try {
            return super.sendRequest(request, postUrl);
        } catch (CommException e) {
        	BankNameResponse response = new BankNameResponse();
            response.setResponseCode(e.getCode());
            response.setResponseMsg(e.getMessage());
            return response;
        }
    }

    @Override
    protected String convertToXml(BankNameRequest request) {
        StringBuilder sign = new StringBuilder();
        sign.append("<msgContent>");

        // A null bankIds leaves the element out, giving an empty <msgContent></msgContent> that is
        // still signed and sent.
        if (request.getBankIds() != null) {
            sign.append("<bankIds>");
            sign.append(request.getBankIds());
            sign.append("</bankIds>");
        }
     
        sign.append("</msgContent>");
     
        String sn = PCIKeyTool.signWithUserPrivateKey(sign.toString());
        // The signature is stored on the request rather than placed in this XML.
        request.setSign(sn);

        StringBuilder xmlStr = new StringBuilder();
        xmlStr.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        xmlStr.append("<message  xmlns=\"https://mobile.99bill.com/payment\">");
        xmlStr.append(request.getPublicMsg());
        xmlStr.append(sign);
        xmlStr.append("</message>");
        
        return xmlStr.toString();
    }

    @Override
    protected BankNameResponse extractResult(String result) throws CommException {
    	return BankNamePuller.xml2Object(result);
    }
}
