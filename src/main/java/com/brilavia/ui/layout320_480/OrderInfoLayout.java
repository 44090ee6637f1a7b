/*
 * Builds the order-summary strip in code: an opaque beige RelativeLayout that holds a two-line
 * panel with product name and price, a fuller label/value table that starts hidden, and an arrow
 * image button. The table shows product, price, merchant, time and order number. Both inner panels
 * are pinned to the container's bottom, so they share one slot, and the hidden table takes no
 * space. Every child gets an id from the constants below so that sibling RelativeLayout rules can
 * point at it, and because the constants are public, callers can use them to look the views up.
 * Text sizes are in sp; margins are raw pixels.
 */
package com.brilavia.ui.layout320_480;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;

/**
 * 顶部订单详情的布局
 */
public class OrderInfoLayout {

    /**
     * View ids in the 600000 range. RelativeLayout rules find sibling views by these ids, so each
     * value must stay distinct among views under the same parent, or a rule such as BELOW or
     * RIGHT_OF would bind to the wrong view.
     */
    public static final int TOP_DEFAULT_ORDER_INFO_LAYOUT_ID = 600000,

    TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID = 600001,

    TOP_ORDER_INFO_PRUDUCT_PRICE_VALUE_ID = 600002,

    TOP_ALL_ORDER_INFO_LAYOUT_ID = 600004,

    TOP_EXPAND_ORDER_INFO_BTN_ID = 600006,
    
    TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID = 600007,
            
    TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID = 600008,
    
    TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID = 600009,
    
    TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID = 600010,
    
    TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID = 600011,
    
    
	TOP_ALL_ORDER_INFO_PRODUCT_PRICE_VALUE_ID = 600013,
    
    TOP_ALL_ORDER_INFO_PRODUCT_NAME_VALUE_ID = 600014,
    
    TOP_ALL_ORDER_INFO_MERCHANT_NAME_VALUE_ID = 600015,
    
    TOP_ALL_ORDER_INFO_ORDER_TIME_VALUE_ID = 600016,
    
    TOP_ALL_ORDER_INFO_ORDER_NUM_VALUE_ID = 600017;
    
    
    

