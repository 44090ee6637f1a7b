/*
 * Sends the card-BIN query. convertToXml puts the getPan value into a signed msgContent block, and
 * extractResult passes the reply, with the stored request, to CardBinPuller. getResponse must set
 * the request field before sendRequest, because extractResult receives only the reply text. A
 * CommException is returned as a response holding its code and message.
 */
package com.brilavia.interfaceVo.querycardbin;

import com.brilavia.base.BaseXmlOaBrokerService;
import com.brilavia.base.CommException;
import com.brilavia.tools.orgss.PCIKeyTool;

public class CardBinService extends BaseXmlOaBrokerService<CardBinRequest, CardBinResponse> {

	/**
	 * Overwritten on each getResponse call; extractResult reads whatever request was set last.
	 */
	private CardBinRequest request;

    /**
     * 查询卡bin信息的底层接口调用
     *
     * @param request
     * @param postUrl 
     * @return
     */
    public CardBinResponse getResponse(CardBinRequest request, String postUrl) {
        try {
        	this.request = request;
            return super.sendRequest(request, postUrl);
        } catch (CommException e) {
        	CardBinResponse response = new CardBinResponse();
            response.setResponseCode(e.getCode());
            response.setResponseMsg(e.getMessage());
            return response;
        }
    }

    @Override
    protected String convertToXml(CardBinRequest request) {
        StringBuilder sign = new StringBuilder();
        sign.append("<msgContent>");

        // A null pan omits the element, and the empty msgContent is still signed and sent.
        if (request.getPan() != null) {
            sign.append("<pan>");
            sign.append(request.getPan());
            sign.append("</pan>");
        }

        sign.append("</msgContent>");
        // The signature covers only msgContent, not publicMsg.
        String sn = PCIKeyTool.signWithUserPrivateKey(sign.toString());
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
    protected CardBinResponse extractResult(String result) throws CommException {
    	return CardBinPuller.xml2Object(request, result);
    }
}
