/*
 * Builds the order page entirely in code: a RelativeLayout root with a title bar at the top, a
 * scrolling body beneath it, and the key pad from KeyBoardLayout pinned to the bottom edge over
 * the body. The body stacks an order summary, a boxed pair of fields (a bank chooser row and a
 * card-number input), a hint line and a disabled next button. Each of these is placed by
 * RelativeLayout rules that name sibling ids. The ids are public constants so later code can find
 * the views, and a hidden spacer under the next button can be shown to lengthen the scrolled
 * content.
 */
package com.brilavia.ui.layout540_960;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;
import com.brilavia.ui.MySelector;

/**
 * No state is kept; each call returns a new view tree.
 */
public class OrderFromLayout {
	/**
	 * Ids start at 700001, well apart from the values 73 to 85 used by the key pad, which shares
	 * the same root layout.
	 */
	public static final int TOP_ORDER_INFO_LAYOUT_ID = 700001;
	public static final int SCORLLVIEW_ID  = 700002;
	public static final int MIDDLE_CONTENT_LAYOUT_ID = 700003;
	public static final int TOP_TITLE_LAYOUT_ID = 700004;
	public static final int MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID  = 700005;
	public static final int MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID = 700006;
	public static final int MIDDLE_CONTENT_IUPUT_CARD_NUM_EDITTEXT_ID = 700007;
	public static final int MIDDLE_CONTENT_TIPS_TEXT_ID = 700008;
	public static final int MIDDLE_CONTENT_CHOOSE_BANK_TEXT_ID = 700009;
	public static final int MIDDLE_CONTENT_NEXT_BTN_ID = 700010;
	public static final int MIDDLE_CONTENT_BANK_LOGO_ID = 700011;
	public static final int KEYBOARD_BLANK_LAYOUT_ID = 700012;
	public static final int CLEAR_BTN_ID = 700013;

	/**
	 * 获得订单页面布局
	 */
	public View getOrderFromLayout(Activity context) {
		//布局容器
		RelativeLayout layout = new RelativeLayout(context);
		//设置布局背景图片
		layout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000bg"));
		//获取顶部标题
		RelativeLayout topTitleLayout = new TopLayout().getTopLayout(context);
		//设置顶部的id
		topTitleLayout.setId(TOP_TITLE_LAYOUT_ID);
		// Width fills the root; height wraps the title bar's own content.
		RelativeLayout.LayoutParams topTitleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(topTitleLayout, topTitleParams);




		//滚动视图
		ScrollView scrollView = new ScrollView(context);
		//设置滚动视图的ID
		scrollView.setId(SCORLLVIEW_ID);
		// FILL_PARENT height together with BELOW the title makes the scroll view take all the
		// remaining height. The key pad added later sits inside this same area rather than
		// shrinking it.
		RelativeLayout.LayoutParams scorllViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		// BELOW resolves against a sibling in the same RelativeLayout. It works because the title
		// was given TOP_TITLE_LAYOUT_ID above and added to this same root.
		scorllViewLayoutParams.addRule(RelativeLayout.BELOW,TOP_TITLE_LAYOUT_ID);
		layout.addView(scrollView,scorllViewLayoutParams);

		//内容布局容器
		RelativeLayout containterLayout = new RelativeLayout(context);
		RelativeLayout.LayoutParams containterLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.FILL_PARENT);
		// A ScrollView accepts only one direct child, so all body content goes inside this one
		// container.
		scrollView.addView(containterLayout,containterLayoutParams);

		//获取顶部订单显示布局
		View topOrderInfoLayout = new com.brilavia.ui.layout800_1280.OrderInfoLayout().getOrderInfoLayout(context);
		//设置布局id
		topOrderInfoLayout.setId(TOP_ORDER_INFO_LAYOUT_ID);
		//设置布局背景色
		topOrderInfoLayout.setBackgroundColor(0xfffef6e6);
		//设置布局参数
		RelativeLayout.LayoutParams topOrderInfoLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		//设置布局padding
		topOrderInfoLayout.setPadding(0, 0, 0, 20);
		// First child of the container; everything below it is anchored through
		// TOP_ORDER_INFO_LAYOUT_ID.
		containterLayout.addView(topOrderInfoLayout,topOrderInfoLayoutParams);

