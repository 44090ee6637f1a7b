/*
 * Sends an order check request as signed XML and returns the parsed reply. getResponse stores the
 * request for extractResult and calls sendRequest. convertToXml signs the msgContent block with
 * PCIKeyTool and places it after the request's public part inside the message envelope.
 * extractResult hands the reply to OrderCheckPuller. A CommException from sendRequest comes back
 * as a response holding its code and message.
 */
package com.brilavia.interfaceVo.ordercheck;

import android.text.TextUtils;

import com.brilavia.base.BaseXmlOaBrokerService;
import com.brilavia.base.CommException;
import com.brilavia.tools.orgss.PCIKeyTool;

public class OrderCheckService extends BaseXmlOaBrokerService<OrderCheckRequest, OrderCheckResponse> {
	/**
	 * Kept between getResponse and extractResult; each getResponse call on this instance replaces
	 * it.
	 */
	private OrderCheckRequest request;
	
	public OrderCheckResponse getResponse(OrderCheckRequest request,String url) {
		try {
			this.request = request;
			return super.sendRequest(request,url);
		} catch (CommException e) {
			OrderCheckResponse response = new OrderCheckResponse();
			response.setResponseCode(e.getCode());
			response.setResponseMsg(e.getMessage());
			return response;
		}
	}
	
	@Override
	protected String convertToXml(OrderCheckRequest request) {
		
		// Null fields are left out, and the rest keep this order; the signed string is sent
		// unchanged, so any edit to tags or order changes what is signed. Product and merchant
		// names are XML-escaped.
		StringBuilder sign = new StringBuilder();
		sign.append("<msgContent>");
		//订单号
		if(request.getOrderId() != null){
			sign.append("<orderId>");
			sign.append(request.getOrderId());
			sign.append("</orderId>");
		}
		//金额
		if(request.getAmt() != null){
			sign.append("<amt>");
			sign.append(request.getAmt());
			sign.append("</amt>");
		}
		//商品名称
		if(request.getProductName() != null){
			sign.append("<productName>");
			// htmlEncode turns characters such as & and < into entities, so a name like A&B is
			// written as A&amp;B and does not break the XML.
			sign.append(TextUtils.htmlEncode(request.getProductName()));
			sign.append("</productName>");
		}
		//数量
		if(request.getTotal() != null){
			sign.append("<total>");
			sign.append(request.getTotal());
			sign.append("</total>");
		}
		//商户显示名称
		if(request.getMerchantDisplayName() != null){
			sign.append("<merchantDisplayName>");
			sign.append(TextUtils.htmlEncode(request.getMerchantDisplayName()));
			sign.append("</merchantDisplayName>");
		}
		//商品单价
		if(request.getUnitPrice() != null){
			sign.append("<unitPrice>");
			sign.append(request.getUnitPrice());
			sign.append("</unitPrice>");
		}
		//下单时间
		if(request.getMerchantOrderTime() != null){
			sign.append("<merchantOrderTime>");
			sign.append(request.getMerchantOrderTime());
			sign.append("</merchantOrderTime>");
		}
		//订单扩展信息
		if(request.getOrderSign() != null){
			sign.append("<orderSign>");
			sign.append(request.getOrderSign());
			sign.append("</orderSign>");
		}
		
		sign.append("</msgContent>");
		// The signature is computed over the exact msgContent text, and it is stored on the
		// request before getPublicMsg is read for the envelope.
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
	protected OrderCheckResponse extractResult(String result) throws CommException {
		// Uses the request stored by getResponse, which the puller receives alongside the reply
		// text.
		return OrderCheckPuller.xml2Object(request,result);
	}


}
