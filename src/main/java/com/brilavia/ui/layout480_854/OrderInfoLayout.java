/*
 * Builds the order summary panel in code. It is a tinted RelativeLayout that holds three children.
 * The first is a compact view with the product name and price. The second is an expanded view with
 * five label/value rows, which starts hidden. The third is an image button in the bottom-right
 * corner. Both views are pinned to the parent's bottom edge, so they share one strip rather than
 * stacking. The button is added last, so it is drawn above them. No listener or visibility change
 * is set here, so other code must find the button and the expanded view through the fixed IDs
 * below.
 */
package com.brilavia.ui.layout480_854;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;

public class OrderInfoLayout
{
	/**
	 * RelativeLayout rules such as BELOW, ALIGN_LEFT and RIGHT_OF find their anchor by these
	 * numbers. Each must stay unique within its parent, and renumbering one means updating every
	 * rule that names it.
	 */
	public static final int TOP_DEFAULT_ORDER_INFO_LAYOUT_ID = 600000;
	public static final int TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID = 600001;
	public static final int TOP_ORDER_INFO_PRUDUCT_PRICE_VALUE_ID = 600002;
	public static final int TOP_ALL_ORDER_INFO_LAYOUT_ID = 600004;
	
	
	
	public static final int TOP_EXPAND_ORDER_INFO_BTN_ID= 600006;
	public static final int TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID = 600007;
	public static final int TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID = 600008;
	public static final int TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID = 600009;
	public static final int TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID = 600010;
	public static final int TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID = 600011;
	
	/**
	 * Each value ID pairs with the label ID above it. Every value view is placed RIGHT_OF and
	 * ALIGN_TOP its label, so the two always sit on the same line.
	 */
	public static final int TOP_ALL_ORDER_INFO_PRODUCT_PRICE_VALUE_ID = 600013;
	public static final int TOP_ALL_ORDER_INFO_PRODUCT_NAME_VALUE_ID = 600014;
	public static final int TOP_ALL_ORDER_INFO_MERCHANT_NAME_VALUE_ID = 600015;
	public static final int TOP_ALL_ORDER_INFO_ORDER_TIME_VALUE_ID = 600016;
	public static final int TOP_ALL_ORDER_INFO_ORDER_NUM_VALUE_ID = 600017;

	

