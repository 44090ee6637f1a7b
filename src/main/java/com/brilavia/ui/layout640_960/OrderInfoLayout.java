/*
 * Builds an order-information header as a RelativeLayout with a collapsed summary (product name
 * and price), a detail panel of five label/value rows, and an image button at the bottom-right.
 * Both panels are pinned to the bottom edge of the outer layout, so they sit in the same spot. The
 * detail panel starts GONE. No click listener is attached here, so showing or hiding the panel is
 * left to code that looks views up by the id constants. Every view is placed through
 * RelativeLayout rules that refer to sibling ids.
 */
package com.brilavia.ui.layout640_960;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;

/**
 * The class keeps no instance state. Each call builds a fresh, independent view tree, so two
 * headers built from the same Activity share only the constant ids below.
 */
public class OrderInfoLayout
{
    /**
     * These ids let RelativeLayout rules point at siblings and let outside code find views with
     * findViewById. They must stay unique inside one header tree, because a rule pointing at a
     * duplicated id can attach to the wrong view.
     */
    public static final int TOP_DEFAULT_ORDER_INFO_LAYOUT_ID             = 600000;
    /**
     * Ids of the summary's name and price views; the price view is positioned relative to the name
     * view through this id.
     */
    public static final int TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID         = 600001;
    public static final int TOP_ORDER_INFO_PRUDUCT_PRICE_VALUE_ID        = 600002;
    
    /**
     * Id of the detail panel, which is created GONE; outside code finds it by this id to change
     * its visibility.
     */
    public static final int TOP_ALL_ORDER_INFO_LAYOUT_ID                 = 600004;
    /**
     * Id of the image button at the bottom-right; this method attaches no listener to it.
     */
    public static final int TOP_EXPAND_ORDER_INFO_BTN_ID                 = 600006;
    
    /**
     * Label ids. Every label left-aligns to the product-name label, and each label sits below the
     * one before it, forming the vertical chain name, price, merchant, time, order number.
     */
    public static final int TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID      = 600007;
    public static final int TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID     = 600008;
    public static final int TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID     = 600009;
    public static final int TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID        = 600010;
    public static final int TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID         = 600011;

    /**
     * Value ids. Each value view sits right of its own row's label and is top-aligned with that
     * label.
     */
    public static final int TOP_ALL_ORDER_INFO_PRODUCT_PRICE_VALUE_ID    = 600013;
    public static final int TOP_ALL_ORDER_INFO_PRODUCT_NAME_VALUE_ID     = 600014;
    public static final int TOP_ALL_ORDER_INFO_MERCHANT_NAME_VALUE_ID    = 600015;
    public static final int TOP_ALL_ORDER_INFO_ORDER_TIME_VALUE_ID       = 600016;
    public static final int TOP_ALL_ORDER_INFO_ORDER_NUM_VALUE_ID        = 600017;
    
