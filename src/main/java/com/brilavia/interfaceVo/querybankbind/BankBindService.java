/*
 * Sends the bank-binding query. convertToXml builds a message whose msgContent block holds
 * querySign, signs that block, and extractResult turns the reply into a BankBindResponse through
 * BankBindNewPuller. getResponse stores the request in a field before calling sendRequest, because
 * extractResult gets only the reply text but the puller also takes the request. A CommException is
 * returned as a response carrying its code and message instead of being thrown.
 */
package com.brilavia.interfaceVo.querybankbind;

import com.brilavia.base.BaseXmlOaBrokerService;
import com.brilavia.base.CommException;
import com.brilavia.tools.orgss.PCIKeyTool;

public class BankBindService extends BaseXmlOaBrokerService<BankBindRequest, BankBindResponse> {
	/**
	 * Overwritten by each getResponse call and read by extractResult, so it always holds the
	 * request most recently passed in.
	 */
	private BankBindRequest request;

    /**
     * 查询绑卡信息的底层接口调用
     *
     * @param request
     * @param postUrl 
     * @return
     */
    public BankBindResponse getResponse(BankBindRequest request, String postUrl) {
        try {
        	this.request = request;
            return super.sendRequest(request, postUrl);
        } catch (CommException e) {
        	BankBindResponse response = new BankBindResponse();
            response.setResponseCode(e.getCode());
            response.setResponseMsg(e.getMessage());
            return response;
        }
    }

    @Override
    protected String convertToXml(BankBindRequest request) {
        StringBuilder sign = new StringBuilder();
        sign.append("<msgContent>");

        if (request.getQuerySign() != null) {
            sign.append("<querySign>");
            sign.append(request.getQuerySign());
            sign.append("</querySign>");
        }

        sign.append("</msgContent>");
        String sn = PCIKeyTool.signWithUserPrivateKey(sign.toString());
        // The signature is stored on the request, not written into this XML; the body below
        // carries only publicMsg and the msgContent block.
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
    protected BankBindResponse extractResult(String result) throws CommException {
    	return BankBindNewPuller.xml2Object(request, result);
    }
}
