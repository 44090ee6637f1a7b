/*
 * Builds, signs and sends a payment request as XML and parses the reply. getResponse saves the
 * request in a field and then calls sendRequest. convertToXml assembles the msgContent block,
 * signs it with PCIKeyTool, sets the signature on the request and wraps the block with the public
 * part in the message envelope. extractResult hands the reply to PayMmsPuller. A CommException
 * becomes a response holding its code and message.
 */
package com.brilavia.interfaceVo.paymms;

import com.brilavia.base.BaseXmlOaBrokerService;
import com.brilavia.base.CommException;
import com.brilavia.tools.orgss.PCIKeyTool;

public class PayMmsService extends BaseXmlOaBrokerService<PayMmsRequest,PayMmsResponse>{
	
	/**
	 * Holds the request from the latest getResponse call on this instance; extractResult reads it
	 * when parsing the reply.
	 */
	protected PayMmsRequest request;
	
	public PayMmsResponse getResponse(PayMmsRequest request,String url) {
		try {
			this.request = request;
			return super.sendRequest(request,url);
		} catch (CommException e) {
			PayMmsResponse response=new PayMmsResponse();
			response.setResponseCode(e.getCode());
            response.setResponseMsg(e.getMessage());
            return response;
		} 
	}
	
	@Override
	protected String convertToXml(PayMmsRequest request){
		   //拼装签名串
		    StringBuilder sign = new StringBuilder();
		    sign.append("<msgContent>");
			//手机号
			if(request.getPhoneNo() != null){
				sign.append("<phoneNo>");
				sign.append(request.getPhoneNo());
				sign.append("</phoneNo>");
			}
			//用户标识
			if(request.getCustomerId() != null){
				sign.append("<customerId>");
				sign.append(request.getCustomerId());
				sign.append("</customerId>");
			}
			//银行卡号
			if(request.getPan() != null){
				sign.append("<pan>");
				sign.append(request.getPan());
				sign.append("</pan>");
			}
			//银行卡尾号
			if(request.getShortPan() != null){
				sign.append("<shortPan>");
				sign.append(request.getShortPan());
				sign.append("</shortPan>");
			}
			//金额
			if(request.getAmt() != null){
				sign.append("<amt>");
				sign.append(request.getAmt());
				sign.append("</amt>");
			}
			//订单号
			if(request.getOrderId() != null){
				sign.append("<orderId>");
				sign.append(request.getOrderId());
				sign.append("</orderId>");
			}
			//操作标识
			sign.append("<vaType>");
			sign.append(request.getVaType());
			sign.append("</vaType>");
			//控制token
			if(request.getToken() != null){
				sign.append("<token>");
				sign.append(request.getToken());
				sign.append("</token>");
			}
			sign.append("</msgContent>");
			// The signature covers exactly this msgContent text, and the envelope below carries
			// the same text unchanged.
			String sn = PCIKeyTool.signWithUserPrivateKey(sign.toString());
			//控制签名串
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
	protected PayMmsResponse extractResult(String responseXml) throws CommException {
		return PayMmsPuller.xml2Object(request,responseXml);
	}
	
	
}
