/*
 * Builds, entirely in code, a panel that shows an order's details in two forms stacked in one
 * RelativeLayout: a compact block with a product name above its price, and a fuller
 * label-and-value table that starts hidden. Both blocks are pinned to the bottom of the outer
 * panel, and an image button is pinned to its bottom-right corner on top of them. Every child gets
 * one of the public ID constants. The RelativeLayout rules use these IDs to place siblings, and
 * code holding the returned view can use them to look children up. Nothing is kept between calls,
 * so each call returns a new, independent view tree.
 */
package com.brilavia.ui.layout600_1024;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;

/**
 * Holds no state, so getOrderInfoLayout can be called on any instance any number of times.
 */
public class OrderInfoLayout {

	/**
	 * IDs assigned with setId. Each must stay distinct among the siblings that refer to it,
	 * because a RelativeLayout rule naming an ID that no sibling carries is not applied, and the
	 * view then falls back toward the parent's top-left corner.
	 */
	public static final int TOP_DEFAULT_ORDER_INFO_LAYOUT_ID = 600000;
	public static final int TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID = 600001;
	public static final int TOP_ORDER_INFO_PRUDUCT_PRICE_VALUE_ID = 600002;
	public static final int TOP_ALL_ORDER_INFO_LAYOUT_ID = 600004;
	
	/**
	 * ID of the image button; no click listener is attached in this class, so the returned view's
	 * children are reachable for that only through this ID.
	 */
	public static final int TOP_EXPAND_ORDER_INFO_BTN_ID = 600006;
	
	/**
	 * Label IDs. The table's rows are chained off these, with each label placed below the previous
	 * label.
	 */
	public static final int TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID = 600007;
	public static final int TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID = 600008;
	public static final int TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID = 600009;
	public static final int TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID = 600010;
	public static final int TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID = 600011;
	
	/**
	 * Value IDs. Each value view is positioned only relative to its own label, never relative to
	 * another value.
	 */
	public static final int TOP_ALL_ORDER_INFO_PRODUCT_PRICE_VALUE_ID = 600013;
	public static final int TOP_ALL_ORDER_INFO_PRODUCT_NAME_VALUE_ID = 600014;
	public static final int TOP_ALL_ORDER_INFO_MERCHANT_NAME_VALUE_ID = 600015;
	public static final int TOP_ALL_ORDER_INFO_ORDER_TIME_VALUE_ID = 600016;
	public static final int TOP_ALL_ORDER_INFO_ORDER_NUM_VALUE_ID = 600017;
	
	
	
