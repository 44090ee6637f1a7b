/*
 * Sends the payment-result query. convertToXml signs a msgContent block holding orderId and
 * termTxnTime, and extractResult passes the reply, with the stored request, to
 * QueryPayResultPuller. getResponse sets the request field before sendRequest because
 * extractResult receives only the reply text. A CommException is returned as a response carrying
 * its code and message.
 */
package com.brilavia.interfaceVo.querypayresult;

import com.brilavia.base.BaseXmlOaBrokerService;
import com.brilavia.base.CommException;
import com.brilavia.tools.orgss.PCIKeyTool;

public class QueryPayResultService extends
		BaseXmlOaBrokerService<QueryPayResultRequest, QueryPayResultResponse> {
	/**
	 * Protected, so subclasses and the package can see it; it is set by getResponse and read by
	 * extractResult.
	 */
	protected QueryPayResultRequest request;

	/**
	 * 查询支付结果的底层接口调用
	 * 
	 * @param request
	 * @param postUrl
	 * @return
	 */
	public QueryPayResultResponse getResponse(QueryPayResultRequest request,
			String postUrl) {
		try {
			this.request = request;
			return super.sendRequest(request, postUrl);
		} catch (CommException e) {
			QueryPayResultResponse response = new QueryPayResultResponse();
			response.setResponseCode(e.getCode());
			response.setResponseMsg(e.getMessage());
			return response;
		}
	}

	@Override
	protected String convertToXml(QueryPayResultRequest request) {
		StringBuilder sign = new StringBuilder();
		sign.append("<msgContent>");

		if (request.getOrderId() != null) {
			sign.append("<orderId>");
			sign.append(request.getOrderId());
			sign.append("</orderId>");
		}
		// The signed text is this exact string, so element order matters: with both fields set it
		// is <msgContent><orderId>…</orderId><termTxnTime>…</termTxnTime></msgContent>.
		if (request.getTermTxnTime() != null) {
			sign.append("<termTxnTime>");
			sign.append(request.getTermTxnTime());
			sign.append("</termTxnTime>");
		}

		sign.append("</msgContent>");

		String sn = PCIKeyTool.signWithUserPrivateKey(sign.toString());
		// The signature goes onto the request; the XML below holds only publicMsg and the
		// msgContent block.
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
	protected QueryPayResultResponse extractResult(String result)
			throws CommException {
		return QueryPayResultPuller.xml2Object(
				request, result);
	}
}
