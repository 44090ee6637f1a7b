/*
 * Builds, in code, an order-summary strip for a payment screen and returns it unattached for the
 * caller to add to its own hierarchy. A compact panel showing product name and price and a full
 * panel with five label/value rows are stacked at the same bottom edge of one RelativeLayout; the
 * full panel starts GONE. An image button sits on top at the right edge. Every view that another
 * view's rule refers to gets a public id constant, which also lets callers look the views up and
 * change visibility or text after inflation.
 */
package com.brilavia.ui.layout240_320;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;

/**
 *显示订单信息
 *
 */
public class OrderInfoLayout {
	/**
	 * Ids are unique within this tree; RelativeLayout rules find siblings by these numbers, so
	 * changing one means updating every addRule that names it.
	 */
	public static final int TOP_DEFAULT_ORDER_INFO_LAYOUT_ID = 600000;
	public static final int TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID = 600001;
	public static final int TOP_ORDER_INFO_PRUDUCT_PRICE_VALUE_ID = 600002;
	public static final int TOP_ALL_ORDER_INFO_LAYOUT_ID = 600004;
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
	 * Each call builds a fresh, independent tree and keeps no state in the instance, so repeated
	 * calls never share views.
	 */
	public View getOrderInfoLayout(Activity activity){
		RelativeLayout topOrderInfoLayout = new RelativeLayout(activity);
		// Colors are 0xAARRGGBB ints; the leading 0xff makes the background fully opaque.
		topOrderInfoLayout.setBackgroundColor(0xfffef6e6);
		
		// Compact panel, shown by default: the name sits at the top-left and the price sits under
		// it.
		RelativeLayout topDefaultOrderInfoLayout = new RelativeLayout(activity);
		topDefaultOrderInfoLayout.setId(TOP_DEFAULT_ORDER_INFO_LAYOUT_ID);
		TextView productName = new TextView(activity);
		productName.setId(TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
		productName.setText("HTC野火手机");
		productName.setTextColor(0xff404040);
		// setTextSize with one argument uses scaled pixels (sp), so text follows the user's font
		// scale while the margins below are raw pixels.
		productName.setTextSize(14);
		RelativeLayout.LayoutParams productNameLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Layout margins are plain pixels, not density-scaled; 6 and 10 px look smaller on denser
		// screens.
		productNameLayoutParams.topMargin = 6;
		productNameLayoutParams.leftMargin = 10;
		topDefaultOrderInfoLayout.addView(productName, productNameLayoutParams);
		TextView productPrice = new TextView(activity);
		productPrice.setId(TOP_ORDER_INFO_PRUDUCT_PRICE_VALUE_ID);
		productPrice.setText("2562.00元");
		productPrice.setTextColor(0xffd60017);
		productPrice.setTextSize(14);
		RelativeLayout.LayoutParams productPriceLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		// ALIGN_LEFT plus BELOW pins the price under the name with the same 10 px left inset,
		// because the anchor already carries that margin.
		productPriceLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
		productPriceLayoutParams.addRule(RelativeLayout.BELOW, TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
		productPriceLayoutParams.topMargin = 6;
		topDefaultOrderInfoLayout.addView(productPrice, productPriceLayoutParams);

		// FILL_PARENT width lets the panel span the strip; ALIGN_PARENT_BOTTOM gives both panels
		// the same bottom edge, so they share one area.
		RelativeLayout.LayoutParams topDefaultOrderInfoLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		topDefaultOrderInfoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		topOrderInfoLayout.addView(topDefaultOrderInfoLayout, topDefaultOrderInfoLayoutParams);




		// Full panel: GONE takes it out of measuring, so only the compact panel sizes the strip
		// until its visibility changes.
		RelativeLayout topAllOrderInfoLayout = new RelativeLayout(activity);
		topAllOrderInfoLayout.setId(TOP_ALL_ORDER_INFO_LAYOUT_ID);
		topAllOrderInfoLayout.setVisibility(View.GONE);
		//商品名称
		TextView allInfoProductNameText = new TextView(activity);
		// The id must be set before a sibling rule can refer to it; rules are resolved by id when
		// the layout is measured.
		allInfoProductNameText.setId(TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		allInfoProductNameText.setText("商品名称：");
		allInfoProductNameText.setTextColor(0xff404040);
		allInfoProductNameText.setTextSize(14);
		RelativeLayout.LayoutParams allInfoProductNameParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoProductNameParams.topMargin = 6;
		allInfoProductNameParams.leftMargin = 10;
		topAllOrderInfoLayout.addView(allInfoProductNameText, allInfoProductNameParams);

		TextView allInfoProductNameValue = new TextView(activity);
		allInfoProductNameValue.setId(TOP_ALL_ORDER_INFO_PRODUCT_NAME_VALUE_ID);
		allInfoProductNameValue.setText("HTC野火手机");
		allInfoProductNameValue.setTextColor(0xff404040);
		allInfoProductNameValue.setTextSize(14);
		RelativeLayout.LayoutParams allInfoProductNameValueParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Value columns use RIGHT_OF plus ALIGN_TOP on their own label, so each value starts 10 px
		// after its label and shares the label's top.
		allInfoProductNameValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		allInfoProductNameValueParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		allInfoProductNameValueParams.leftMargin = 10;
		topAllOrderInfoLayout.addView(allInfoProductNameValue, allInfoProductNameValueParams);
		//商品价格
		TextView allInfoProductPriceText = new TextView(activity);
		allInfoProductPriceText.setId(TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
		allInfoProductPriceText.setText("商品价格：");
		allInfoProductPriceText.setTextColor(0xff404040);
		allInfoProductPriceText.setTextSize(14);
		RelativeLayout.LayoutParams allInfoProductPriceParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoProductPriceParams.topMargin = 6;
		// Every later label aligns left to the first label and sits BELOW the label just above it,
		// forming a chain: name, price, merchant, time, order number. Removing a row means
		// repointing the next row's BELOW rule.
		allInfoProductPriceParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		allInfoProductPriceParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		topAllOrderInfoLayout.addView(allInfoProductPriceText, allInfoProductPriceParams);
		
		TextView allInfoProductPriceValue = new TextView(activity);
		allInfoProductPriceValue.setId(TOP_ALL_ORDER_INFO_PRODUCT_PRICE_VALUE_ID);
		allInfoProductPriceValue.setText("2562.00元");
		allInfoProductPriceValue.setTextColor(0xffd60017);
		allInfoProductPriceValue.setTextSize(14);
		RelativeLayout.LayoutParams allInfoProductValuePriceParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoProductValuePriceParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
		allInfoProductValuePriceParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
		// This value uses a 16 px gap instead of the 10 px used by the other rows, so the price
		// value starts a little further right.
		allInfoProductValuePriceParams.leftMargin = 16;
		topAllOrderInfoLayout.addView(allInfoProductPriceValue, allInfoProductValuePriceParams);
		
		//商户名称
		TextView allInfoMerchantNameText = new TextView(activity);
		allInfoMerchantNameText.setId(TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
		allInfoMerchantNameText.setText("商户名称：");
		allInfoMerchantNameText.setTextColor(0xff404040);
		allInfoMerchantNameText.setTextSize(14);
		RelativeLayout.LayoutParams allInfoMerchantNameParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoMerchantNameParams.topMargin = 6;
		allInfoMerchantNameParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		// BELOW the price label rather than the price value: the label and value rows share a top,
		// so the label is the chain anchor.
		allInfoMerchantNameParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
		topAllOrderInfoLayout.addView(allInfoMerchantNameText, allInfoMerchantNameParams);

		TextView allInfoMerchantNameValue = new TextView(activity);
		allInfoMerchantNameValue.setId(TOP_ALL_ORDER_INFO_MERCHANT_NAME_VALUE_ID);
		allInfoMerchantNameValue.setText("京东商城");
		allInfoMerchantNameValue.setTextColor(0xff404040);
		allInfoMerchantNameValue.setTextSize(14);
		RelativeLayout.LayoutParams allInfoMerchantNameValueParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoMerchantNameValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
		allInfoMerchantNameValueParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
		allInfoMerchantNameValueParams.leftMargin = 10;
		topAllOrderInfoLayout.addView(allInfoMerchantNameValue, allInfoMerchantNameValueParams);
		
		//时间
		TextView allInfoOrderTimeText = new TextView(activity);
		allInfoOrderTimeText.setId(TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
		allInfoOrderTimeText.setText("时间：");
		allInfoOrderTimeText.setTextColor(0xff404040);
		allInfoOrderTimeText.setTextSize(14);
		RelativeLayout.LayoutParams allInfoOrderTimeParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoOrderTimeParams.topMargin = 6;
		allInfoOrderTimeParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		// Time row chains under the merchant label; its value column starts after the shorter
		// label text, so value columns are not aligned with each other.
		allInfoOrderTimeParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
		topAllOrderInfoLayout.addView(allInfoOrderTimeText, allInfoOrderTimeParams);

		TextView allInfoOrderTimeValue = new TextView(activity);
		allInfoOrderTimeValue.setId(TOP_ALL_ORDER_INFO_ORDER_TIME_VALUE_ID);
		allInfoOrderTimeValue.setText("2013-8-8 17:50:32");
		allInfoOrderTimeValue.setTextColor(0xff404040);
		allInfoOrderTimeValue.setTextSize(14);
		RelativeLayout.LayoutParams allInfoOrderTimeValueParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoOrderTimeValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
		allInfoOrderTimeValueParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
		allInfoOrderTimeValueParams.leftMargin = 10;
		topAllOrderInfoLayout.addView(allInfoOrderTimeValue, allInfoOrderTimeValueParams);
		
		//订单号
		TextView allInfoOrderNumText = new TextView(activity);
		allInfoOrderNumText.setId(TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
		allInfoOrderNumText.setText("订单号：");
		allInfoOrderNumText.setTextColor(0xff404040);
		allInfoOrderNumText.setTextSize(14);
		RelativeLayout.LayoutParams allInfoOrderNumParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoOrderNumParams.topMargin = 6;
		allInfoOrderNumParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		// Last row; nothing below refers to it, so the panel's wrap-content height ends at this
		// row.
		allInfoOrderNumParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
		topAllOrderInfoLayout.addView(allInfoOrderNumText, allInfoOrderNumParams);

		TextView allInfoOrderNumValue = new TextView(activity);
		allInfoOrderNumValue.setId(TOP_ALL_ORDER_INFO_ORDER_NUM_VALUE_ID);
		allInfoOrderNumValue.setText("6624563256G5");
		allInfoOrderNumValue.setTextColor(0xff404040);
		allInfoOrderNumValue.setTextSize(14);
		RelativeLayout.LayoutParams allInfoOrderNumValueParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoOrderNumValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
		allInfoOrderNumValueParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
		allInfoOrderNumValueParams.leftMargin = 10;
		topAllOrderInfoLayout.addView(allInfoOrderNumValue, allInfoOrderNumValueParams);
		
		// Same FILL_PARENT width and ALIGN_PARENT_BOTTOM rule as the compact panel, so when
		// visible it grows upward from the shared bottom edge.
		RelativeLayout.LayoutParams topAllOrderInfoLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		topAllOrderInfoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		topOrderInfoLayout.addView(topAllOrderInfoLayout, topAllOrderInfoLayoutParams);
		

		// Added after both panels, so it is drawn above them; a ViewGroup draws children in the
		// order they were added.
		ImageButton allExpandBtn = new ImageButton(activity);
		allExpandBtn.setId(TOP_EXPAND_ORDER_INFO_BTN_ID);
		// The drawable is looked up by a file name joined to the resource path in
		// FusionField.mResPath, not through Android's R resources.
		allExpandBtn.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity, FusionField.mResPath+"a00000arrow_down"));
		RelativeLayout.LayoutParams expandBtnLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The button's bottom tracks the compact panel's bottom, and ALIGN_PARENT_RIGHT with a 10
		// px right margin keeps it off the edge.
		expandBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		expandBtnLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, TOP_DEFAULT_ORDER_INFO_LAYOUT_ID);
		expandBtnLayoutParams.rightMargin = 10;
		topOrderInfoLayout.addView(allExpandBtn, expandBtnLayoutParams);
		
		// Only the outer strip is returned; callers reach the inner panels and the button through
		// the id constants.
		return topOrderInfoLayout;
	}
}
