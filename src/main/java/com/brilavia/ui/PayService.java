/*
 * Static entry points for the payment control. pay, getBindedCardsList and getAcceptBankList each
 * pass the PayRequest to a newly built screen class and return at once. queryPayResult builds an
 * M011 request and returns the service response on the calling thread. The two generate methods
 * join fields with FusionCode.DEMILTER into the plain strings that get signed.
 */
package com.brilavia.ui;

import android.content.Context;

import com.brilavia.BaseResponse;
import com.brilavia.interfaceVo.querypayresult.QueryPayResultRequest;
import com.brilavia.interfaceVo.querypayresult.QueryPayResultService;
import com.brilavia.third.OrderInfo;
import com.brilavia.third.PayRequest;
import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.FusionCode;

/**
 * 支付控件对外的入口。
 * pay、getBindedCardsList、getAcceptBankList 须在主线程调用：各入口类在构造时创建 Handler 并在
 * payRequest 的 Activity 上弹框。
 */
public class PayService {

	/**
	 * 支付
	 */
	public static void pay(PayRequest payRequest) {
		// The new object is not kept anywhere, so its constructor alone carries the flow.
		new MyMainActivity(payRequest);
	}

	/**
	 * 查询已绑定的银行卡
	 */
	public static void getBindedCardsList(PayRequest payRequest) {
		new GetBindCardsActivity(payRequest);
	}

	/**
	 * 查询受理的银行列表，结果通过 listener 回调（listener 不能为空）
	 */
	public static void getAcceptBankList(PayRequest payRequest, OnRequestListener listener) {
		new GetAcceptBankListActivity(payRequest, listener);
	}

	/**
	 * 查询支付结果(M011)。在工作线程中调用；service 出错时也返回一个带错误码的 response，不会返回 null。
	 */
	public static BaseResponse queryPayResult(Context context, String orderId, String termTxnTime, String url) {
		QueryPayResultRequest request = new QueryPayResultRequest();
		request.setOrderId(orderId);
		request.setTermTxnTime(termTxnTime);
		// The common request fields are filled under code M011 after orderId and termTxnTime are
		// set, and before getResponse sends the request.
		CommonUtils.initCommonRequestData(context, "M011", request);
		return new QueryPayResultService().getResponse(request, url);
	}

	/**
	 * 订单签名原串：orderId#amt#productName#total#merchantName#unitPrice#merchantOrderTime
	 */
	public static String generateOrderSignSrc(OrderInfo orderInfo) {
		// Fields are appended in a fixed order with no escaping, so any side that checks the
		// signature must build the same order; a null reference value is appended as the four
		// letters null.
		StringBuilder sb = new StringBuilder();
		sb.append(orderInfo.getOrderId()).append(FusionCode.DEMILTER);
		sb.append(orderInfo.getAmt()).append(FusionCode.DEMILTER);
		sb.append(orderInfo.getProductName()).append(FusionCode.DEMILTER);
		sb.append(orderInfo.getTotal()).append(FusionCode.DEMILTER);
		sb.append(orderInfo.getMerchantName()).append(FusionCode.DEMILTER);
		sb.append(orderInfo.getUnitPrice()).append(FusionCode.DEMILTER);
		// The last field has no delimiter after it, so seven fields give six delimiters.
		sb.append(orderInfo.getMerchantOrderTime());
		return sb.toString();
	}

	/**
	 * 查卡签名原串：mebCode#merchantId#partnerUserId
	 */
	public static String generateCardQuerySignSrc(String mebCode, String merchantId, String partnerUserId) {
		// Same rules as the order string: fixed order, no escaping, and no delimiter after
		// partnerUserId.
		StringBuilder sb = new StringBuilder();
		sb.append(mebCode).append(FusionCode.DEMILTER);
		sb.append(merchantId).append(FusionCode.DEMILTER);
		sb.append(partnerUserId);
		return sb.toString();
	}
}
