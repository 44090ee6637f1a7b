/*
 * Builds, entirely in code, an order-details header: a cream-colored RelativeLayout holding a
 * compact panel with product name and price, a fuller label/value panel of five rows that starts
 * out GONE, and an image button in the bottom-right corner. Both panels and the button are
 * bottom-aligned in the same root, so they share its bottom edge, and views added later draw on
 * top of earlier ones. Nothing is kept between calls: each call to getOrderInfoLayout returns a
 * fresh view tree. The public ID constants are what findViewById needs to reach its parts.
 */
package com.brilavia.ui.layout540_960;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;

/**
 * 订单信息界面
 */

public class OrderInfoLayout {
//布局ID段6
	
	//默认信息布局ID段0
	public static final int TOP_DEFAULT_ORDER_INFO_LAYOUT_ID = 600000;
	/**
	 * Derived from the compact panel's ID: 600000 + 1 = 600001 for the name and 600000 + 2 =
	 * 600002 for the price. In this file they are referenced only by rules inside the compact
	 * panel, since RelativeLayout rules resolve among siblings of one parent.
	 */
	public static final int TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID = TOP_DEFAULT_ORDER_INFO_LAYOUT_ID+1;
	public static final int TOP_ORDER_INFO_PRUDUCT_PRICE_VALUE_ID = TOP_DEFAULT_ORDER_INFO_LAYOUT_ID+2;
	
	//所有订单信息布局ID
	public static final int TOP_ALL_ORDER_INFO_LAYOUT_ID = 600004;
	
	/**
	 * The expand button ID sits between the two panel ID ranges. All IDs here must stay unique
	 * inside topOrderInfoLayout, because every BELOW, ALIGN_* and RIGHT_OF rule looks views up by ID.
	 */
	public static final int TOP_EXPAND_ORDER_INFO_BTN_ID = 600006;
	
	/**
	 * Label IDs for the five rows of the full panel, top to bottom: product name, price, merchant,
	 * time, order number. Every label after the first hangs BELOW the previous label and takes
	 * ALIGN_LEFT from the product-name label.
	 */
	public static final int TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID = 600007;
	public static final int TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID = 600008;
	public static final int TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID = 600009;
	public static final int TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID = 600010;
	public static final int TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID = 600011;
	
	
	/**
	 * Value IDs pair with the label IDs above, and each value sits RIGHT_OF its label with
	 * ALIGN_TOP. The price value is 600013 and the name value 600014, so their numeric order does
	 * not follow the row order.
	 */
	public static final int TOP_ALL_ORDER_INFO_PRODUCT_PRICE_VALUE_ID = 600013;
	public static final int TOP_ALL_ORDER_INFO_PRODUCT_NAME_VALUE_ID = 600014;
	public static final int TOP_ALL_ORDER_INFO_MERCHANT_NAME_VALUE_ID = 600015;
	public static final int TOP_ALL_ORDER_INFO_ORDER_TIME_VALUE_ID = 600016;
	public static final int TOP_ALL_ORDER_INFO_ORDER_NUM_VALUE_ID = 600017;
	