    /**
     * Creates a fresh view tree on every call, and nothing is kept in fields, so two calls return
     * independent views. paramActivity serves only as the Context for building views and loading
     * the arrow image. The returned root has no LayoutParams of its own, so the caller's addView
     * decides its size.
     */
    public View getOrderInfoLayout(Activity paramActivity) {
        RelativeLayout topOrderInfoLayout = new RelativeLayout(paramActivity);//用于包围其他布局的总布局
        // ARGB with alpha 0xff, so the strip is fully opaque and covers whatever lies behind it.
        topOrderInfoLayout.setBackgroundColor(0xfffef6e6);


        


        /*
         * 以下定义默认的产品详情布局
         */
        RelativeLayout topDefaultOrderInfoLayout = new RelativeLayout(paramActivity);
        // The expand button's ALIGN_BOTTOM rule anchors to this id; without it the button would
        // lose its vertical anchor.
        topDefaultOrderInfoLayout.setId(TOP_DEFAULT_ORDER_INFO_LAYOUT_ID);
        
       
        TextView productName = new TextView(paramActivity);
        
        productName.setId(TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
        productName.setText("HTC野火手机");
        productName.setTextColor(0xff404040);
      
        // Single-argument setTextSize is in sp, so the text follows the user's font scale while
        // the margins here stay in pixels.
        productName.setTextSize(12f);
        RelativeLayout.LayoutParams productNameLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // With no position rules the name sits at the panel's top-left, 10px in and 6px down. The
        // price line below is positioned from it.
        productNameLayoutParams.topMargin = 6;
        productNameLayoutParams.leftMargin = 10;
        topDefaultOrderInfoLayout.addView(productName, productNameLayoutParams);
        
        
       
        TextView productPrice = new TextView(paramActivity);
        productPrice.setId(TOP_ORDER_INFO_PRUDUCT_PRICE_VALUE_ID);
        productPrice.setText("2562.00元");
        productPrice.setTextColor(0xffd60017);
      
        productPrice.setTextSize(12f);
        RelativeLayout.LayoutParams productPriceLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // ALIGN_LEFT keeps the price's left edge on the name's (x = 10). BELOW plus the 6px top
        // margin puts it one line under, so the panel is name height + price height + 12px tall.
        productPriceLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
        productPriceLayoutParams.addRule(RelativeLayout.BELOW, TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
        productPriceLayoutParams.topMargin = 6;
        topDefaultOrderInfoLayout.addView(productPrice, productPriceLayoutParams);
        

        // MATCH_PARENT width lets the button, aligned to the container's right, sit over this
        // panel's right end. WRAP_CONTENT height keeps the panel only as tall as its two lines.
        RelativeLayout.LayoutParams topDefaultOrderInfoLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Pinned to the container's bottom, the same anchor the full table uses further down, so
        // the two panels occupy one slot.
        topDefaultOrderInfoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        topOrderInfoLayout.addView(topDefaultOrderInfoLayout, topDefaultOrderInfoLayoutParams);
        
        

        /*
         * 以下定义展开后的全部订单详情布局（默认隐藏）
         */
        RelativeLayout topAllOrderInfoLayout = new RelativeLayout(paramActivity);
        topAllOrderInfoLayout.setId(TOP_ALL_ORDER_INFO_LAYOUT_ID);
        // GONE rather than INVISIBLE, so the collapsed table takes no space and the container
        // wraps only the compact panel. Making it appear means changing the visibility of the view
        // with TOP_ALL_ORDER_INFO_LAYOUT_ID.
        topAllOrderInfoLayout.setVisibility(View.GONE);
        
        
        //商品名称的标签
        TextView allInfoProductNameText = new TextView(paramActivity);
        allInfoProductNameText.setId(TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
        allInfoProductNameText.setText("商品名称：");
        allInfoProductNameText.setTextColor(0xff404040);
      
        allInfoProductNameText.setTextSize(12f);
        RelativeLayout.LayoutParams allInfoProductNameParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // This is the first label of the table's label column. Every later label copies this one's
        // left edge (x = 10) and stacks BELOW the previous label, 6px under it.
        allInfoProductNameParams.topMargin = 6;
        allInfoProductNameParams.leftMargin = 10;
        topAllOrderInfoLayout.addView(allInfoProductNameText, allInfoProductNameParams);
        
        
        //商品名称的值
        TextView allInfoProductNameValue = new TextView(paramActivity);
        allInfoProductNameValue.setId(TOP_ALL_ORDER_INFO_PRODUCT_NAME_VALUE_ID);
        allInfoProductNameValue.setText("HTC野火手机");
        allInfoProductNameValue.setTextColor(0xff404040);
      
        allInfoProductNameValue.setTextSize(12f);
        RelativeLayout.LayoutParams allInfoProductNameValueParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        
        // Each value is RIGHT_OF its own label and ALIGN_TOP with it, so the label drives the
        // row's position. The value starts 10px past that label's right edge, so its x follows the
        // label's width.
        allInfoProductNameValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
        allInfoProductNameValueParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);

        allInfoProductNameValueParams.leftMargin = 10;
        topAllOrderInfoLayout.addView(allInfoProductNameValue, allInfoProductNameValueParams);
        
        //商品价格的标签
        TextView allInfoProductPriceText = new TextView(paramActivity);
        allInfoProductPriceText.setId(TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
        allInfoProductPriceText.setText("商品价格：");
        allInfoProductPriceText.setTextColor(0xff404040);
      
        allInfoProductPriceText.setTextSize(12f);
        RelativeLayout.LayoutParams allInfoProductPriceParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        allInfoProductPriceParams.topMargin = 6;
        // The left edge is copied from the first label, not the previous one. Only the BELOW
        // anchor changes from row to row, which gives name, price, merchant, time and order number
        // from top to bottom.
        allInfoProductPriceParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
        allInfoProductPriceParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
        topAllOrderInfoLayout.addView(allInfoProductPriceText, allInfoProductPriceParams);
        
        
        //商品价格的值
        TextView allInfoProductPriceValue = new TextView(paramActivity);
        allInfoProductPriceValue.setId(TOP_ALL_ORDER_INFO_PRODUCT_PRICE_VALUE_ID);
        allInfoProductPriceValue.setText("2562.00元");
        allInfoProductPriceValue.setTextColor(0xffd60017);
      
        allInfoProductPriceValue.setTextSize(12f);
        RelativeLayout.LayoutParams allInfoProductValuePriceParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        allInfoProductValuePriceParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
        allInfoProductValuePriceParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
        // 16px here against 10px for every other value, so the price starts 6px further from its
        // label than the other values do.
        allInfoProductValuePriceParams.leftMargin = 16;
        topAllOrderInfoLayout.addView(allInfoProductPriceValue, allInfoProductValuePriceParams);
        
        
        
        //商户名称的标签
        TextView allInfoMerchantNameText = new TextView(paramActivity);
        allInfoMerchantNameText.setId(TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
        allInfoMerchantNameText.setText("商户名称：");
        allInfoMerchantNameText.setTextColor(0xff404040);
      
        allInfoMerchantNameText.setTextSize(12f);
        RelativeLayout.LayoutParams allInfoMerchantNameParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        allInfoMerchantNameParams.topMargin = 6;
        allInfoMerchantNameParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
        // The left edge is anchored to the name label while the top follows the price label.
        // Reordering or removing a row means repointing the BELOW id of the row under it.
        allInfoMerchantNameParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
        
        topAllOrderInfoLayout.addView(allInfoMerchantNameText, allInfoMerchantNameParams);

        

        //商户名称的值
        TextView allInfoMerchantNameValue = new TextView(paramActivity);
        allInfoMerchantNameValue.setId(TOP_ALL_ORDER_INFO_MERCHANT_NAME_VALUE_ID);
        allInfoMerchantNameValue.setText("示例商户");
        allInfoMerchantNameValue.setTextColor(0xff404040);
      
        allInfoMerchantNameValue.setTextSize(12f);
        RelativeLayout.LayoutParams allInfoMerchantNameValueParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        
        allInfoMerchantNameValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
        allInfoMerchantNameValueParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);

        allInfoMerchantNameValueParams.leftMargin = 10;
        topAllOrderInfoLayout.addView(allInfoMerchantNameValue, allInfoMerchantNameValueParams);
        
        
        
        
        //时间的标签
        TextView allInfoOrderTimeText = new TextView(paramActivity);
        allInfoOrderTimeText.setId(TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
        allInfoOrderTimeText.setText("时间：");
        allInfoOrderTimeText.setTextColor(0xff404040);
      
        allInfoOrderTimeText.setTextSize(12f);
        RelativeLayout.LayoutParams allInfoOrderTimeParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        allInfoOrderTimeParams.topMargin = 6;
        allInfoOrderTimeParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
        // Anchored BELOW the merchant label; dropping the merchant row would leave this rule
        // pointing at an id that no sibling carries.
        allInfoOrderTimeParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
        topAllOrderInfoLayout.addView(allInfoOrderTimeText, allInfoOrderTimeParams);
        
        
        //时间的值
        TextView allInfoOrderTimeValue = new TextView(paramActivity);
        allInfoOrderTimeValue.setId(TOP_ALL_ORDER_INFO_ORDER_TIME_VALUE_ID);
        allInfoOrderTimeValue.setText("2013-8-8 17:50:32");
        allInfoOrderTimeValue.setTextColor(0xff404040);
      
        allInfoOrderTimeValue.setTextSize(12f);
        RelativeLayout.LayoutParams allInfoOrderTimeValueParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        
        allInfoOrderTimeValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
        allInfoOrderTimeValueParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);

        allInfoOrderTimeValueParams.leftMargin = 10;
        topAllOrderInfoLayout.addView(allInfoOrderTimeValue, allInfoOrderTimeValueParams);
        
        
        
        
        //订单号的标签
        TextView allInfoOrderNumText = new TextView(paramActivity);
        allInfoOrderNumText.setId(TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
        allInfoOrderNumText.setText("订单号：");
        allInfoOrderNumText.setTextColor(0xff404040);
      
        allInfoOrderNumText.setTextSize(12f);
        RelativeLayout.LayoutParams allInfoOrderNumParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        allInfoOrderNumParams.topMargin = 6;
        allInfoOrderNumParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
        // This is the last row of the table. The table's WRAP_CONTENT height ends at the bottom of
        // this row, with no further margin.
        allInfoOrderNumParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
        topAllOrderInfoLayout.addView(allInfoOrderNumText, allInfoOrderNumParams);
        
        
        //订单号的值
        TextView allInfoOrderNumValue = new TextView(paramActivity);
        allInfoOrderNumValue.setId(TOP_ALL_ORDER_INFO_ORDER_NUM_VALUE_ID);
        allInfoOrderNumValue.setText("6624563256G5");
        allInfoOrderNumValue.setTextColor(0xff404040);
      
        allInfoOrderNumValue.setTextSize(12f);
        RelativeLayout.LayoutParams allInfoOrderNumValueParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
   
        allInfoOrderNumValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
        allInfoOrderNumValueParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);

        allInfoOrderNumValueParams.leftMargin = 10;
        topAllOrderInfoLayout.addView(allInfoOrderNumValue, allInfoOrderNumValueParams);
        
        

        RelativeLayout.LayoutParams topAllOrderInfoLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Same bottom anchor as the compact panel. It is added after that panel, so when it is
        // visible RelativeLayout draws it on top within the shared slot.
        topAllOrderInfoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        topOrderInfoLayout.addView(topAllOrderInfoLayout, topAllOrderInfoLayoutParams);
        
        
        
        

        /*
         * 以下定义展开的箭头按钮
         */

        ImageButton allExpandBtn = new ImageButton(paramActivity);
        allExpandBtn.setId(TOP_EXPAND_ORDER_INFO_BTN_ID);
        // The image path is FusionField.mResPath followed by the file name. The image is applied
        // as the button's background rather than as its image content.
        allExpandBtn.setBackgroundDrawable(MyGetPicture.getDrawablePicture(
                paramActivity, FusionField.mResPath + "a00000arrow_down"));
        

        RelativeLayout.LayoutParams expandBtnLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Right edge 10px in from the container's right; bottom aligned with the compact panel,
        // which is itself at the container's bottom. The button is added last, so it draws above
        // both panels.
        expandBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        expandBtnLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, TOP_DEFAULT_ORDER_INFO_LAYOUT_ID);
        
        expandBtnLayoutParams.rightMargin = 10;
        topOrderInfoLayout.addView(allExpandBtn, expandBtnLayoutParams);

        // No click listener is attached here; one would be set on the view found by
        // TOP_EXPAND_ORDER_INFO_BTN_ID.
        return topOrderInfoLayout;
    }
}