    /**
     * 获得订单信息界面
     */
    public View getOrderInfoLayout(Activity act)
    {
        // 订单信息标题背景
        RelativeLayout topOrderInfoLayout = new RelativeLayout(act);
        // The alpha byte ff makes this color opaque; it is painted behind both panels and the
        // button.
        topOrderInfoLayout.setBackgroundColor(0xfffef6e6);
        
            // 默认的顶部信息栏(点击可展开)
            RelativeLayout topDefaultOrderInfoLayout = new RelativeLayout(act);
            // No rule in this method refers to this id; it serves only for lookup from outside.
            topDefaultOrderInfoLayout.setId(TOP_DEFAULT_ORDER_INFO_LAYOUT_ID);

                // 商品名称值
                TextView prudoctNameValueText = new TextView(act);
                prudoctNameValueText.setId(TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
                // This text stays on screen until outside code replaces it through
                // TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID.
                prudoctNameValueText.setText("HTC野火手机");
                prudoctNameValueText.setTextColor(0xff404040);
                // setTextSize(float) takes scaled pixels (sp), while the margins below are raw
                // pixels. Text therefore grows with the user's font scale, but the spacing does
                // not.
                prudoctNameValueText.setTextSize(20);
                LayoutParams prudoctNameValueTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT);
                // Places the name 22 px from the summary panel's top and left edges.
                prudoctNameValueTextParams.topMargin = 22;
                prudoctNameValueTextParams.leftMargin = 22;
                topDefaultOrderInfoLayout.addView(prudoctNameValueText, prudoctNameValueTextParams);
                
                // 商品价格:
                TextView prudoctPriceValueText = new TextView(act);
                prudoctPriceValueText.setId(TOP_ORDER_INFO_PRUDUCT_PRICE_VALUE_ID);
                prudoctPriceValueText.setText("2562.00元");
                prudoctPriceValueText.setTextColor(0xffd60017);
                prudoctPriceValueText.setTextSize(20);
                LayoutParams prudoctPriceValueTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT);
                // The left edge and vertical position are tied to the name view, so changing the
                // name's left margin moves the price with it. The 16 px top margin then adds the
                // gap below the name.
                prudoctPriceValueTextParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
                prudoctPriceValueTextParams.addRule(RelativeLayout.BELOW, TOP_ORDER_INFO_PRUDUCT_NAME_VALUE_ID);
                prudoctPriceValueTextParams.topMargin = 16;
                
                topDefaultOrderInfoLayout.addView(prudoctPriceValueText, prudoctPriceValueTextParams);
                
