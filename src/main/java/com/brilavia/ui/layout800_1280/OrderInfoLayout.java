/*
 * Builds, in code, the order summary strip for a payment screen and returns it as one
 * RelativeLayout. The root holds three children: a compact panel with product name and price, a
 * detail panel of label/value rows that starts hidden, and an arrow image button. Both panels are
 * pinned to the root's bottom edge, so they occupy the same area. Every view gets a fixed id from
 * the constants so that sibling layout rules can point at each other and the built views can be
 * found by id later.
 */
package com.brilavia.ui.layout800_1280;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;

public class OrderInfoLayout {

	/**
	 * Ids in the 6000xx range, each set on exactly one view below; RelativeLayout rules name their
	 * anchors by these ids, so each must stay unique inside the returned tree.
	 */
	public static final int TOP_DEFAULT_ORDER_INFO_LAYOUT_ID = 600000;
	public static final int TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID = 600001;
	public static final int TOP_ORDER_INFO_PRUDUCT_PRICE_VALUE_ID = 600002;

	public static final int TOP_ALL_ORDER_INFO_LAYOUT_ID = 600004;
	/**
	 * Id of the arrow button that sits over both panels at the bottom right.
	 */
	public static final int TOP_EXPAND_ORDER_INFO_BTN_ID = 600006;
	public static final int TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID = 600007;
	public static final int TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID = 600008;
	public static final int TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID = 600009;
	public static final int TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID = 600010;
	public static final int TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID = 600011;

	public static final int TOP_ALL_ORDER_INFO_PRODUCT_PRICE_VALUE_ID = 600013;
	public static final int TOP_ALL_ORDER_INFO_PRODUCT_NAME_VALUE_ID = 600014;
	public static final int TOP_ALL_ORDER_INFO_MERCHANT_NAME_VALUE_ID = 600015;
	public static final int TOP_ALL_ORDER_INFO_ORDER_TIME_VALUE_ID = 600016;
	public static final int TOP_ALL_ORDER_INFO_ORDER_NUM_VALUE_ID = 600017;