		//中间内容布局
		RelativeLayout middleContentLayout = new RelativeLayout(context);
		middleContentLayout.setId(MIDDLE_CONTENT_LAYOUT_ID);
		RelativeLayout.LayoutParams middleContentLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		middleContentLayoutParams.addRule(RelativeLayout.BELOW, TOP_ORDER_INFO_LAYOUT_ID);
		containterLayout.addView(middleContentLayout,middleContentLayoutParams);

		// A TextView with no text and a height of 1 pixel serves as a grey divider at the top of
		// the middle section.
		TextView orderInfoBottomLine = new TextView(context);
		orderInfoBottomLine.setBackgroundColor(0xffcfcfcf);
		RelativeLayout.LayoutParams orderInfoBottomLineParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,1);
		middleContentLayout.addView(orderInfoBottomLine,orderInfoBottomLineParams);


		//放选择银行和输入银行卡号的布局
		RelativeLayout cardNameAndNumLayout = new RelativeLayout(context);
		cardNameAndNumLayout.setId(MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		//设置背景图片
		cardNameAndNumLayout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000two_inputs_bg_img"));
		// The box is 160 px tall, exactly the 82 px bank row plus the 78 px card input stacked
		// inside it. Changing either child's height means changing this value too. All sizes here
		// are raw pixels.
		RelativeLayout.LayoutParams cardNameAndNumParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
				160);
		cardNameAndNumParams.leftMargin = 22;
		cardNameAndNumParams.rightMargin = 22;
		cardNameAndNumParams.topMargin = 26;
		middleContentLayout.addView(cardNameAndNumLayout,cardNameAndNumParams);

		RelativeLayout chooseBankBtn = new RelativeLayout(context);
		//设置id
		chooseBankBtn.setId(MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID);
		//设置背景图片
		chooseBankBtn.setBackgroundDrawable(MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000choose_bank_btn_img"));
		RelativeLayout.LayoutParams chooseBankBtnParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
				82);
		cardNameAndNumLayout.addView(chooseBankBtn,chooseBankBtnParams);

		//银行图标
		ImageView bankLogo = new ImageView(context);
		bankLogo.setId(MIDDLE_CONTENT_BANK_LOGO_ID);
		RelativeLayout.LayoutParams bankLogoLayoutParams = new RelativeLayout.LayoutParams(54,
				54);
		bankLogoLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		bankLogoLayoutParams.leftMargin = 10;
		chooseBankBtn.addView(bankLogo,bankLogoLayoutParams);
		// The logo starts GONE. While it is gone, RelativeLayout skips it as an anchor, so the
		// RIGHT_OF rule on the bank text has no effect and the text starts at the left edge plus
		// its 16 px margin.
		bankLogo.setVisibility(View.GONE);


		//添加选择银行的文字
		TextView chooseBankText = new TextView(context);
		chooseBankText.setId(MIDDLE_CONTENT_CHOOSE_BANK_TEXT_ID);
		chooseBankText.setText("请选择银行");
		chooseBankText.setTextColor(0xff404040);
		chooseBankText.setTextSize(20f);
		chooseBankText.setGravity(Gravity.CENTER_VERTICAL);
		RelativeLayout.LayoutParams chooseBankTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
				82);
		chooseBankTextParams.leftMargin = 16;
		chooseBankTextParams.rightMargin = 16;
		chooseBankTextParams.addRule(RelativeLayout.RIGHT_OF, MIDDLE_CONTENT_BANK_LOGO_ID);
		chooseBankBtn.addView(chooseBankText,chooseBankTextParams);



		//获取输入银行卡号的布局
		RelativeLayout inputCardNumLayout = CommonUtils.getInputEditText(context, new InputFilter[]{new InputFilter.LengthFilter(23)}, MIDDLE_CONTENT_IUPUT_CARD_NUM_EDITTEXT_ID, CLEAR_BTN_ID, InputType.TYPE_NULL,"输入银行卡号", null, null);
		// The input row sits BELOW the bank row inside the same box. The helper was handed a
		// 23-character LengthFilter, the ids for the edit text and the clear button, and
		// InputType.TYPE_NULL.
		RelativeLayout.LayoutParams bankNumEditTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
				78);
		bankNumEditTextParams.rightMargin = 16;
		bankNumEditTextParams.leftMargin = 6;
		bankNumEditTextParams.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID);
		cardNameAndNumLayout.addView(inputCardNumLayout,bankNumEditTextParams);


		//请按提示完成支付文字
		TextView tipsTextView = new TextView(context);
		tipsTextView.setId(MIDDLE_CONTENT_TIPS_TEXT_ID);
		tipsTextView.setText("请按提示完成支付操作");
		tipsTextView.setTextColor(0xff7f7f7f);
		tipsTextView.setTextSize(16f);
		RelativeLayout.LayoutParams tipsTextViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		tipsTextViewParams.topMargin = 16;
		// Aligning both edges to the input box gives the hint the box's width, inset by the same
		// 22 px margins.
		tipsTextViewParams.addRule(RelativeLayout.ALIGN_LEFT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		tipsTextViewParams.addRule(RelativeLayout.ALIGN_RIGHT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		tipsTextViewParams.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		middleContentLayout.addView(tipsTextView,tipsTextViewParams);

		//下一步按钮
		Button nextBtn = new Button(context);
		nextBtn.setId(MIDDLE_CONTENT_NEXT_BTN_ID);
		nextBtn.setText("下一步");
		nextBtn.setTextSize(24f);
		//设置文字颜色
		ColorStateList nextBtnColorStateList = MySelector.createColorStateList(Color.WHITE, Color.WHITE, Color.WHITE, 0xffa6a6a6);
		nextBtn.setTextColor(nextBtnColorStateList);
		StateListDrawable nextBtnDrawable = MySelector.newSelector(context,
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000bottom"),
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000bottom_press"),
				null,
				MyGetPicture.getDrawablePicture(context, FusionField.mResPath + "a00000bottom_grey"));
		nextBtn.setBackgroundDrawable(nextBtnDrawable);
		RelativeLayout.LayoutParams nextBtnLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		// Chained BELOW the hint, which is itself BELOW the box, so moving or resizing the box
		// shifts the hint and the button with it.
		nextBtnLayoutParams.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_TIPS_TEXT_ID);
		nextBtnLayoutParams.topMargin = 26;
		// Starts disabled and stays so until code holding the view enables it.
		nextBtn.setEnabled(false);
		middleContentLayout.addView(nextBtn,nextBtnLayoutParams);


		//获取银行卡号键盘
		LinearLayout keyboard = new KeyBoardLayout().getKeyBoardCVV2Layout(context);
		keyboard.setBackgroundColor(Color.BLACK);
		RelativeLayout.LayoutParams keyboardParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Added to the root, not the scroll container, and aligned to the root's bottom. When
		// shown, it overlays the lower part of the scroll view and does not scroll with it.
		// Because it is added after the scroll view, it is drawn on top.
		keyboardParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		layout.addView(keyboard,keyboardParam);

		//键盘底下的空白处
		RelativeLayout keyboardBlankLayout = new RelativeLayout(context);
		keyboardBlankLayout.setId(KEYBOARD_BLANK_LAYOUT_ID);
		// Height is two fifths of FusionField.mScreenHeight. For a height of 960 it is (960 / 5) *
		// 2 = 384, which matches four key rows of 960 / 10 = 96 px each when both heights come
		// from the same screen.
		RelativeLayout.LayoutParams keyboardBlankLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
				(FusionField.mScreenHeight/5) * 2);
		keyboardBlankLayoutParam.addRule(RelativeLayout.BELOW, MIDDLE_CONTENT_NEXT_BTN_ID);
		middleContentLayout.addView(keyboardBlankLayout,keyboardBlankLayoutParam);
		// Hidden by default. Making it visible lengthens the scrolled content by that height, so
		// the next button can be scrolled up clear of the key pad.
		keyboardBlankLayout.setVisibility(View.GONE);

		// The returned root holds both the scroll view and the hidden key pad; the key and field
		// ids above are how code finds them again.
		return layout;
	}
}
