/*
 * Sends a card unbind request as signed XML and parses the reply. getResponse keeps the request in
 * a field and hands it to sendRequest. convertToXml builds and signs the message content, and
 * extractResult passes the reply text to BankUnBindPuller. A CommException from sendRequest is
 * turned into a response carrying its code and message instead of being thrown.
 */
package com.brilavia.interfaceVo.bankunbind;

import com.brilavia.base.BaseXmlOaBrokerService;
import com.brilavia.base.CommException;
import com.brilavia.tools.orgss.PCIKeyTool;

public class BankUnBindService extends BaseXmlOaBrokerService<BankUnBindRequest, BankUnBindResponse> {
	/**
	 * Set by getResponse and read by extractResult, so it holds the request from the latest
	 * getResponse call on this instance.
	 */
	private  BankUnBindRequest request;

	public BankUnBindResponse getResponse(BankUnBindRequest request,String url) {
		try {
			this.request = request;
			return super.sendRequest(request,url);
		} catch (CommException e) {
			BankUnBindResponse response = new BankUnBindResponse();
			response.setResponseCode(e.getCode());
			response.setResponseMsg(e.getMessage());
			return response;
		}
	}

	@Override
	protected String convertToXml(BankUnBindRequest request) {
		// Null fields are skipped and the rest follow a fixed order; for example, customerId c1
		// and bankId b1 alone give
		// <msgContent><customerId>c1</customerId><bankId>b1</bankId></msgContent>.
		StringBuilder sign = new StringBuilder();
		sign.append("<msgContent>");
		if (request.getShortPan() != null) {
			sign.append("<shortPan>");
			sign.append(request.getShortPan());
			sign.append("</shortPan>");
		}if (request.getCustomerId() != null) {
			sign.append("<customerId>");
			sign.append(request.getCustomerId());
			sign.append("</customerId>");
		}if (request.getBankId() != null) {
			sign.append("<bankId>");
			sign.append(request.getBankId());
			sign.append("</bankId>");
		}if (request.getShortPans() != null) {
			sign.append("<shortPans>");
			sign.append(request.getShortPans());
			sign.append("</shortPans>");
		}if (request.getBankIds() != null) {
			sign.append("<bankIds>");
			sign.append(request.getBankIds());
			sign.append("</bankIds>");
		}
			
		sign.append("</msgContent>");
		String sn = PCIKeyTool.signWithUserPrivateKey(sign.toString());
		//控制签名串
		request.setSign(sn);
		
		StringBuilder xmlStr = new StringBuilder();
		xmlStr.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		xmlStr.append("<message  xmlns=\"https://mobile.99bill.com/payment\">");
		xmlStr.append(request.getPublicMsg());
		// The envelope carries the same msgContent text that was just signed, placed after the
		// request's public part.
		xmlStr.append(sign);
		xmlStr.append("</message>");
		return xmlStr.toString();
	}
	
	@Override
	protected BankUnBindResponse extractResult(String result) throws CommException {
		return BankUnBindPuller.xml2Object(request,result);
	}

}