	/**
	 * Builds a fresh view tree on every call from the given activity's context; nothing is cached,
	 * so each caller gets its own views. The text shown is fixed here and not taken from any
	 * argument.
	 */
	public View getOrderInfoLayout(Activity activity) {
		RelativeLayout topOrderInfoLayout = new RelativeLayout(activity);
		// Opaque ARGB colour (alpha 0xff) filling the whole strip behind both panels.
		topOrderInfoLayout.setBackgroundColor(0xfffef6e6);

		// Compact panel: product name on one line with the price under it.
		RelativeLayout topDefaultOrderInfoLayout = new RelativeLayout(activity);
		topDefaultOrderInfoLayout.setId(TOP_DEFAULT_ORDER_INFO_LAYOUT_ID);
		TextView productName = new TextView(activity);
		productName.setId(TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
		productName.setText("HTC野火手机");
		productName.setTextColor(0xff404040);
		// setTextSize(float) takes scaled pixels, while the margins below are raw pixels, so text
		// and spacing scale differently across screen densities.
		productName.setTextSize(20);
		RelativeLayout.LayoutParams productNameLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Puts the name 22 px in from the panel's top-left corner; the price below inherits the
		// left edge through ALIGN_LEFT.
		productNameLayoutParams.topMargin = 22;
		productNameLayoutParams.leftMargin = 22;
		topDefaultOrderInfoLayout.addView(productName, productNameLayoutParams);

		TextView productPrice = new TextView(activity);
		productPrice.setId(TOP_ORDER_INFO_PRUDUCT_PRICE_VALUE_ID);
		productPrice.setText("2562.00元");
		productPrice.setTextColor(0xffd60017);
		productPrice.setTextSize(20);
		RelativeLayout.LayoutParams productPriceLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// ALIGN_LEFT plus BELOW on the same anchor stacks the price under the name, flush with its
		// left edge and 16 px lower.
		productPriceLayoutParams.addRule(RelativeLayout.ALIGN_LEFT,
				TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
		productPriceLayoutParams.addRule(RelativeLayout.BELOW,
				TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
		productPriceLayoutParams.topMargin = 16;
		topDefaultOrderInfoLayout.addView(productPrice,
				productPriceLayoutParams);

		LayoutParams topDefaultOrderInfoLayoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// ALIGN_PARENT_BOTTOM keeps this panel on the root's bottom edge, the same place the
		// detail panel is pinned to.
		topDefaultOrderInfoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		topOrderInfoLayout.addView(topDefaultOrderInfoLayout,
				topDefaultOrderInfoLayoutParams);

		// Detail panel: a two-column grid of labels on the left and values to their right, one row
		// per order field.
		RelativeLayout topAllOrderInfoLayout = new RelativeLayout(activity);
		topAllOrderInfoLayout.setId(TOP_ALL_ORDER_INFO_LAYOUT_ID);
		// GONE means the panel takes no space and is not drawn, so at first only the compact panel
		// and the arrow show.
		topAllOrderInfoLayout
				.setVisibility(View.GONE);
		TextView allInfoProductNameText = new TextView(activity);
		allInfoProductNameText.setId(TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		allInfoProductNameText.setText("商品名称：");
		allInfoProductNameText.setTextColor(0xff404040);
		allInfoProductNameText.setTextSize(20);
		RelativeLayout.LayoutParams allInfoProductNameParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// This first label is the grid's anchor at 22 px from the top and left; every later label
		// aligns its left edge to it.
		allInfoProductNameParams.topMargin = 22;
		allInfoProductNameParams.leftMargin = 22;
		topAllOrderInfoLayout.addView(allInfoProductNameText,
				allInfoProductNameParams);

		TextView allInfoProductNameValue = new TextView(activity);
		allInfoProductNameValue.setId(TOP_ALL_ORDER_INFO_PRODUCT_NAME_VALUE_ID);
		allInfoProductNameValue.setText("HTC野火手机");
		allInfoProductNameValue.setTextColor(0xff404040);
		allInfoProductNameValue.setTextSize(20);
		RelativeLayout.LayoutParams allInfoProductNameValueParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Each value is placed RIGHT_OF its own label with a 16 px gap and ALIGN_TOP to the same
		// label, so a row's two texts share a top line even when the label widths differ.
		allInfoProductNameValueParams.addRule(RelativeLayout.RIGHT_OF,
				TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		allInfoProductNameValueParams.addRule(RelativeLayout.ALIGN_TOP,
				TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		allInfoProductNameValueParams.leftMargin = 16;
		topAllOrderInfoLayout.addView(allInfoProductNameValue,
				allInfoProductNameValueParams);

		TextView allInfoProductPriceText = new TextView(activity);
		allInfoProductPriceText.setId(TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
		allInfoProductPriceText.setText("商品价格：");
		allInfoProductPriceText.setTextColor(0xff404040);
		allInfoProductPriceText.setTextSize(20);
		RelativeLayout.LayoutParams allInfoProductPriceParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		allInfoProductPriceParams.topMargin = 16;
		allInfoProductPriceParams.addRule(RelativeLayout.ALIGN_LEFT,
				TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		// Labels form a chain: price below name, merchant below price, time below merchant, number
		// below time. Changing one anchor id moves every row after it.
		allInfoProductPriceParams.addRule(RelativeLayout.BELOW,
				TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		topAllOrderInfoLayout.addView(allInfoProductPriceText,
				allInfoProductPriceParams);

		TextView allInfoProductPriceValue = new TextView(activity);
		allInfoProductPriceValue
				.setId(TOP_ALL_ORDER_INFO_PRODUCT_PRICE_VALUE_ID);
		allInfoProductPriceValue.setText("2562.00元");
		allInfoProductPriceValue.setTextColor(0xffd60017);
		allInfoProductPriceValue.setTextSize(20);
		RelativeLayout.LayoutParams allInfoProductValuePriceParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		allInfoProductValuePriceParams.addRule(RelativeLayout.RIGHT_OF,
				TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
		allInfoProductValuePriceParams.addRule(RelativeLayout.ALIGN_TOP,
				TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
		allInfoProductValuePriceParams.leftMargin = 16;
		topAllOrderInfoLayout.addView(allInfoProductPriceValue,
				allInfoProductValuePriceParams);

		TextView allInfoMerchantNameText = new TextView(activity);
		allInfoMerchantNameText
				.setId(TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
		allInfoMerchantNameText.setText("商户名称：");
		allInfoMerchantNameText.setTextColor(0xff404040);
		allInfoMerchantNameText.setTextSize(20);
		RelativeLayout.LayoutParams allInfoMerchantNameParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		allInfoMerchantNameParams.topMargin = 16;
		allInfoMerchantNameParams.addRule(RelativeLayout.ALIGN_LEFT,
				TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		// Anchoring below the price label rather than the price value keeps the vertical chain in
		// the label column only.
		allInfoMerchantNameParams.addRule(RelativeLayout.BELOW,
				TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
		topAllOrderInfoLayout.addView(allInfoMerchantNameText,
				allInfoMerchantNameParams);

		TextView allInfoMerchantNameValue = new TextView(activity);
		allInfoMerchantNameValue
				.setId(TOP_ALL_ORDER_INFO_MERCHANT_NAME_VALUE_ID);
		allInfoMerchantNameValue.setText("示例店铺");
		allInfoMerchantNameValue.setTextColor(0xff404040);
		allInfoMerchantNameValue.setTextSize(20);
		RelativeLayout.LayoutParams allInfoMerchantNameValueParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		allInfoMerchantNameValueParams.addRule(RelativeLayout.RIGHT_OF,
				TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
		allInfoMerchantNameValueParams.addRule(RelativeLayout.ALIGN_TOP,
				TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
		allInfoMerchantNameValueParams.leftMargin = 16;
		topAllOrderInfoLayout.addView(allInfoMerchantNameValue,
				allInfoMerchantNameValueParams);

		TextView allInfoOrderTimeText = new TextView(activity);
		allInfoOrderTimeText.setId(TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
		allInfoOrderTimeText.setText("时间：");
		allInfoOrderTimeText.setTextColor(0xff404040);
		allInfoOrderTimeText.setTextSize(20);
		RelativeLayout.LayoutParams allInfoOrderTimeParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		allInfoOrderTimeParams.topMargin = 16;
		allInfoOrderTimeParams.addRule(RelativeLayout.ALIGN_LEFT,
				TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		// Time row follows the merchant row, again sharing the first label's left edge.
		allInfoOrderTimeParams.addRule(RelativeLayout.BELOW,
				TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
		topAllOrderInfoLayout.addView(allInfoOrderTimeText,
				allInfoOrderTimeParams);

		TextView allInfoOrderTimeValue = new TextView(activity);
		allInfoOrderTimeValue.setId(TOP_ALL_ORDER_INFO_ORDER_TIME_VALUE_ID);
		allInfoOrderTimeValue.setText("2013-8-8 17:50:32");
		allInfoOrderTimeValue.setTextColor(0xff404040);
		allInfoOrderTimeValue.setTextSize(20);
		RelativeLayout.LayoutParams allInfoOrderTimeValueParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		allInfoOrderTimeValueParams.addRule(RelativeLayout.RIGHT_OF,
				TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
		allInfoOrderTimeValueParams.addRule(RelativeLayout.ALIGN_TOP,
				TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
		allInfoOrderTimeValueParams.leftMargin = 16;
		topAllOrderInfoLayout.addView(allInfoOrderTimeValue,
				allInfoOrderTimeValueParams);

		TextView allInfoOrderNumText = new TextView(activity);
		allInfoOrderNumText.setId(TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
		allInfoOrderNumText.setText("订单号：");
		allInfoOrderNumText.setTextColor(0xff404040);
		allInfoOrderNumText.setTextSize(20);
		RelativeLayout.LayoutParams allInfoOrderNumParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		allInfoOrderNumParams.topMargin = 16;
		allInfoOrderNumParams.addRule(RelativeLayout.ALIGN_LEFT,
				TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		// Last row; nothing is anchored below it, so the panel's WRAP_CONTENT height ends here.
		allInfoOrderNumParams.addRule(RelativeLayout.BELOW,
				TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
		topAllOrderInfoLayout.addView(allInfoOrderNumText,
				allInfoOrderNumParams);

		TextView allInfoOrderNumValue = new TextView(activity);
		allInfoOrderNumValue.setId(TOP_ALL_ORDER_INFO_ORDER_NUM_VALUE_ID);
		allInfoOrderNumValue.setText("6624563256G5");
		allInfoOrderNumValue.setTextColor(0xff404040);
		allInfoOrderNumValue.setTextSize(20);
		RelativeLayout.LayoutParams allInfoOrderNumValueParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		allInfoOrderNumValueParams.addRule(RelativeLayout.RIGHT_OF,
				TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
		allInfoOrderNumValueParams.addRule(RelativeLayout.ALIGN_TOP,
				TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
		allInfoOrderNumValueParams.leftMargin = 16;
		topAllOrderInfoLayout.addView(allInfoOrderNumValue,
				allInfoOrderNumValueParams);

		LayoutParams topAllOrderInfoLayoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Same bottom pin as the compact panel, so when this panel is made visible it lies over
		// the same bottom-aligned area, growing upward.
		topAllOrderInfoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		topOrderInfoLayout.addView(topAllOrderInfoLayout,
				topAllOrderInfoLayoutParams);

		// Arrow button whose background image is loaded by MyGetPicture from the
		// FusionField.mResPath prefix plus a fixed name.
		ImageButton allExpandBtn = new ImageButton(activity);
		allExpandBtn.setId(TOP_EXPAND_ORDER_INFO_BTN_ID);
		allExpandBtn.setBackgroundDrawable(MyGetPicture.getDrawablePicture(
				activity, FusionField.mResPath + "a00000arrow_down"));
		LayoutParams expandBtnLayoutParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Bottom-right corner, inset 16 px from the right and 4 px from the bottom. It is added
		// after both panels, and RelativeLayout draws children in add order, so the arrow stays on
		// top of whichever panel is shown.
		expandBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		expandBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		expandBtnLayoutParams.rightMargin = 16;
		expandBtnLayoutParams.bottomMargin = 4;
		topOrderInfoLayout.addView(allExpandBtn, expandBtnLayoutParams);

		// The detail panel stays GONE unless its visibility is changed by looking it up with
		// TOP_ALL_ORDER_INFO_LAYOUT_ID.
		return topOrderInfoLayout;
	}

}