	/**
	 * Creates the whole tree on each call; context is the Context for every view and is also
	 * handed to MyGetPicture to load the arrow drawable. The returned root gets no LayoutParams
	 * here, so the caller's addView or setContentView decides its size.
	 */
	public View getOrderInfoLayout(Activity context)
	{
		@SuppressWarnings("deprecation")
		RelativeLayout topOrderInfoLayout = new RelativeLayout(context);
		// Opaque ARGB cream behind everything; neither panel sets a background of its own.
		topOrderInfoLayout.setBackgroundColor(0xfffef6e6);
		
		RelativeLayout topDefaultOrderInfoLayout = new RelativeLayout(context);
		// The ID lets findViewById reach this panel; no rule in the root refers to it.
		topDefaultOrderInfoLayout.setId(TOP_DEFAULT_ORDER_INFO_LAYOUT_ID);
		
		TextView topOrderInfoPruductNameText = new TextView(context);
		topOrderInfoPruductNameText.setId(TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
		topOrderInfoPruductNameText.setText("HTC野火手机");
		topOrderInfoPruductNameText.setTextColor(0xff404040);
		// setTextSize(float) takes scaled pixels, so this 20 follows the user's font-size setting,
		// while the margins below are raw pixels.
		topOrderInfoPruductNameText.setTextSize(20);
		LayoutParams mTopOrderInfoPruductNameTextParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// 22 px from the panel's top and left edges; the price row gets its left edge through
		// ALIGN_LEFT rather than a margin of its own.
		mTopOrderInfoPruductNameTextParam.topMargin = 22;
		mTopOrderInfoPruductNameTextParam.leftMargin = 22;
		topDefaultOrderInfoLayout.addView(topOrderInfoPruductNameText, mTopOrderInfoPruductNameTextParam);
		
		TextView topOrderInfoPruductPriceText = new TextView(context);
		topOrderInfoPruductPriceText.setId(TOP_ORDER_INFO_PRUDUCT_PRICE_VALUE_ID);
		topOrderInfoPruductPriceText.setText("2562.00元");
		// Opaque red, the same value the full panel uses for its price value.
		topOrderInfoPruductPriceText.setTextColor(0xffd60017);
		topOrderInfoPruductPriceText.setTextSize(20);
		
		LayoutParams mTopOrderInfoPruductPriceTextParam = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// ALIGN_LEFT plus BELOW put the price under the name with flush left edges and a 16 px
		// gap: if the name row ends at y = 22 + h, the price starts at 22 + h + 16.
		mTopOrderInfoPruductPriceTextParam.addRule(RelativeLayout.ALIGN_LEFT,TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
		mTopOrderInfoPruductPriceTextParam.addRule(RelativeLayout.BELOW,TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
		mTopOrderInfoPruductPriceTextParam.topMargin = 16;
		topDefaultOrderInfoLayout.addView(topOrderInfoPruductPriceText, mTopOrderInfoPruductPriceTextParam);
		
		// MATCH_PARENT width and WRAP_CONTENT height make the panel as tall as its two rows plus
		// margins, and ALIGN_PARENT_BOTTOM pins it to the root's bottom edge.
		LayoutParams topDefaultOrderInfoLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		topDefaultOrderInfoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		topOrderInfoLayout.addView(topDefaultOrderInfoLayout, topDefaultOrderInfoLayoutParams);
		
		RelativeLayout topAllOrderInfoLayout = new RelativeLayout(context);
		topAllOrderInfoLayout.setId(TOP_ALL_ORDER_INFO_LAYOUT_ID);
		// Starts GONE, so on first layout it takes no space and only the compact panel and the
		// button are visible. Setting this view to VISIBLE is what shows the five-row details.
		topAllOrderInfoLayout.setVisibility(View.GONE);
		
		TextView mAllOrderInfoPruductNameText = new TextView(context);
		mAllOrderInfoPruductNameText.setId(TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		mAllOrderInfoPruductNameText.setText("商品名称：");
		mAllOrderInfoPruductNameText.setTextColor(0xff404040);
		mAllOrderInfoPruductNameText.setTextSize(20);
		LayoutParams mAllOrderInfoPruductNameTextParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// Anchor for the whole panel: 22 px in from the top and left, and every later label takes
		// its left edge from this view.
		mAllOrderInfoPruductNameTextParam.topMargin = 22;
		mAllOrderInfoPruductNameTextParam.leftMargin = 22;
		topAllOrderInfoLayout.addView(mAllOrderInfoPruductNameText, mAllOrderInfoPruductNameTextParam);
		
		TextView mAllOrderInfoPruductNameTextValue = new TextView(context);
		mAllOrderInfoPruductNameTextValue.setId(TOP_ALL_ORDER_INFO_PRODUCT_NAME_VALUE_ID);
		mAllOrderInfoPruductNameTextValue.setText("HTC野火手机");
		mAllOrderInfoPruductNameTextValue.setTextColor(0xff404040);
		mAllOrderInfoPruductNameTextValue.setTextSize(20);
		LayoutParams mAllOrderInfoPruductNameTextValueParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// RIGHT_OF with a 16 px leftMargin starts the value 16 px past its own label's right edge,
		// and ALIGN_TOP keeps the tops level. Because the labels differ in width, where each value
		// starts depends on its own label.
		mAllOrderInfoPruductNameTextValueParam.addRule(RelativeLayout.RIGHT_OF,TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		mAllOrderInfoPruductNameTextValueParam.addRule(RelativeLayout.ALIGN_TOP,TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		mAllOrderInfoPruductNameTextValueParam.leftMargin = 16;
		topAllOrderInfoLayout.addView(mAllOrderInfoPruductNameTextValue, mAllOrderInfoPruductNameTextValueParam);
		
		TextView mAllOrderInfoPruductPriceText = new TextView(context);
		mAllOrderInfoPruductPriceText.setId(TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
		mAllOrderInfoPruductPriceText.setText("商品价格：");
		mAllOrderInfoPruductPriceText.setTextColor(0xff404040);
		mAllOrderInfoPruductPriceText.setTextSize(20);
		LayoutParams mAllOrderInfoPruductPriceTextParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		mAllOrderInfoPruductPriceTextParam.topMargin = 16;
		// The left edge comes from the first label and the vertical position from the label above,
		// 16 px lower.
		mAllOrderInfoPruductPriceTextParam.addRule(RelativeLayout.ALIGN_LEFT,TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		mAllOrderInfoPruductPriceTextParam.addRule(RelativeLayout.BELOW,TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		topAllOrderInfoLayout.addView(mAllOrderInfoPruductPriceText, mAllOrderInfoPruductPriceTextParam);
		
		TextView mAllOrderInfoPruductPriceTextValue = new TextView(context);
		mAllOrderInfoPruductPriceTextValue.setId(TOP_ALL_ORDER_INFO_PRODUCT_PRICE_VALUE_ID);
		mAllOrderInfoPruductPriceTextValue.setText("2562.00元");
		mAllOrderInfoPruductPriceTextValue.setTextColor(0xffd60017);
		mAllOrderInfoPruductPriceTextValue.setTextSize(20);
		LayoutParams mAllOrderInfoPruductPriceTextValueParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		mAllOrderInfoPruductPriceTextValueParam.addRule(RelativeLayout.RIGHT_OF,TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
		mAllOrderInfoPruductPriceTextValueParam.addRule(RelativeLayout.ALIGN_TOP,TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
		mAllOrderInfoPruductPriceTextValueParam.leftMargin = 16;
		topAllOrderInfoLayout.addView(mAllOrderInfoPruductPriceTextValue, mAllOrderInfoPruductPriceTextValueParam);
		
		TextView mAllOrderInfoMerchantNameText = new TextView(context);
		mAllOrderInfoMerchantNameText.setId(TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
		mAllOrderInfoMerchantNameText.setText("商户名称：");
		mAllOrderInfoMerchantNameText.setTextColor(0xff404040);
		mAllOrderInfoMerchantNameText.setTextSize(20);
		LayoutParams mAllOrderInfoMerchantNameTextParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		mAllOrderInfoMerchantNameTextParam.topMargin = 16;
		mAllOrderInfoMerchantNameTextParam.addRule(RelativeLayout.ALIGN_LEFT,TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		// BELOW points at the price label, not the name label, which keeps the column in row
		// order. Two labels pointing at the same anchor would be laid over each other.
		mAllOrderInfoMerchantNameTextParam.addRule(RelativeLayout.BELOW,TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
		topAllOrderInfoLayout.addView(mAllOrderInfoMerchantNameText, mAllOrderInfoMerchantNameTextParam);
		
		TextView mAllOrderInfoMerchantNameTextValue = new TextView(context);
		mAllOrderInfoMerchantNameTextValue.setId(TOP_ALL_ORDER_INFO_MERCHANT_NAME_VALUE_ID);
		mAllOrderInfoMerchantNameTextValue.setText("京东商城");
		mAllOrderInfoMerchantNameTextValue.setTextColor(0xff404040);
		mAllOrderInfoMerchantNameTextValue.setTextSize(20);
		LayoutParams mAllOrderInfoMerchantNameTextValueParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		mAllOrderInfoMerchantNameTextValueParam.addRule(RelativeLayout.RIGHT_OF,TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
		mAllOrderInfoMerchantNameTextValueParam.addRule(RelativeLayout.ALIGN_TOP,TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
		mAllOrderInfoMerchantNameTextValueParam.leftMargin = 16;
		topAllOrderInfoLayout.addView(mAllOrderInfoMerchantNameTextValue, mAllOrderInfoMerchantNameTextValueParam);
		
		TextView mAllOrderInfoOrderTimeText = new TextView(context);
		mAllOrderInfoOrderTimeText.setId(TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
		mAllOrderInfoOrderTimeText.setText("时间：");
		mAllOrderInfoOrderTimeText.setTextColor(0xff404040);
		mAllOrderInfoOrderTimeText.setTextSize(20);
		LayoutParams mAllOrderInfoOrderTimeTextParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		mAllOrderInfoOrderTimeTextParam.topMargin = 16;
		mAllOrderInfoOrderTimeTextParam.addRule(RelativeLayout.ALIGN_LEFT,TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		// Chained below the merchant label, with the same left edge and 16 px gap.
		mAllOrderInfoOrderTimeTextParam.addRule(RelativeLayout.BELOW,TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
		topAllOrderInfoLayout.addView(mAllOrderInfoOrderTimeText, mAllOrderInfoOrderTimeTextParam);
		
		TextView mAllOrderInfoOrderTimeTextValue = new TextView(context);
		mAllOrderInfoOrderTimeTextValue.setId(TOP_ALL_ORDER_INFO_ORDER_TIME_VALUE_ID);
		mAllOrderInfoOrderTimeTextValue.setText("2013-8-8 17:50:32");
		mAllOrderInfoOrderTimeTextValue.setTextColor(0xff404040);
		mAllOrderInfoOrderTimeTextValue.setTextSize(20);
		LayoutParams mAllOrderInfoOrderTimeTextValueParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		mAllOrderInfoOrderTimeTextValueParam.addRule(RelativeLayout.RIGHT_OF,TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
		mAllOrderInfoOrderTimeTextValueParam.addRule(RelativeLayout.ALIGN_TOP,TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
		mAllOrderInfoOrderTimeTextValueParam.leftMargin = 16;
		topAllOrderInfoLayout.addView(mAllOrderInfoOrderTimeTextValue, mAllOrderInfoOrderTimeTextValueParam);
		
		TextView mAllOrderInfoOrderNumText = new TextView(context);
		mAllOrderInfoOrderNumText.setId(TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
		mAllOrderInfoOrderNumText.setText("订单号：");
		mAllOrderInfoOrderNumText.setTextColor(0xff404040);
		mAllOrderInfoOrderNumText.setTextSize(20);
		LayoutParams mAllOrderInfoOrderNumTextParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		mAllOrderInfoOrderNumTextParam.topMargin = 16;
		mAllOrderInfoOrderNumTextParam.addRule(RelativeLayout.ALIGN_LEFT,TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		// Last row, chained below the time label. No bottom margin is set, so the panel's
		// WRAP_CONTENT height ends at this row's bottom.
		mAllOrderInfoOrderNumTextParam.addRule(RelativeLayout.BELOW,TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
		topAllOrderInfoLayout.addView(mAllOrderInfoOrderNumText, mAllOrderInfoOrderNumTextParam);
		
		TextView mAllOrderInfoOrderNumTextValue = new TextView(context);
		mAllOrderInfoOrderNumTextValue.setId(TOP_ALL_ORDER_INFO_ORDER_NUM_VALUE_ID);
		mAllOrderInfoOrderNumTextValue.setText("6624563256G5");
		mAllOrderInfoOrderNumTextValue.setTextColor(0xff404040);
		mAllOrderInfoOrderNumTextValue.setTextSize(20);
		LayoutParams mAllOrderInfoOrderNumTextValueParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		mAllOrderInfoOrderNumTextValueParam.addRule(RelativeLayout.RIGHT_OF,TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
		mAllOrderInfoOrderNumTextValueParam.addRule(RelativeLayout.ALIGN_TOP,TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
		mAllOrderInfoOrderNumTextValueParam.leftMargin = 16;
		topAllOrderInfoLayout.addView(mAllOrderInfoOrderNumTextValue, mAllOrderInfoOrderNumTextValueParam);
		
		LayoutParams topAllOrderInfoLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		// Same rules as the compact panel, so when shown the full panel fills the same
		// bottom-anchored slot. It was added after the compact panel, so it is drawn above it.
		topAllOrderInfoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		topOrderInfoLayout.addView(topAllOrderInfoLayout, topAllOrderInfoLayoutParams);
		
		// Added last, so it draws over whichever panel is showing.
		ImageButton topExpandOrderInfoBtn = new ImageButton(context);
		topExpandOrderInfoBtn.setId(TOP_EXPAND_ORDER_INFO_BTN_ID);
		// The drawable is loaded by a name appended to FusionField.mResPath. No click handling is
		// attached in this method, so the button is reached through TOP_EXPAND_ORDER_INFO_BTN_ID.
		Drawable mExpandBtnMapDrawable = MyGetPicture.getDrawablePicture(context, FusionField.mResPath+"a00000arrow_down");
		// Set as the background rather than the image source, the picture fills the button's
		// bounds and drives its WRAP_CONTENT size.
		topExpandOrderInfoBtn.setBackgroundDrawable(mExpandBtnMapDrawable);
		LayoutParams mExpandBtnLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// Right and bottom edges of the root, inset 16 px from the right and 4 px from the bottom,
		// so the button overlaps the right end of the visible panel.
		mExpandBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		mExpandBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		mExpandBtnLayoutParams.rightMargin = 16;
		mExpandBtnLayoutParams.bottomMargin = 4;
		topOrderInfoLayout.addView(topExpandOrderInfoBtn,mExpandBtnLayoutParams);
		// The caller gets only the root; the inner views are reached by their IDs.
		return topOrderInfoLayout;
	}
}
