/*
 * Builds, in code, a panel of order details for the top of a screen and returns it as one
 * RelativeLayout. Inside it are two blocks, both pinned to the panel's bottom edge. The short
 * block shows the product name above the price and is visible at first. The fuller block has five
 * label and value rows and starts out GONE. An image button is added last, at the bottom right.
 * Every child gets one of the public ID constants, which the layout rules use to place siblings
 * and which let other code find a view after this returns.
 */
package com.brilavia.ui.layout480_800;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;

/**
 * 顶部显示订单信息的布局
 */
public class OrderInfoLayout {

	/* 默认布局 */
	// 默认布局
	public static final int TOP_DEFAULT_ORDER_INFO_LAYOUT_ID = 600000;
	// 产品名称
	public static final int TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID = 600001;
	// 产品价格
	public static final int TOP_ORDER_INFO_PRUDUCT_PRICE_VALUE_ID = 600002;

	/*** 详细信息 ***/
	// 详细订单信息布局
	public static final int TOP_ALL_ORDER_INFO_LAYOUT_ID = 600004;

	// 展开按钮
	public static final int TOP_EXPAND_ORDER_INFO_BTN_ID = 600006;

	/** 名称 **/
	// 产品名称文字
	public static final int TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID = 600007;
	// 产品价格文字
	public static final int TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID = 600008;
	// 商户名称文字
	public static final int TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID = 600009;
	// 交易时间文字
	public static final int TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID = 600010;
	// 订单编号文字
	public static final int TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID = 600011;

	/** 值 **/
	// 产品价格
	public static final int TOP_ALL_ORDER_INFO_PRODUCT_PRICE_VALUE_ID = 600013;
	// 产品名称
	public static final int TOP_ALL_ORDER_INFO_PRODUCT_NAME_VALUE_ID = 600014;
	// 商户名称
	public static final int TOP_ALL_ORDER_INFO_MERCHANT_NAME_VALUE_ID = 600015;
	// 交易时间
	public static final int TOP_ALL_ORDER_INFO_ORDER_TIME_VALUE_ID = 600016;
	// 订单编号
	public static final int TOP_ALL_ORDER_INFO_ORDER_NUM_VALUE_ID = 600017;



