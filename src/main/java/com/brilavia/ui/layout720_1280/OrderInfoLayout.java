/*
 * Builds an order-summary panel entirely in code and returns one RelativeLayout holding three
 * children: a compact panel with a product name over a price, a fuller panel of label-and-value
 * rows that starts GONE, and an image button in the bottom-right corner. Every child gets a fixed
 * id from the class constants, which are offsets from 600000. The RelativeLayout rules anchor
 * views to one another through those ids, so an id and every rule that names it must change
 * together. Both panels are pinned to the root's bottom edge and overlap, so which one the user
 * sees depends only on visibility. All text is fixed at build time.
 */
package com.brilavia.ui.layout720_1280;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;

/**
 * Holds nothing but id constants, so each getOrderInfoLayout call returns a fresh, independent
 * view tree; the ids are unique only within one tree, not across calls.
 */
public class OrderInfoLayout {

	// 商品信息浮层
	/**
	 * 默认订单信息布局
	 */
	public static final int TOP_DEFAULT_ORDER_INFO_LAYOUT_ID = 600000;

	/**
	 * 订单商品信息名字
	 */
	public static final int TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID = TOP_DEFAULT_ORDER_INFO_LAYOUT_ID + 1;

	/**
	 * 订单商品价格
	 */
	public static final int TOP_ORDER_INFO_PRUDUCT_PRICE_VALUE_ID = TOP_DEFAULT_ORDER_INFO_LAYOUT_ID + 2;

	/**
	 * 订单信息所有布局
	 */
	public static final int TOP_ALL_ORDER_INFO_LAYOUT_ID = TOP_DEFAULT_ORDER_INFO_LAYOUT_ID + 4;

	/**
	 * 订单信息展开按钮
	 */
	public static final int TOP_EXPAND_ORDER_INFO_BTN_ID = TOP_DEFAULT_ORDER_INFO_LAYOUT_ID + 6;

	/**
	 * 展开_商品名称_布局TextView
	 */
	public static final int TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID = TOP_DEFAULT_ORDER_INFO_LAYOUT_ID + 7;

	/**
	 * 展开_商品价格_布局TextView
	 */
	public static final int TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID = TOP_DEFAULT_ORDER_INFO_LAYOUT_ID + 8;

	/**
	 * 展开_商户_布局TextView
	 */
	public static final int TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID = TOP_DEFAULT_ORDER_INFO_LAYOUT_ID + 9;

	/**
	 * 展开_时间_布局TextView
	 */
	public static final int TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID = TOP_DEFAULT_ORDER_INFO_LAYOUT_ID + 10;

	/**
	 * 展开_订单号_布局TextView
	 */
	public static final int TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID = TOP_DEFAULT_ORDER_INFO_LAYOUT_ID + 11;

	// 展开布局_订单商品价格_value_id
	public static final int TOP_ALL_ORDER_INFO_PRODUCT_PRICE_VALUE_ID = TOP_DEFAULT_ORDER_INFO_LAYOUT_ID + 13;

	// 展开布局_订单商品名称_value_id
	public static final int TOP_ALL_ORDER_INFO_PRODUCT_NAME_VALUE_ID = TOP_DEFAULT_ORDER_INFO_LAYOUT_ID + 14;

	// 展开布局_商户名_value_id
	public static final int TOP_ALL_ORDER_INFO_MERCHANT_NAME_VALUE_ID = TOP_DEFAULT_ORDER_INFO_LAYOUT_ID + 15;

	// 展开布局_时间_value_id
	public static final int TOP_ALL_ORDER_INFO_ORDER_TIME_VALUE_ID = TOP_DEFAULT_ORDER_INFO_LAYOUT_ID + 16;

	// 展开布局_订单号_value_id
	public static final int TOP_ALL_ORDER_INFO_ORDER_NUM_VALUE_ID = TOP_DEFAULT_ORDER_INFO_LAYOUT_ID + 17;

