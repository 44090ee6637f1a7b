/*
 * Builds the upload-public-key request as XML and turns the reply into an UploadPubKeyResponse.
 * getResponse keeps the request in a field and hands it to the inherited sendRequest. convertToXml
 * serialises the request, and extractResult passes the reply and the stored request to
 * UploadPubKeyPuller. A CommException does not reach the caller: it is turned into a response
 * object that carries the exception's code and message.
 */
package com.brilavia.interfaceVo.uploadpubkey;

import android.text.TextUtils;

import com.brilavia.base.BaseXmlOaBrokerService;
import com.brilavia.base.CommException;

public class UploadPubKeyService extends BaseXmlOaBrokerService<UploadPubKeyRequest, UploadPubKeyResponse>{

	/**
	 * Set on every getResponse call so that extractResult, which gets only the result string, can
	 * pass the request on.
	 */
	private UploadPubKeyRequest request;
	public UploadPubKeyResponse getResponse(UploadPubKeyRequest request, String strUrl) {
		try {
			this.request = request;
			return super.sendRequest(request, strUrl);
		} catch (CommException e) {
			// Callers tell success from failure by the response code, because the error is turned
			// into an ordinary response instead of being thrown.
			UploadPubKeyResponse response = new UploadPubKeyResponse();
			response.setResponseCode(e.getCode());
			response.setResponseMsg(e.getMessage());
			return response;
		}
	}
	
	
	@Override
	protected String convertToXml(UploadPubKeyRequest request) {
		
		// The message body. Fields go in a fixed order, and any null field leaves out its whole
		// element. Reordering the fields changes the content the other side receives.
		StringBuilder sign = new StringBuilder();

		//**************************************签名字符组织******************************************//
		sign.append("<msgContent>");
		
		//业务签名类型
		if (request.getBizSignType() != null) {
			sign.append("<bizSignType>");
			sign.append(request.getBizSignType());
			sign.append("</bizSignType>");
		}				
		
		//订单号
		if (request.getOrderId() != null) {
			sign.append("<orderId>");
			sign.append(request.getOrderId());
			sign.append("</orderId>");
		}
			
		
		//金额
		if (request.getAmt() != null) {
			sign.append("<amt>");
			sign.append(request.getAmt());
			sign.append("</amt>");
		}
			
		
		//商户名称
		if (request.getMerchantDisplayName() != null) {
			sign.append("<merchantDisplayName>");
			// The two free-text names are escaped with htmlEncode so that characters such as & or
			// < cannot break the XML. The other fields are appended exactly as given.
			sign.append(TextUtils.htmlEncode(request.getMerchantDisplayName()));
			sign.append("</merchantDisplayName>");
		}
		
		//产品名称
		if (request.getProductName() != null) {
			sign.append("<productName>");
			sign.append(TextUtils.htmlEncode(request.getProductName()));
			sign.append("</productName>");
		}
		
		//单价
		if (request.getUnitPrice() != null) {
			sign.append("<unitPrice>");
			sign.append(request.getUnitPrice());
			sign.append("</unitPrice>");
		}
		
		//数量
		if (request.getTotal() != null) {
			sign.append("<total>");
			sign.append(request.getTotal());
			sign.append("</total>");
		}
		
		//订单时间
		if (request.getMerchantOrderTime() != null) {
			sign.append("<merchantOrderTime>");
			sign.append(request.getMerchantOrderTime());
			sign.append("</merchantOrderTime>");
		}
		
		//订单签名
		if (request.getOrderSign() != null) {
			sign.append("<orderSign>");
			sign.append(request.getOrderSign());
			sign.append("</orderSign>");
		}
		
		//查询签名
		if (request.getQuerySign() != null) {
			sign.append("<querySign>");
			sign.append(request.getQuerySign());
			sign.append("</querySign>");
		}
		
		sign.append("</msgContent>");
									
		StringBuilder xmlStr = new StringBuilder();
		xmlStr.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		// The namespace is a fixed literal. Every element built here inherits it because none
		// declares its own.
		xmlStr.append("<message  xmlns=\"https://mobile.99bill.com/payment\">");
		// publicMsg is inserted as is, with no escaping, between the message start tag and
		// msgContent. A null value appends the text "null".
		xmlStr.append(request.getPublicMsg());
		xmlStr.append(sign);
		xmlStr.append("</message>");
		return xmlStr.toString();
	}

	@Override
	protected UploadPubKeyResponse extractResult(String result)
			throws CommException {
		// Uses the request stored by the latest getResponse call on this instance.
		return UploadPubKeyPuller.xml2Object(request, result);
	}
	
}