	/**
	 * Each call builds a new view tree with the given Activity as the views' Context and keeps
	 * nothing in fields, so two calls give two independent panels. Margins set on the LayoutParams
	 * are raw pixels, while setTextSize(18) is in scaled pixels, so text and spacing scale
	 * differently across screen densities.
	 */
	public View getOrderInfoLayout(Activity activity) {
		// 底部布局,用来处理默认布局与展开布局
		RelativeLayout topOrderInfoLayout = new RelativeLayout(activity);
		// The alpha byte ff makes this backdrop opaque, and both inner blocks set no background of
		// their own, so they show on it.
		topOrderInfoLayout.setBackgroundColor(0xfffef6e6);
		/** 默认布局 **/
		RelativeLayout topDefaultOrderInfoLayout = new RelativeLayout(activity);
		// No rule in this method anchors on this ID; it is what lets the collapsed block be found
		// after the panel is returned.
		topDefaultOrderInfoLayout.setId(TOP_DEFAULT_ORDER_INFO_LAYOUT_ID);
		TextView topDefaultInfoProductNameText = new TextView(activity);
		// The price's ALIGN_LEFT and BELOW rules resolve against this ID. A RelativeLayout ignores
		// a rule whose anchor matches no sibling, so without it the price would land at the
		// top-left, over the name.
		topDefaultInfoProductNameText.setId(TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
		topDefaultInfoProductNameText.setText("HTC野火手机");
		topDefaultInfoProductNameText.setTextColor(0xff404040);
		topDefaultInfoProductNameText.setTextSize(18);
		RelativeLayout.LayoutParams topDefaultInfoProductNameTextParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The name sits 16 px from the block's top and left edges, and the price below lines up
		// from this same corner.
		topDefaultInfoProductNameTextParams.topMargin = 16;
		topDefaultInfoProductNameTextParams.leftMargin = 16;
		topDefaultOrderInfoLayout.addView(topDefaultInfoProductNameText, topDefaultInfoProductNameTextParams);

		TextView topDefaultInfoProductPriceText = new TextView(activity);
		topDefaultInfoProductPriceText.setId(TOP_ORDER_INFO_PRUDUCT_PRICE_VALUE_ID);
		// Like the name, the price is a fixed literal; to show other content, a caller finds the
		// view by TOP_ORDER_INFO_PRUDUCT_PRICE_VALUE_ID and sets new text.
		topDefaultInfoProductPriceText.setText("2562.00元");
		topDefaultInfoProductPriceText.setTextColor(0xffd60017);
		topDefaultInfoProductPriceText.setTextSize(18);
		RelativeLayout.LayoutParams topDefaultInfoProductPriceTextParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		topDefaultInfoProductPriceTextParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
		topDefaultInfoProductPriceTextParams.addRule(RelativeLayout.BELOW, TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
		// The 16 px gap below the name matches the name's own top margin.
		topDefaultInfoProductPriceTextParams.topMargin = 16;
		topDefaultOrderInfoLayout.addView(topDefaultInfoProductPriceText, topDefaultInfoProductPriceTextParams);

		RelativeLayout.LayoutParams topDefaultOrderInfoLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		// Both this block and the detail block are ALIGN_PARENT_BOTTOM, so they share one bottom
		// edge. Whichever is GONE takes no space, and the other fills that spot.
		topDefaultOrderInfoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		topOrderInfoLayout.addView(topDefaultOrderInfoLayout, topDefaultOrderInfoLayoutParams);
		/** 详细布局 **/
		RelativeLayout topAllOrderInfoLayout = new RelativeLayout(activity);
		topAllOrderInfoLayout.setId(TOP_ALL_ORDER_INFO_LAYOUT_ID);
		// GONE rather than INVISIBLE, so at first only the collapsed block shows and takes space.
		// Nothing in this method makes this block visible; it is reached through
		// TOP_ALL_ORDER_INFO_LAYOUT_ID.
		topAllOrderInfoLayout.setVisibility(View.GONE);

		/** 名称 **/
		TextView topAllOrderProductNameText = new TextView(activity);
		// Every other label and value in this block anchors on this first label's ID, either
		// directly or through a chain of labels, so changing or dropping it moves all five rows.
		topAllOrderProductNameText.setId(TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		topAllOrderProductNameText.setText("商品名称：");
		topAllOrderProductNameText.setTextColor(0xff404040);
		topAllOrderProductNameText.setTextSize(18);
		RelativeLayout.LayoutParams topAllOrderProductNameTextParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// This is the same 16 px top and left inset as the collapsed name, so the first detail row
		// starts where the collapsed name does.
		topAllOrderProductNameTextParams.topMargin = 16;
		topAllOrderProductNameTextParams.leftMargin = 16;
		topAllOrderInfoLayout.addView(topAllOrderProductNameText, topAllOrderProductNameTextParams);
		/** 值 **/
		TextView topAllOrderProductNameValue = new TextView(activity);
		topAllOrderProductNameValue.setId(TOP_ALL_ORDER_INFO_PRODUCT_NAME_VALUE_ID);
		topAllOrderProductNameValue.setText("HTC野火手机");
		topAllOrderProductNameValue.setTextColor(0xff404040);
		topAllOrderProductNameValue.setTextSize(18);
		RelativeLayout.LayoutParams topAllOrderProductNameValueParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// RIGHT_OF puts the value 16 px (its leftMargin) past its own label's right edge, and
		// ALIGN_TOP gives both the same top edge. Because the labels differ in width, the values
		// in different rows start at different x positions.
		topAllOrderProductNameValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		topAllOrderProductNameValueParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		topAllOrderProductNameValueParams.leftMargin = 16;
		topAllOrderInfoLayout.addView(topAllOrderProductNameValue, topAllOrderProductNameValueParams);
		/** 名称 **/
		TextView topAllOrderProductPriceText = new TextView(activity);
		topAllOrderProductPriceText.setId(TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
		topAllOrderProductPriceText.setText("商品价格：");
		topAllOrderProductPriceText.setTextColor(0xff404040);
		topAllOrderProductPriceText.setTextSize(18);
		RelativeLayout.LayoutParams topAllOrderProductPriceTextParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		topAllOrderProductPriceTextParams.topMargin = 16;
		// Each label after the first goes BELOW the label before it and ALIGN_LEFT to the first
		// label. The rows therefore stack in one left-aligned column: the first label's top is 16,
		// and each next label's top is the previous label's bottom plus 16.
		topAllOrderProductPriceTextParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		topAllOrderProductPriceTextParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);

		topAllOrderInfoLayout.addView(topAllOrderProductPriceText, topAllOrderProductPriceTextParams);
		/** 值 **/
		TextView topAllOrderProductPrice = new TextView(activity);
		topAllOrderProductPrice.setId(TOP_ALL_ORDER_INFO_PRODUCT_PRICE_VALUE_ID);
		topAllOrderProductPrice.setText("2562.00元");
		topAllOrderProductPrice.setTextColor(0xffd60017);
		topAllOrderProductPrice.setTextSize(18);
		RelativeLayout.LayoutParams topAllOrderProductPriceValueParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		topAllOrderProductPriceValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
		topAllOrderProductPriceValueParams.addRule(RelativeLayout.ALIGN_TOP,
				TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
		topAllOrderProductPriceValueParams.leftMargin = 16;
		topAllOrderInfoLayout.addView(topAllOrderProductPrice, topAllOrderProductPriceValueParams);
		/** 名称 **/
		TextView topAllOrderMerchantNameText = new TextView(activity);
		topAllOrderMerchantNameText.setId(TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
		topAllOrderMerchantNameText.setText("商户名称：");
		topAllOrderMerchantNameText.setTextColor(0xff404040);
		topAllOrderMerchantNameText.setTextSize(18);
		RelativeLayout.LayoutParams topAllOrderMerchantNameTextParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		topAllOrderMerchantNameTextParams.topMargin = 16;
		topAllOrderMerchantNameTextParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		// This rule anchors on the price label rather than the price value, which keeps the chain
		// of labels unbroken; the left edge still comes from the first label.
		topAllOrderMerchantNameTextParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);

		topAllOrderInfoLayout.addView(topAllOrderMerchantNameText, topAllOrderMerchantNameTextParams);
		/** 值 **/
		TextView topAllOrderMerchantNameValue = new TextView(activity);
		topAllOrderMerchantNameValue.setId(TOP_ALL_ORDER_INFO_MERCHANT_NAME_VALUE_ID);
		topAllOrderMerchantNameValue.setText("京东商城");
		topAllOrderMerchantNameValue.setTextColor(0xff404040);
		topAllOrderMerchantNameValue.setTextSize(18);
		RelativeLayout.LayoutParams topAllOrderMerchantNameValueParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		topAllOrderMerchantNameValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
		topAllOrderMerchantNameValueParams.addRule(RelativeLayout.ALIGN_TOP,
				TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
		topAllOrderMerchantNameValueParams.leftMargin = 16;
		topAllOrderInfoLayout.addView(topAllOrderMerchantNameValue, topAllOrderMerchantNameValueParams);
		/** 名称 **/
		TextView topAllOrderInfoOrderTimeText = new TextView(activity);
		topAllOrderInfoOrderTimeText.setId(TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
		topAllOrderInfoOrderTimeText.setText("时间：");
		topAllOrderInfoOrderTimeText.setTextColor(0xff404040);
		topAllOrderInfoOrderTimeText.setTextSize(18);
		RelativeLayout.LayoutParams topAllOrderInfoOrderTimeTextParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		topAllOrderInfoOrderTimeTextParams.topMargin = 16;
		topAllOrderInfoOrderTimeTextParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		// This continues the label chain under the merchant label.
		topAllOrderInfoOrderTimeTextParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
		topAllOrderInfoLayout.addView(topAllOrderInfoOrderTimeText, topAllOrderInfoOrderTimeTextParams);
		/** 值 **/
		TextView topAllOrderInfoOrderTimeValue = new TextView(activity);
		topAllOrderInfoOrderTimeValue.setId(TOP_ALL_ORDER_INFO_ORDER_TIME_VALUE_ID);
		topAllOrderInfoOrderTimeValue.setText("2013-8-8 17:50:32");
		topAllOrderInfoOrderTimeValue.setTextColor(0xff404040);
		topAllOrderInfoOrderTimeValue.setTextSize(18);
		RelativeLayout.LayoutParams topAllOrderInfoOrderTimeValueParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		topAllOrderInfoOrderTimeValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
		topAllOrderInfoOrderTimeValueParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
		topAllOrderInfoOrderTimeValueParams.leftMargin = 16;
		topAllOrderInfoLayout.addView(topAllOrderInfoOrderTimeValue, topAllOrderInfoOrderTimeValueParams);

		/** 名称 **/
		TextView topAllOrderInfoOrderNumText = new TextView(activity);
		topAllOrderInfoOrderNumText.setId(TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
		topAllOrderInfoOrderNumText.setText("订单号：");
		topAllOrderInfoOrderNumText.setTextColor(0xff404040);
		topAllOrderInfoOrderNumText.setTextSize(18);
		RelativeLayout.LayoutParams topAllOrderInfoOrderNumTextParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		topAllOrderInfoOrderNumTextParams.topMargin = 16;
		topAllOrderInfoOrderNumTextParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		// This is the last link in the chain and sets no bottom margin, so the block's wrapped
		// height ends at this row's bottom.
		topAllOrderInfoOrderNumTextParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
		topAllOrderInfoLayout.addView(topAllOrderInfoOrderNumText, topAllOrderInfoOrderNumTextParams);
		/** 值 **/
		TextView topAllOrderInfoOrderNumValue = new TextView(activity);
		topAllOrderInfoOrderNumValue.setId(TOP_ALL_ORDER_INFO_ORDER_NUM_VALUE_ID);
		topAllOrderInfoOrderNumValue.setText("6624563256G5");
		topAllOrderInfoOrderNumValue.setTextColor(0xff404040);
		topAllOrderInfoOrderNumValue.setTextSize(18);
		RelativeLayout.LayoutParams topAllOrderInfoOrderNumValueParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		topAllOrderInfoOrderNumValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
		topAllOrderInfoOrderNumValueParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
		topAllOrderInfoOrderNumValueParams.leftMargin = 16;
		topAllOrderInfoLayout.addView(topAllOrderInfoOrderNumValue, topAllOrderInfoOrderNumValueParams);
		RelativeLayout.LayoutParams topAllOrderInfoLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		// Pinned to the bottom like the collapsed block, so whichever block is shown sits against
		// the panel's lower edge.
		topAllOrderInfoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		topOrderInfoLayout.addView(topAllOrderInfoLayout, topAllOrderInfoLayoutParams);

		// Added after both blocks, so it is drawn over them where they overlap at the bottom
		// right. No click listener is set here; other code reaches the button through its ID.
		ImageButton allExpandBtn = new ImageButton(activity);
		allExpandBtn.setId(TOP_EXPAND_ORDER_INFO_BTN_ID);
		// The arrow image is fetched through MyGetPicture by FusionField.mResPath followed by a
		// fixed name. With WRAP_CONTENT params and no src, the button's size follows that
		// background image.
		allExpandBtn.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
				+ "a00000arrow_down"));
		RelativeLayout.LayoutParams expandBtnLayoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		expandBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		expandBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		// The button sits 16 px in from the right edge, matching the text inset, and 4 px above
		// the bottom.
		expandBtnLayoutParams.rightMargin = 16;
		expandBtnLayoutParams.bottomMargin = 4;
		topOrderInfoLayout.addView(allExpandBtn, expandBtnLayoutParams);
		return topOrderInfoLayout;
	}

}