	/**
	 * 得到总订单信息浮层布局
	 * 
	 * @param context
	 * 
	 * @return RelativeLayout
	 */
	public View getOrderInfoLayout(Activity context) {

		// Root container handed back to the caller; the method gives it no LayoutParams, so its
		// own size is decided by whatever parent it is added to.
		RelativeLayout topOrderInfoLayout = new RelativeLayout(context);
		// Only the root gets a background colour; neither panel sets one, so this colour shows
		// behind whichever panel is visible.
		topOrderInfoLayout.setBackgroundColor(0xFFFEF6E6);

		/*********************************** 默认订单信息 ***********************************/
		{
			// Compact panel: the product name on the first row and the price under it.
			RelativeLayout topDefaultOrderInfoLayout = new RelativeLayout(context);
			// The id lets a caller find this panel with findViewById, for example to change its
			// visibility when the fuller panel is shown.
			topDefaultOrderInfoLayout.setId(TOP_DEFAULT_ORDER_INFO_LAYOUT_ID);

			// 商品名
			TextView productName = new TextView(context);

			// The price's rules below anchor to this id; if it changes without them, the price
			// loses its left and below anchors.
			productName.setId(TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
			// Fixed text: nothing in this method reads order data, so showing real values means
			// looking the view up by its id and replacing the text.
			productName.setText("HTC野火手机");
			productName.setTextColor(0xFF404040);// 404040
			// setTextSize(float) is in scaled pixels, while the margins here are raw pixels, so
			// text follows the user's font scale but the spacing does not.
			productName.setTextSize(20f);

			RelativeLayout.LayoutParams productNameLayoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			// The name sits 22 px in from the panel's top and left edges; the price reuses the
			// left inset through ALIGN_LEFT below.
			productNameLayoutParams.topMargin = 22;
			productNameLayoutParams.leftMargin = 22;
			topDefaultOrderInfoLayout.addView(productName, productNameLayoutParams);

			// 商品价格
			TextView productPrice = new TextView(context);

			productPrice.setId(TOP_ORDER_INFO_PRUDUCT_PRICE_VALUE_ID);
			productPrice.setText("2562.00元");// 元
			productPrice.setTextColor(0xFFD60017);
			productPrice.setTextSize(20f);

			RelativeLayout.LayoutParams productPriceLayoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			// ALIGN_LEFT copies the name's left edge, so the price inherits the 22 px indent
			// without a leftMargin of its own.
			productPriceLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
			productPriceLayoutParams.addRule(RelativeLayout.BELOW, TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
			// With BELOW, this leaves a 16 px gap under the name, so the panel's height wraps to
			// 22 + name height + 16 + price height.
			productPriceLayoutParams.topMargin = 16;
			topDefaultOrderInfoLayout.addView(productPrice, productPriceLayoutParams);

			RelativeLayout.LayoutParams topDefaultOrderInfoLayoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

			// Pins the compact panel to the root's bottom edge, the same edge the fuller panel and
			// the expand button use.
			topDefaultOrderInfoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

			topOrderInfoLayout.addView(topDefaultOrderInfoLayout, topDefaultOrderInfoLayoutParams);
		}

		/**********************************************************************************
		 * 
		 * 
		 * 订单信息展开布局
		 */
		{
			// Fuller panel: five rows, each a grey label with its value to the right.
			RelativeLayout topAllOrderInfoLayout = new RelativeLayout(context);
			topAllOrderInfoLayout.setId(TOP_ALL_ORDER_INFO_LAYOUT_ID);
			// GONE makes the panel take no space and draw nothing, so of the two panels only the
			// compact one shows at first.
			topAllOrderInfoLayout.setVisibility(View.GONE);

			/* 商品名称 TextView */
			TextView allInfoProductNameText = new TextView(context);
			// The labels form the vertical chain: each later label is BELOW the one before, and
			// all of them ALIGN_LEFT to this first label, so every row keeps its 22 px indent.
			allInfoProductNameText.setId(TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
			allInfoProductNameText.setText("商品名称：");
			allInfoProductNameText.setTextColor(0xFF404040);
			allInfoProductNameText.setTextSize(20f);

			RelativeLayout.LayoutParams allInfoProductNameParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			allInfoProductNameParams.topMargin = 22;
			allInfoProductNameParams.leftMargin = 22;
			topAllOrderInfoLayout.addView(allInfoProductNameText, allInfoProductNameParams);

			/* 商品名称_value TextView */
			TextView allInfoProductNameValue = new TextView(context);
			allInfoProductNameValue.setId(TOP_ALL_ORDER_INFO_PRODUCT_NAME_VALUE_ID);
			allInfoProductNameValue.setText("HTC野火手机");
			allInfoProductNameValue.setTextColor(0xFF404040);
			allInfoProductNameValue.setTextSize(20f);

			RelativeLayout.LayoutParams allInfoProductNameValueParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			// Each value is RIGHT_OF its own label and ALIGN_TOP with it, so it sits on that row
			// 16 px after the label. Because the anchor is per row, values start at different x
			// positions when the labels differ in width, for example a three-character label
			// against a five-character one.
			allInfoProductNameValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
			allInfoProductNameValueParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
			allInfoProductNameValueParams.leftMargin = 16;
			topAllOrderInfoLayout.addView(allInfoProductNameValue, allInfoProductNameValueParams);

			/* 商品价格 TextView */
			TextView allInfoProductPriceText = new TextView(context);
			allInfoProductPriceText.setId(TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
			allInfoProductPriceText.setText("商品价格：");
			allInfoProductPriceText.setTextColor(0xFF404040);
			allInfoProductPriceText.setTextSize(20f);

			RelativeLayout.LayoutParams allInfoProductPriceParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			allInfoProductPriceParams.topMargin = 16;
			// The price label hangs below the name label and takes its left edge from it.
			allInfoProductPriceParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
			allInfoProductPriceParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
			topAllOrderInfoLayout.addView(allInfoProductPriceText, allInfoProductPriceParams);

			/* 商品价格_value TextView */
			TextView allInfoProductPriceValue = new TextView(context);
			allInfoProductPriceValue.setId(TOP_ALL_ORDER_INFO_PRODUCT_PRICE_VALUE_ID);
			allInfoProductPriceValue.setText("2562.00元");
			allInfoProductPriceValue.setTextColor(0xFFD60017);
			allInfoProductPriceValue.setTextSize(20f);

			RelativeLayout.LayoutParams allInfoProductValuePriceParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			allInfoProductValuePriceParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
			allInfoProductValuePriceParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
			allInfoProductValuePriceParams.leftMargin = 16;
			topAllOrderInfoLayout.addView(allInfoProductPriceValue, allInfoProductValuePriceParams);

			/* 商户名称 TextView */
			TextView allInfoMerchantNameText = new TextView(context);
			allInfoMerchantNameText.setId(TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
			allInfoMerchantNameText.setText("商户名称：");
			allInfoMerchantNameText.setTextColor(0xFF404040);
			allInfoMerchantNameText.setTextSize(20f);

			RelativeLayout.LayoutParams allInfoMerchantNameParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			allInfoMerchantNameParams.topMargin = 16;
			allInfoMerchantNameParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
			// BELOW points at the price label, not the name label, which continues the chain one
			// row down; ALIGN_LEFT still points at the first label.
			allInfoMerchantNameParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
			topAllOrderInfoLayout.addView(allInfoMerchantNameText, allInfoMerchantNameParams);

			/* 商户名称_value TextView */
			TextView allInfoMerchantNameValue = new TextView(context);
			allInfoMerchantNameValue.setId(TOP_ALL_ORDER_INFO_MERCHANT_NAME_VALUE_ID);
			allInfoMerchantNameValue.setText("京东商城");
			allInfoMerchantNameValue.setTextColor(0xFF404040);
			allInfoMerchantNameValue.setTextSize(20f);

			RelativeLayout.LayoutParams allInfoMerchantNameValueParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			allInfoMerchantNameValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
			allInfoMerchantNameValueParams.addRule(RelativeLayout.ALIGN_TOP,
					TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
			allInfoMerchantNameValueParams.leftMargin = 16;
			topAllOrderInfoLayout.addView(allInfoMerchantNameValue, allInfoMerchantNameValueParams);

			/* 时间 TextView */
			TextView allInfoOrderTimeText = new TextView(context);
			allInfoOrderTimeText.setId(TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
			allInfoOrderTimeText.setText("时间：");
			allInfoOrderTimeText.setTextColor(0xFF404040);
			allInfoOrderTimeText.setTextSize(20f);

			RelativeLayout.LayoutParams allInfoOrderTimeParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			allInfoOrderTimeParams.topMargin = 16;
			allInfoOrderTimeParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
			// The time row links to the merchant row above it.
			allInfoOrderTimeParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
			topAllOrderInfoLayout.addView(allInfoOrderTimeText, allInfoOrderTimeParams);

			/* 时间_value TextView */
			TextView allInfoOrderTimeValue = new TextView(context);
			allInfoOrderTimeValue.setId(TOP_ALL_ORDER_INFO_ORDER_TIME_VALUE_ID);
			allInfoOrderTimeValue.setText("2013-8-8 17:50:32");
			allInfoOrderTimeValue.setTextColor(0xFF404040);
			allInfoOrderTimeValue.setTextSize(20f);

			RelativeLayout.LayoutParams allInfoOrderTimeValueParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			allInfoOrderTimeValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
			allInfoOrderTimeValueParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
			allInfoOrderTimeValueParams.leftMargin = 16;
			topAllOrderInfoLayout.addView(allInfoOrderTimeValue, allInfoOrderTimeValueParams);

			/* 订单号 TextView */
			TextView allInfoOrderNumText = new TextView(context);
			allInfoOrderNumText.setId(TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
			allInfoOrderNumText.setText("订单号：");
			allInfoOrderNumText.setTextColor(0xFF404040);
			allInfoOrderNumText.setTextSize(20f);

			RelativeLayout.LayoutParams allInfoOrderNumParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			allInfoOrderNumParams.topMargin = 16;
			allInfoOrderNumParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
			// The order-number label is the last link, so the panel's wrapped height ends with
			// this row.
			allInfoOrderNumParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
			topAllOrderInfoLayout.addView(allInfoOrderNumText, allInfoOrderNumParams);

			/* 订单号_Value TextView */
			TextView allInfoOrderNumValue = new TextView(context);
			allInfoOrderNumValue.setId(TOP_ALL_ORDER_INFO_ORDER_NUM_VALUE_ID);
			allInfoOrderNumValue.setText("6624563256G5");
			allInfoOrderNumValue.setTextColor(0xFF404040);
			allInfoOrderNumValue.setTextSize(20f);

			RelativeLayout.LayoutParams allInfoOrderNumValueParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			allInfoOrderNumValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
			allInfoOrderNumValueParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
			allInfoOrderNumValueParams.leftMargin = 16;
			topAllOrderInfoLayout.addView(allInfoOrderNumValue, allInfoOrderNumValueParams);

			// 订单信息展开布局参数
			RelativeLayout.LayoutParams topAllOrderInfoLayoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

			// Pinned to the same bottom edge as the compact panel. Because it is added later it
			// draws above it, but it has no background, so if both panels were visible at once
			// their text would overlap.
			topAllOrderInfoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

			topOrderInfoLayout.addView(topAllOrderInfoLayout, topAllOrderInfoLayoutParams);
		}

		/*********************************** 展开按钮 ***********************************/
		{
			// 展开按钮
			ImageButton allExpandBtn = new ImageButton(context);
			// The id lets a caller find the button and attach a click handler; none is set here.
			allExpandBtn.setId(TOP_EXPAND_ORDER_INFO_BTN_ID);

			// The image is set as the background, not as the source, so it is scaled to the
			// button's bounds.
			allExpandBtn.setBackgroundDrawable(MyGetPicture.getDrawablePicture(context, FusionField.mResPath
					+ "a00000arrow_down"));

			RelativeLayout.LayoutParams expandBtnLayoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

			// Places the button in the root's bottom-right corner, 16 px from the right and 4 px
			// from the bottom. It is added after both panels, so it draws above whichever panel is
			// showing.
			expandBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			expandBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			expandBtnLayoutParams.rightMargin = 16;
			expandBtnLayoutParams.bottomMargin = 4;

			topOrderInfoLayout.addView(allExpandBtn, expandBtnLayoutParams);
		}

		// Returns the root; both panels and the button are its direct children.
		return topOrderInfoLayout;
	}
}