                RelativeLayout.LayoutParams topDefaultOrderInfoLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,  LayoutParams.WRAP_CONTENT);
                // The one-argument addRule sets the rule to TRUE. The detail panel uses the same
                // rule, so the two panels share the bottom edge and overlap instead of stacking.
                topDefaultOrderInfoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                topOrderInfoLayout.addView(topDefaultOrderInfoLayout, topDefaultOrderInfoLayoutParams);
                
            // 扩展后的顶部信息框
            RelativeLayout topAllOrderInfoLayout = new RelativeLayout(act);
            topAllOrderInfoLayout.setId(TOP_ALL_ORDER_INFO_LAYOUT_ID);
            // GONE rather than INVISIBLE, so the panel takes no space in measurement. Until it is
            // made visible, only the summary counts toward the outer layout's wrapped height.
            topAllOrderInfoLayout.setVisibility(View.GONE);
                    
                    // 商品名称:
                    TextView allInfoProductNameText = new TextView(act);
                    allInfoProductNameText.setId(TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
                    allInfoProductNameText.setText("商品名称：");
                    allInfoProductNameText.setTextColor(0xff404040);
                    allInfoProductNameText.setTextSize(20);
                    LayoutParams allInfoProductNameParams = new LayoutParams(LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT);
                    // Uses the same 22 px top and left offsets as the summary name, so the first
                    // detail row starts where the collapsed name sits.
                    allInfoProductNameParams.topMargin = 22;
                    allInfoProductNameParams.leftMargin = 22;
                    topAllOrderInfoLayout.addView(allInfoProductNameText, allInfoProductNameParams);
                    
                    // 商品名称值:
                    TextView allInfoProductNameValue = new TextView(act);
                    allInfoProductNameValue.setId(TOP_ALL_ORDER_INFO_PRODUCT_NAME_VALUE_ID);
                    allInfoProductNameValue.setText("HTC野火手机");
                    allInfoProductNameValue.setTextColor(0xff404040);
                    allInfoProductNameValue.setTextSize(20);
                    LayoutParams allInfoProductNameValueParams = new LayoutParams(LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT);
                    // Row pattern: RIGHT_OF puts the value after its label, ALIGN_TOP lines up
                    // their top edges, and the 16 px left margin is the gap between label and
                    // value.
                    allInfoProductNameValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
                    allInfoProductNameValueParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
                    allInfoProductNameValueParams.leftMargin = 16;
                    topAllOrderInfoLayout.addView(allInfoProductNameValue, allInfoProductNameValueParams);
                    
                    // 商品价格：
                    TextView allInfoProductPriceText = new TextView(act);
                    allInfoProductPriceText.setId(TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
                    allInfoProductPriceText.setText("商品价格：");
                    allInfoProductPriceText.setTextColor(0xff404040);
                    allInfoProductPriceText.setTextSize(20);
                    LayoutParams allInfoProductPriceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT);
                    allInfoProductPriceParams.topMargin = 16;
                    // Aligns left to the first label, not to the previous one; every row anchors
                    // to the product-name label's left edge, which carries the 22 px offset.
                    allInfoProductPriceParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
                    allInfoProductPriceParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
                    topAllOrderInfoLayout.addView(allInfoProductPriceText, allInfoProductPriceParams);
                    
                    // 商品价格值
                    TextView allInfoProductPriceValue = new TextView(act);
                    allInfoProductPriceValue.setId(TOP_ALL_ORDER_INFO_PRODUCT_PRICE_VALUE_ID);
                    allInfoProductPriceValue.setText("2562.00元");
                    allInfoProductPriceValue.setTextColor(0xffd60017);
                    allInfoProductPriceValue.setTextSize(20);
                    LayoutParams allInfoProductValuePriceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT);
                    allInfoProductValuePriceParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
                    allInfoProductValuePriceParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
                    allInfoProductValuePriceParams.leftMargin = 16;
                    topAllOrderInfoLayout.addView(allInfoProductPriceValue, allInfoProductValuePriceParams);
                    
                    // 商户名称：
                    TextView allInfoMerchantNameText = new TextView(act);
                    allInfoMerchantNameText.setId(TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
                    allInfoMerchantNameText.setText("商户名称：");
                    allInfoMerchantNameText.setTextColor(0xff404040);
                    allInfoMerchantNameText.setTextSize(20);
                    LayoutParams allInfoMerchantNameParams = new LayoutParams(LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT);
                    allInfoMerchantNameParams.topMargin = 16;
                    allInfoMerchantNameParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
                    // BELOW follows the previous label. Inserting a row means pointing the next
                    // row's BELOW rule at the new label's id, or the new row and the next one
                    // overlap.
                    allInfoMerchantNameParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_PRODUCT_PRICE_TEXT_ID);
                    topAllOrderInfoLayout.addView(allInfoMerchantNameText, allInfoMerchantNameParams);
                    
                    // 商户名称值
                    TextView allInfoMerchantNameValue = new TextView(act);
                    allInfoMerchantNameValue.setId(TOP_ALL_ORDER_INFO_MERCHANT_NAME_VALUE_ID);
                    allInfoMerchantNameValue.setText("京东商城");
                    allInfoMerchantNameValue.setTextColor(0xff404040);
                    allInfoMerchantNameValue.setTextSize(20);
                    LayoutParams allInfoMerchantNameValueParams = new LayoutParams(LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT);
                    allInfoMerchantNameValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
                    allInfoMerchantNameValueParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
                    allInfoMerchantNameValueParams.leftMargin = 16;
                    topAllOrderInfoLayout.addView(allInfoMerchantNameValue, allInfoMerchantNameValueParams);
                    
                    // 购买时间：
                    TextView allInfoOrderTimeText = new TextView(act);
                    allInfoOrderTimeText.setId(TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
                    allInfoOrderTimeText.setText("时间：");
                    allInfoOrderTimeText.setTextColor(0xff404040);
                    allInfoOrderTimeText.setTextSize(20);
                    LayoutParams allInfoOrderTimeParams = new LayoutParams(LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT);
                    allInfoOrderTimeParams.topMargin = 16;
                    allInfoOrderTimeParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
                    allInfoOrderTimeParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_MERCHANT_NAME_TEXT_ID);
                    topAllOrderInfoLayout.addView(allInfoOrderTimeText, allInfoOrderTimeParams);
                    
                    // 购买时间值
                    TextView allInfoOrderTimeValue = new TextView(act);
                    allInfoOrderTimeValue.setId(TOP_ALL_ORDER_INFO_ORDER_TIME_VALUE_ID);
                    // The value is a plain string; nothing here parses or formats it.
                    allInfoOrderTimeValue.setText("2013-8-8 17:50:32");
                    allInfoOrderTimeValue.setTextColor(0xff404040);
                    allInfoOrderTimeValue.setTextSize(20);
                    LayoutParams allInfoOrderTimeValueParams = new LayoutParams(LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT);
                    allInfoOrderTimeValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
                    allInfoOrderTimeValueParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
                    allInfoOrderTimeValueParams.leftMargin = 16;
                    topAllOrderInfoLayout.addView(allInfoOrderTimeValue, allInfoOrderTimeValueParams);
                    
                    // 订单号
                    TextView allInfoOrderNumText = new TextView(act);
                    allInfoOrderNumText.setId(TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
                    allInfoOrderNumText.setText("订单号：");
                    allInfoOrderNumText.setTextColor(0xff404040);
                    allInfoOrderNumText.setTextSize(20);
                    LayoutParams allInfoOrderNumParams = new LayoutParams(LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT);
                    allInfoOrderNumParams.topMargin = 16;
                    allInfoOrderNumParams.addRule(RelativeLayout.ALIGN_LEFT, TOP_ALL_ORDER_INFO_PRODUCT_NAME_TEXT_ID);
                    // This row closes the chain. Because the panel is bottom-pinned and wraps its
                    // content, adding rows makes it grow upward from the shared bottom edge.
                    allInfoOrderNumParams.addRule(RelativeLayout.BELOW, TOP_ALL_ORDER_INFO_ORDER_TIME_TEXT_ID);
                    topAllOrderInfoLayout.addView(allInfoOrderNumText, allInfoOrderNumParams);
                    
                    // 订单号值
                    TextView allInfoOrderNumValue = new TextView(act);
                    allInfoOrderNumValue.setId(TOP_ALL_ORDER_INFO_ORDER_NUM_VALUE_ID);
                    // Outside code can replace this text through
                    // TOP_ALL_ORDER_INFO_ORDER_NUM_VALUE_ID.
                    allInfoOrderNumValue.setText("6624563256G5");
                    allInfoOrderNumValue.setTextColor(0xff404040);
                    allInfoOrderNumValue.setTextSize(20);
                    LayoutParams allInfoOrderNumValueParams = new LayoutParams(LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT);
                    allInfoOrderNumValueParams.addRule(RelativeLayout.RIGHT_OF, TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
                    allInfoOrderNumValueParams.addRule(RelativeLayout.ALIGN_TOP, TOP_ALL_ORDER_INFO_ORDER_NUM_TEXT_ID);
                    allInfoOrderNumValueParams.leftMargin = 16;
                    topAllOrderInfoLayout.addView(allInfoOrderNumValue, allInfoOrderNumValueParams);
            
            
            LayoutParams topAllOrderInfoLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,  LayoutParams.WRAP_CONTENT);
            topAllOrderInfoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // Added after the summary panel, so when visible it is drawn above the summary in the
            // same area.
            topOrderInfoLayout.addView(topAllOrderInfoLayout, topAllOrderInfoLayoutParams);
            
            // 下拉按钮
            ImageButton orderInfoExpandBtn = new ImageButton(act);
            orderInfoExpandBtn.setId(TOP_EXPAND_ORDER_INFO_BTN_ID);
            // The image is loaded from the FusionField.mResPath prefix plus a file name through
            // MyGetPicture. As the button is WRAP_CONTENT with no image set, its size follows this
            // background drawable.
            orderInfoExpandBtn.setBackgroundDrawable(MyGetPicture.getDrawablePicture(act, FusionField.mResPath + "a00000arrow_down"));
            LayoutParams orderInfoExpandBtnParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT);
            orderInfoExpandBtnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            orderInfoExpandBtnParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // Sits 16 px from the right edge and 4 px from the bottom. Being added last, the
            // button is drawn over both panels.
            orderInfoExpandBtnParams.rightMargin = 16;
            orderInfoExpandBtnParams.bottomMargin = 4;
            topOrderInfoLayout.addView(orderInfoExpandBtn, orderInfoExpandBtnParams);
            
        // The returned root carries no layout params, so the caller sets its size when adding it
        // to a parent.
        return topOrderInfoLayout;
    }
}
