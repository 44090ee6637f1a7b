/*
 * Sends the first quick-pay step: builds a signed XML request from a QpayFirstRequest and turns
 * the reply into a QpayFirstResponse through QpayFirstPuller. getResponse saves the request in an
 * instance field before calling the base sendRequest, and extractResult reads that field, so the
 * field is state shared by both methods. Communication failures come back as a response rather
 * than as an exception.
 */
package com.brilavia.interfaceVo.qpayfirst;

import android.text.TextUtils;

import com.brilavia.base.BaseXmlOaBrokerService;
import com.brilavia.base.CommException;
import com.brilavia.tools.FusionField;
import com.brilavia.tools.orgss.PCIKeyTool;

public class QpayFirstService extends
		BaseXmlOaBrokerService<QpayFirstRequest, QpayFirstResponse> {
	protected QpayFirstRequest request;

	/**
	 * Never lets a CommException escape: a failure becomes a fresh response whose code and message
	 * are copied from the exception.
	 */
	public QpayFirstResponse getResponse(QpayFirstRequest request,
			final String serviceUrl) {
		try {
			this.request = request;
			return super.sendRequest(request, serviceUrl);
		} catch (CommException e) {
			QpayFirstResponse response = new QpayFirstResponse();
			response.setResponseCode(e.getCode());
			response.setResponseMsg(e.getMessage());
			return response;
		}
	}

	/**
	 * An element is written only when its value is non-empty; TextUtils.isEmpty treats null and
	 * zero length alike. idType is always written, so a null idType appears as the text null. Only
	 * id, holderName and productName are HTML-escaped. cvv2 and expireDate also need
	 * FusionField.isCreditCardPay to be set.
	 */
	@Override
	protected String convertToXml(QpayFirstRequest data) {
		StringBuilder sb = new StringBuilder();
		sb.append("<msgContent>");
		if (!TextUtils.isEmpty(data.getPan())) {
			sb.append("<pan>");
			sb.append(data.getPan());
			sb.append("</pan>");
		}
		if (!TextUtils.isEmpty(data.getPhoneNo())) {
			sb.append("<phoneNo>");
			sb.append(data.getPhoneNo());
			sb.append("</phoneNo>");
		}
		if (!TextUtils.isEmpty(data.getToken())) {
			sb.append("<token>");
			sb.append(data.getToken());
			sb.append("</token>");
		}
		sb.append("<idType>");
		sb.append(data.getIdType());
		sb.append("</idType>");
		if (!TextUtils.isEmpty(data.getId())) {
			sb.append("<id>");
			sb.append(TextUtils.htmlEncode(data.getId()));
			sb.append("</id>");
		}
		if (!TextUtils.isEmpty(data.getHolderName())) {
			sb.append("<holderName>");
			sb.append(TextUtils.htmlEncode(data.getHolderName()));
			sb.append("</holderName>");
		}
		if (!TextUtils.isEmpty(data.getCvv2()) && FusionField.isCreditCardPay) {
			sb.append("<cvv2>");
			sb.append(data.getCvv2());
			sb.append("</cvv2>");
		}
		if (!TextUtils.isEmpty(data.getExpireDate()) && FusionField.isCreditCardPay) {
			sb.append("<expireDate>");
			sb.append(data.getExpireDate());
			sb.append("</expireDate>");
		}
		if (!TextUtils.isEmpty(data.getOrderId())) {
			sb.append("<orderId>");
			sb.append(data.getOrderId());
			sb.append("</orderId>");
		}
		if (!TextUtils.isEmpty(data.getAmt())) {
			sb.append("<amt>");
			sb.append(data.getAmt());
			sb.append("</amt>");
		}
		if (!TextUtils.isEmpty(data.getValidateCode())) {
			sb.append("<validateCode>");
			sb.append(data.getValidateCode());
			sb.append("</validateCode>");
		}
		if (!TextUtils.isEmpty(data.getProductName())) {
			sb.append("<productName>");
			sb.append(TextUtils.htmlEncode(data.getProductName()));
			sb.append("</productName>");
		}
		if (!TextUtils.isEmpty(data.getTotal())) {
			sb.append("<total>");
			sb.append(data.getTotal());
			sb.append("</total>");
		}
		if (!TextUtils.isEmpty(data.getTermTxnTime())) {
			sb.append("<termTxnTime>");
			sb.append(data.getTermTxnTime());
			sb.append("</termTxnTime>");
		}
		sb.append("</msgContent>");
		// The signature covers exactly the msgContent text built above, and the same builder is
		// appended unchanged below, so the body sent matches what was signed. The sign is stored
		// on the request before getPublicMsg() is read.
		String sign = PCIKeyTool.signWithUserPrivateKey(sb.toString());
		data.setSign(sign);
		StringBuilder xmlStr = new StringBuilder();
		xmlStr.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		xmlStr.append("<message  xmlns=\"https://mobile.99bill.com/payment\">");
		xmlStr.append(data.getPublicMsg());
		xmlStr.append(sb);
		xmlStr.append("</message>");
		return xmlStr.toString();
	}

	/**
	 * Parses the reply with QpayFirstPuller, passing the request that getResponse saved.
	 */
	@Override
	protected QpayFirstResponse extractResult(String result)
			throws CommException {
		return QpayFirstPuller.xml2Object(this.request,
				result);
	}
}
