/*
 * Sends the second quick-pay step as a signed XML request, identifying the card by shortPan
 * instead of pan and holder data, and parses the reply with QpaySecondPuller. getResponse saves
 * the request in a field before the base sendRequest runs, and extractResult hands that field on.
 * A CommException is caught and turned into a response.
 */
package com.brilavia.interfaceVo.qpaysecond;

import android.text.TextUtils;

import com.brilavia.base.BaseXmlOaBrokerService;
import com.brilavia.base.CommException;
import com.brilavia.tools.FusionField;
import com.brilavia.tools.orgss.PCIKeyTool;

public class QpaySecondService extends
		BaseXmlOaBrokerService<QpaySecondRequest, QpaySecondResponse> {
	protected QpaySecondRequest request;

	/**
	 * Returns a response in all cases: a CommException becomes a new response carrying its code
	 * and message.
	 */
	public QpaySecondResponse getResponse(QpaySecondRequest request,
			final String serviceUrl) {
		try {
			this.request = request;
			return super.sendRequest(request, serviceUrl);
		} catch (CommException e) {
			QpaySecondResponse response = new QpaySecondResponse();
			response.setResponseCode(e.getCode());
			response.setResponseMsg(e.getMessage());
			return response;
		}
	}

	/**
	 * Elements are written only when non-empty, and cvv2 also needs FusionField.isCreditCardPay.
	 * Only productName is HTML-escaped; all other values are inserted as given.
	 */
	@Override
	protected String convertToXml(QpaySecondRequest data) {
		StringBuilder sb = new StringBuilder();
		sb.append("<msgContent>");
		if (!TextUtils.isEmpty(data.getShortPan())) {
			sb.append("<shortPan>");
			sb.append(data.getShortPan());
			sb.append("</shortPan>");
		}
		if (!TextUtils.isEmpty(data.getCvv2()) && FusionField.isCreditCardPay) {
			sb.append("<cvv2>");
			sb.append(data.getCvv2());
			sb.append("</cvv2>");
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
		if (!TextUtils.isEmpty(data.getToken())) {
			sb.append("<token>");
			sb.append(data.getToken());
			sb.append("</token>");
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
		// The signed text is exactly the msgContent appended below, so sb must not change after
		// signing. The sign is set on the request before getPublicMsg() is read.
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

	@Override
	protected QpaySecondResponse extractResult(String result)
			throws CommException {
		return QpaySecondPuller.xml2Object(this.request,
				result);
	}
}