	/**
	 * Creates a brand-new view tree on every call, so nothing is shared between calls. The
	 * returned root has no ID and no layout params of its own, so its width and height depend on
	 * the container the caller adds it to.
	 */
	public View getOrderInfoLayout(Activity activity)
	{
		RelativeLayout topOrderInfoLayout = new RelativeLayout(activity);
		topOrderInfoLayout.setBackgroundColor(0xfffef6e6);
		

		// Compact view: the product name at the top left, with the price directly beneath it.
		RelativeLayout topDefaultOrderInfoLayout = new RelativeLayout(activity);
		topDefaultOrderInfoLayout.setId(TOP_DEFAULT_ORDER_INFO_LAYOUT_ID);
		//商品名称
		TextView productName = new TextView(activity);
		productName.setId(TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
		productName.setText("HTC野火手机");
		productName.setTextColor(0xff404040);
		productName.setTextSize(18);
		
		RelativeLayout.LayoutParams productNameLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// LayoutParams margins are raw pixels, while setTextSize(18) uses scaled pixels. As a
		// result, the spacing does not grow with screen density the way the text does.
		productNameLayoutParams.topMargin = 16;
		productNameLayoutParams.leftMargin = 16;
		topDefaultOrderInfoLayout.addView(productName, productNameLayoutParams);
		//商品价格
		TextView productPrice = new TextView(activity);
		productPrice.setId(TOP_ORDER_INFO_PRUDUCT_PRICE_VALUE_ID);
		productPrice.setText("2562.00元");
		productPrice.setTextColor(0xffd60017);
		productPrice.setTextSize(18);
		
		RelativeLayout.LayoutParams productPriceLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// ALIGN_LEFT plus BELOW place the price under the name. Its left edge follows the name's,
		// which already includes the 16-pixel margin, so no leftMargin is needed here.
		productPriceLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
		productPriceLayoutParams.addRule(RelativeLayout.BELOW,TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
		productPriceLayoutParams.topMargin = 16;
		topDefaultOrderInfoLayout.addView(productPrice,productPriceLayoutParams);
		

		RelativeLayout.LayoutParams topDefaultOrderInfoLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The compact view is anchored to the bottom at full width. The expanded view uses the
		// same rule, so the two overlap instead of one pushing the other.
		topDefaultOrderInfoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		topOrderInfoLayout.addView(topDefaultOrderInfoLayout, topDefaultOrderInfoLayoutParams);
		
		
		RelativeLayout topAllOrderInfoLayout = new RelativeLayout(activity);
		topAllOrderInfoLayout.setId(TOP_ALL_ORDER_INFO_LAYOUT_ID);
		// GONE removes the expanded view from measurement and layout entirely. At first only the
		// compact view and the button take part. Setting it VISIBLE puts it in the same
		// bottom-aligned area as the compact view.
		topAllOrderInfoLayout.setVisibility(View.GONE);
		//商品名称
		TextView allInfoProductNameText = new TextView(activity);
		allInfoProductNameText.setId(TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		allInfoProductNameText.setText("商品名称：");
		allInfoProductNameText.setTextColor(0xff404040);
		allInfoProductNameText.setTextSize(18);
		
		RelativeLayout.LayoutParams allInfoProductNameParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoProductNameParams.topMargin = 16;
		allInfoProductNameParams.leftMargin = 16;
		topAllOrderInfoLayout.addView(allInfoProductNameText, allInfoProductNameParams);
		
		TextView allInfoProductNameValue = new TextView(activity);
		allInfoProductNameValue.setId(TOP_ALL_ORDER_INFO_PRODUCT_NAME_VALUE_ID);
		allInfoProductNameValue.setText("HTC野火手机");
		allInfoProductNameValue.setTextColor(0xff404040);
		allInfoProductNameValue.setTextSize(18);
		RelativeLayout.LayoutParams allInfoProductNameValueParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoProductNameValueParams.addRule(RelativeLayout.RIGHT_OF,TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID );
		allInfoProductNameValueParams.addRule(RelativeLayout.ALIGN_TOP,TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
		allInfoProductNameValueParams.leftMargin = 16;
		topAllOrderInfoLayout.addView(allInfoProductNameValue, allInfoProductNameValueParams);
		
		//商品价格
		TextView allInfoProductPriceText = new TextView(activity);
		allInfoProductPriceText.setId(TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
		allInfoProductPriceText.setText("商品价格：");
		allInfoProductPriceText.setTextColor(0xff404040);
		allInfoProductPriceText.setTextSize(18);
		
		RelativeLayout.LayoutParams allInfoProductPriceParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoProductPriceParams.topMargin = 16;
		// Every later label aligns left with the product-name label, so all rows share one left
		// edge. BELOW names the previous row's label, which chains the rows downward 16 pixels
		// apart.
		allInfoProductPriceParams.addRule(RelativeLayout.ALIGN_LEFT,TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID );
		allInfoProductPriceParams.addRule(RelativeLayout.BELOW,TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID );
		topAllOrderInfoLayout.addView(allInfoProductPriceText, allInfoProductPriceParams);
		
		TextView allInfoProductPriceValue = new TextView(activity);
		allInfoProductPriceValue.setId(TOP_ALL_ORDER_INFO_PRODUCT_PRICE_VALUE_ID);
		allInfoProductPriceValue.setText("2562.00元");
		allInfoProductPriceValue.setTextColor(0xffd60017);
		allInfoProductPriceValue.setTextSize(18);
		RelativeLayout.LayoutParams allInfoProductValuePriceParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoProductValuePriceParams.addRule(RelativeLayout.RIGHT_OF,TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID );
		allInfoProductValuePriceParams.addRule(RelativeLayout.ALIGN_TOP,TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
		allInfoProductValuePriceParams.leftMargin = 16;
		topAllOrderInfoLayout.addView(allInfoProductPriceValue, allInfoProductValuePriceParams);
		
		//商户名称
		TextView allInfoMerchantNameText = new TextView(activity);
		allInfoMerchantNameText.setId(TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
		allInfoMerchantNameText.setText("商户名称：");
		allInfoMerchantNameText.setTextColor(0xff404040);
		allInfoMerchantNameText.setTextSize(18);
		
		RelativeLayout.LayoutParams allInfoMerchantNameParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoMerchantNameParams.topMargin = 16;
		allInfoMerchantNameParams.addRule(RelativeLayout.ALIGN_LEFT,TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID );
		// BELOW names the price label rather than the price value. Row spacing therefore follows
		// the label heights only: a value taller than its label does not push the next row down.
		allInfoMerchantNameParams.addRule(RelativeLayout.BELOW,TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID );
		topAllOrderInfoLayout.addView(allInfoMerchantNameText, allInfoMerchantNameParams);
		
		TextView allInfoMerchantNameValue = new TextView(activity);
		allInfoMerchantNameValue.setId(TOP_ALL_ORDER_INFO_MERCHANT_NAME_VALUE_ID);
		allInfoMerchantNameValue.setText("京东商城");
		allInfoMerchantNameValue.setTextColor(0xff404040);
		allInfoMerchantNameValue.setTextSize(18);
		RelativeLayout.LayoutParams allInfoMerchantNameValueParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoMerchantNameValueParams.addRule(RelativeLayout.RIGHT_OF,TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID );
		allInfoMerchantNameValueParams.addRule(RelativeLayout.ALIGN_TOP,TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
		allInfoMerchantNameValueParams.leftMargin = 16;
		topAllOrderInfoLayout.addView(allInfoMerchantNameValue, allInfoMerchantNameValueParams);
		
		
		// 订单时间
		TextView allInfoOrderTimeText = new TextView(activity);
		allInfoOrderTimeText.setId(TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
		allInfoOrderTimeText.setText("时间：");
		allInfoOrderTimeText.setTextColor(0xff404040);
		allInfoOrderTimeText.setTextSize(18);
		
		RelativeLayout.LayoutParams allInfoOrderTimeParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoOrderTimeParams.topMargin = 16;
		allInfoOrderTimeParams.addRule(RelativeLayout.ALIGN_LEFT,TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID );
		allInfoOrderTimeParams.addRule(RelativeLayout.BELOW,TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID );
		topAllOrderInfoLayout.addView(allInfoOrderTimeText, allInfoOrderTimeParams);
		
		TextView allInfoOrderTimeValue = new TextView(activity);
		allInfoOrderTimeValue.setId(TOP_ALL_ORDER_INFO_ORDER_TIME_VALUE_ID);
		// Every value here is a fixed string. To show different order data, set the text on the
		// views found through the VALUE IDs.
		allInfoOrderTimeValue.setText("2013-8-8 17:50:32");
		allInfoOrderTimeValue.setTextColor(0xff404040);
		allInfoOrderTimeValue.setTextSize(18);
		RelativeLayout.LayoutParams allInfoOrderTimeValueParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoOrderTimeValueParams.addRule(RelativeLayout.RIGHT_OF,TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID );
		allInfoOrderTimeValueParams.addRule(RelativeLayout.ALIGN_TOP,TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
		allInfoOrderTimeValueParams.leftMargin = 16;
		topAllOrderInfoLayout.addView(allInfoOrderTimeValue, allInfoOrderTimeValueParams);
		
		
		// 订单号
		TextView allInfoOrderNumText = new TextView(activity);
		allInfoOrderNumText.setId(TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
		allInfoOrderNumText.setText("订单号：");
		allInfoOrderNumText.setTextColor(0xff404040);
		allInfoOrderNumText.setTextSize(18);
		
		RelativeLayout.LayoutParams allInfoOrderNumParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoOrderNumParams.topMargin = 16;
		allInfoOrderNumParams.addRule(RelativeLayout.ALIGN_LEFT,TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID );
		allInfoOrderNumParams.addRule(RelativeLayout.BELOW,TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID );
		topAllOrderInfoLayout.addView(allInfoOrderNumText, allInfoOrderNumParams);
		
		TextView allInfoOrderNumValue = new TextView(activity);
		allInfoOrderNumValue.setId(TOP_ALL_ORDER_INFO_ORDER_NUM_VALUE_ID);
		allInfoOrderNumValue.setText("6624563256G5");
		allInfoOrderNumValue.setTextColor(0xff404040);
		allInfoOrderNumValue.setTextSize(18);
		RelativeLayout.LayoutParams allInfoOrderNumValueParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		allInfoOrderNumValueParams.addRule(RelativeLayout.RIGHT_OF,TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID );
		allInfoOrderNumValueParams.addRule(RelativeLayout.ALIGN_TOP,TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
		allInfoOrderNumValueParams.leftMargin = 16;
		topAllOrderInfoLayout.addView(allInfoOrderNumValue, allInfoOrderNumValueParams);
		
		
		
		// Mirrors the compact view's params: full width, wrapped height, bottom-aligned. Both
		// views therefore occupy the same bottom strip.
		RelativeLayout.LayoutParams topAllOrderInfoLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		topAllOrderInfoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		topOrderInfoLayout.addView(topAllOrderInfoLayout, topAllOrderInfoLayoutParams);
		
		
		ImageButton allExpandBtn = new ImageButton(activity);
		allExpandBtn.setId(TOP_EXPAND_ORDER_INFO_BTN_ID);
		// The arrow image is loaded through MyGetPicture from FusionField.mResPath plus a file
		// name. It is set as the background, and both dimensions are WRAP_CONTENT, so the button's
		// size comes mainly from that image.
		allExpandBtn.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity,FusionField.mResPath + "a00000arrow_down"));
		RelativeLayout.LayoutParams expandBtnLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Places the button in the bottom-right corner, 16 pixels from the right and 4 from the
		// bottom. That puts it inside the strip the two info views share.
		expandBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		expandBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		expandBtnLayoutParams.rightMargin = 16;
		expandBtnLayoutParams.bottomMargin = 4;
		topOrderInfoLayout.addView(allExpandBtn, expandBtnLayoutParams);

		// The caller gets the root. It reaches the button and the expanded view by calling
		// findViewById with the constants above.
		return topOrderInfoLayout;
	}

}