	/**
	 * Adds the compact block, then the hidden table, then the button. Since a RelativeLayout draws
	 * later children above earlier ones, the table covers the compact block when shown, and the
	 * button stays on top of both. Margins here are raw pixels, not density-scaled, while
	 * setTextSize(20) is in scaled pixels, so text and spacing scale differently across screens.
	 * The returned view carries no LayoutParams of its own; whoever adds it to a parent supplies
	 * them.
	 */
	public View getOrderInfoLayout(Activity context) {
		
		RelativeLayout topOrderInfoLayout = new RelativeLayout(context);
		// Opaque ARGB background. The inner blocks set none, so this color shows behind both.
		topOrderInfoLayout.setBackgroundColor(0xFFFEF6E6);
		
		// Compact block; its ID is set so it can be looked up, though no sibling rule in this
		// method refers to it.
		RelativeLayout topDefaultOrderInfoLayout = new RelativeLayout(context);
		topDefaultOrderInfoLayout.setId(TOP_DEFAULT_ORDER_INFO_LAYOUT_ID);
		
		TextView productName = new TextView(context);
		productName.setId(TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
		productName.setText("HTC野火手机");
		productName.setTextColor(0xFF404040);
		productName.setTextSize(20);
		RelativeLayout.LayoutParams productNameLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// 22px inset from the block's top and left. The price below takes its left edge from this
		// view through ALIGN_LEFT rather than from a margin of its own.
		productNameLayoutParams.topMargin = 22;
		productNameLayoutParams.leftMargin = 22;
		topDefaultOrderInfoLayout.addView(productName, productNameLayoutParams);
		
		TextView productPrice = new TextView(context);
		productPrice.setId(TOP_ORDER_INFO_PRUDUCT_PRICE_VALUE_ID);
		productPrice.setText("2562.00元");
		productPrice.setTextColor(0xFFD60017);
		productPrice.setTextSize(20);
		RelativeLayout.LayoutParams productPriceLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// ALIGN_LEFT plus BELOW keep the price in the name's column, 16px under it, however wide
		// the name text is.
		productPriceLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
		productPriceLayoutParams.addRule(RelativeLayout.BELOW, TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
		productPriceLayoutParams.topMargin = 16;
		topDefaultOrderInfoLayout.addView(productPrice, productPriceLayoutParams);
		
		RelativeLayout.LayoutParams topDefaultOrderInfoLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// With wrap_content height and bottom alignment, the block sits flush with the panel's
		// bottom edge. If the panel is taller than the block, the extra space ends up above it.
		topDefaultOrderInfoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		topOrderInfoLayout.addView(topDefaultOrderInfoLayout, topDefaultOrderInfoLayoutParams);
		
		
		RelativeLayout topAllOrderInfoLayout = new RelativeLayout(context);
		topAllOrderInfoLayout.setId(TOP_ALL_ORDER_INFO_LAYOUT_ID);
		// Starts GONE, so it is neither drawn nor counted when the panel measures its children;
		// until it is made visible, only the compact block and the button determine the panel's
		// wrapped size.
		topAllOrderInfoLayout.setVisibility(View.GONE);
		
		
		TextView allInfoProductNameText = new TextView(context);
		allInfoProductNameText.setId(TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		allInfoProductNameText.setText("商品名称：");
		allInfoProductNameText.setTextColor(0xFF404040);
		allInfoProductNameText.setTextSize(20);
		RelativeLayout.LayoutParams allInfoProductNameParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The first label carries the table's only top and left inset. Every later label copies
		// this view's left edge through ALIGN_LEFT, so changing these 22px values moves the whole
		// label column.
		allInfoProductNameParams.topMargin = 22;
		allInfoProductNameParams.leftMargin = 22;
		topAllOrderInfoLayout.addView(allInfoProductNameText, allInfoProductNameParams);
		
		TextView allInfoProductNameValue = new TextView(context);
		allInfoProductNameValue.setId(TOP_ALL_ORDER_INFO_PRODUCT_NAME_VALUE_ID);
		allInfoProductNameValue.setText("HTC野火手机");
		allInfoProductNameValue.setTextColor(0xFF404040);
		allInfoProductNameValue.setTextSize(20);
		RelativeLayout.LayoutParams allInfoProductNameValueParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// RIGHT_OF plus ALIGN_TOP put each value on its label's row, 16px past that label's own
		// width. The value column is therefore ragged: a longer label pushes its value further
		// right than a shorter one.
		allInfoProductNameValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		allInfoProductNameValueParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		allInfoProductNameValueParams.leftMargin = 16;
		topAllOrderInfoLayout.addView(allInfoProductNameValue, allInfoProductNameValueParams);
		
		TextView allInfoProductPriceText = new TextView(context);
		allInfoProductPriceText.setId(TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
		allInfoProductPriceText.setText("商品价格：");
		allInfoProductPriceText.setTextColor(0xFF404040);
		allInfoProductPriceText.setTextSize(20);
		RelativeLayout.LayoutParams allInfoProductPriceParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoProductPriceParams.topMargin = 16;
		allInfoProductPriceParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		// The rows chain as name, price, merchant, time, then order number, each label BELOW the
		// one before with a 16px gap. Inserting a row means pointing the following label's BELOW
		// rule at the new label's ID.
		allInfoProductPriceParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		topAllOrderInfoLayout.addView(allInfoProductPriceText, allInfoProductPriceParams);
		
		TextView allInfoProductPriceValue = new TextView(context);
		allInfoProductPriceValue.setId(TOP_ALL_ORDER_INFO_PRODUCT_PRICE_VALUE_ID);
		allInfoProductPriceValue.setText("2562.00元");
		allInfoProductPriceValue.setTextColor(0xFFD60017);
		allInfoProductPriceValue.setTextSize(20);
		RelativeLayout.LayoutParams allInfoProductValuePriceParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoProductValuePriceParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
		allInfoProductValuePriceParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
		allInfoProductValuePriceParams.leftMargin = 16;
		topAllOrderInfoLayout.addView(allInfoProductPriceValue, allInfoProductValuePriceParams);
		
		TextView allInfoMerchantNameText = new TextView(context);
		allInfoMerchantNameText.setId(TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
		allInfoMerchantNameText.setText("商户名称：");
		allInfoMerchantNameText.setTextColor(0xFF404040);
		allInfoMerchantNameText.setTextSize(20);
		RelativeLayout.LayoutParams allInfoMerchantNameParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoMerchantNameParams.topMargin = 16;
		allInfoMerchantNameParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		// Left edge still comes from the first label, while BELOW points at the price label; both
		// anchors must name siblings inside this table.
		allInfoMerchantNameParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
		topAllOrderInfoLayout.addView(allInfoMerchantNameText, allInfoMerchantNameParams);
		
		TextView allInfoMerchantNameValue = new TextView(context);
		allInfoMerchantNameValue.setId(TOP_ALL_ORDER_INFO_MERCHANT_NAME_VALUE_ID);
		allInfoMerchantNameValue.setText("京东商城");
		allInfoMerchantNameValue.setTextColor(0xFF404040);
		allInfoMerchantNameValue.setTextSize(20);
		RelativeLayout.LayoutParams allInfoMerchantNameValueParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoMerchantNameValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
		allInfoMerchantNameValueParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
		allInfoMerchantNameValueParams.leftMargin = 16;
		topAllOrderInfoLayout.addView(allInfoMerchantNameValue, allInfoMerchantNameValueParams);
		
		TextView allInfoOrderTimeText = new TextView(context);
		allInfoOrderTimeText.setId(TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
		allInfoOrderTimeText.setText("时间：");
		allInfoOrderTimeText.setTextColor(0xFF404040);
		allInfoOrderTimeText.setTextSize(20);
		RelativeLayout.LayoutParams allInfoOrderTimeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoOrderTimeParams.topMargin = 16;
		allInfoOrderTimeParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		allInfoOrderTimeParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
		topAllOrderInfoLayout.addView(allInfoOrderTimeText, allInfoOrderTimeParams);
		
		TextView allInfoOrderTimeValue = new TextView(context);
		allInfoOrderTimeValue.setId(TOP_ALL_ORDER_INFO_ORDER_TIME_VALUE_ID);
		allInfoOrderTimeValue.setText("2013-8-8 17:50:32");
		allInfoOrderTimeValue.setTextColor(0xFF404040);
		allInfoOrderTimeValue.setTextSize(20);
		RelativeLayout.LayoutParams allInfoOrderTimeValueParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoOrderTimeValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
		allInfoOrderTimeValueParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
		allInfoOrderTimeValueParams.leftMargin = 16;
		topAllOrderInfoLayout.addView(allInfoOrderTimeValue, allInfoOrderTimeValueParams);
		
		
		TextView allInfoOrderNumText = new TextView(context);
		allInfoOrderNumText.setId(TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
		allInfoOrderNumText.setText("订单号：");
		allInfoOrderNumText.setTextColor(0xFF404040);
		allInfoOrderNumText.setTextSize(20);
		RelativeLayout.LayoutParams allInfoOrderNumParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoOrderNumParams.topMargin = 16;
		allInfoOrderNumParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		// Last link in the chain; no margin follows this row, so the table's wrapped height ends
		// at the bottom of this row.
		allInfoOrderNumParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
		topAllOrderInfoLayout.addView(allInfoOrderNumText, allInfoOrderNumParams);
		
		TextView allInfoOrderNumValue = new TextView(context);
		allInfoOrderNumValue.setId(TOP_ALL_ORDER_INFO_ORDER_NUM_VALUE_ID);
		allInfoOrderNumValue.setText("6624563256G5");
		allInfoOrderNumValue.setTextColor(0xFF404040);
		allInfoOrderNumValue.setTextSize(20);
		RelativeLayout.LayoutParams allInfoOrderNumValueParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoOrderNumValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
		allInfoOrderNumValueParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
		allInfoOrderNumValueParams.leftMargin = 16;
		topAllOrderInfoLayout.addView(allInfoOrderNumValue, allInfoOrderNumValueParams);
		
		
		RelativeLayout.LayoutParams topAllOrderInfoLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Same bottom alignment as the compact block, so when visible the table fills the same
		// bottom-anchored space and is drawn above the compact block because it was added after
		// it.
		topAllOrderInfoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		topOrderInfoLayout.addView(topAllOrderInfoLayout, topAllOrderInfoLayoutParams);
		
		
		ImageButton allExpandBtn = new ImageButton(context);
		allExpandBtn.setId(TOP_EXPAND_ORDER_INFO_BTN_ID);
		// MyGetPicture loads the drawable from FusionField.mResPath with a resource name appended,
		// so the image depends on that static path's value at the moment this runs.
		allExpandBtn.setBackgroundDrawable(MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000arrow_down"));
		RelativeLayout.LayoutParams expandBtnLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Right and bottom alignment pin the button to the panel's bottom-right corner, 16px in
		// from the right and 4px up from the bottom, above whichever block is showing.
		expandBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		expandBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		expandBtnLayoutParams.rightMargin = 16;
		expandBtnLayoutParams.bottomMargin = 4;
		topOrderInfoLayout.addView(allExpandBtn, expandBtnLayoutParams);
		
		// Returns the outer panel; its inner views are reached through the ID constants above.
		return topOrderInfoLayout;
	}
	
}
