/*
 * Assembles an order screen in code, as a RelativeLayout with a background image. A title bar from
 * TopLayout sits at the top, with a ScrollView below it. Inside the scroll area, the order details
 * from OrderInfoLayout sit above a form: a bank chooser row, a card-number field, a tips line, and
 * a next button that starts disabled. The keypad from KeyBoardLayout is added to the root, outside
 * the ScrollView, pinned to the bottom. A hidden spacer as tall as that keypad sits under the next
 * button. The ids declared here let callers find these views and toggle them later.
 */
package com.brilavia.ui.layout800_1280;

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

public class OrderFromLayout {

	/**
	 * Ids run from 700001 to 700013, far from the keypad's 73 to 85, so a lookup on the assembled
	 * screen finds each view without a clash.
	 */
	public final static int TOP_ORDER_INFO_LAYOUT_ID = 700001;// 顶部订单信息布局

	public final static int SCORLLVIEW_ID = 700002;// 滚动条

	public final static int MIDDLE_CONTENT_LAYOUT_ID = 700003;// 中间正文布局
	public final static int TOP_TITLE_LAYOUT_ID = 700004;// 顶部布局
	public final static int MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID = 700005;// 中间正文2个输入的父布局
	public final static int MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID = 700006;// 选择银行按钮
	public final static int MIDDLE_CONTENT_IUPUT_CARD_NUM_EDITTEXT_ID = 700007;// 输入银行卡号
	public final static int MIDDLE_CONTENT_TIPS_TEXT_ID = 700008;// 提示信息
	public final static int MIDDLE_CONTENT_CHOOSE_BANK_TEXT_ID = 700009;// 选择银行文字
	public final static int MIDDLE_CONTENT_NEXT_BTN_ID = 700010;// 中间下一步按钮
	public final static int MIDDLE_CONTENT_BANK_LOGO_ID = 700011;// 银行卡logo
	public final static int KEYBOARD_BLANK_LAYOUT_ID = 700012;// 键盘空白布局
	public final static int CLEAR_BTN_ID = 700013;// 清除按钮ID

	/**
	 * Each view's id is set before any sibling's layout rule refers to it. RelativeLayout resolves
	 * BELOW, ALIGN_LEFT and RIGHT_OF only against siblings in the same parent, so each anchor must
	 * share a parent with the view that refers to it.
	 */
	public View getOrderFromLayout(Activity activity) {
		RelativeLayout layout = new RelativeLayout(activity);
		layout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity,
				FusionField.mResPath + "a00000bg"));
		// 获取顶部布局
		RelativeLayout topTitleLayout = new TopLayout()
				.getTopLayout(activity);
		topTitleLayout.setId(TOP_TITLE_LAYOUT_ID);

		RelativeLayout.LayoutParams topTitleParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(topTitleLayout, topTitleParams);

		ScrollView scrollView = new ScrollView(activity);
		scrollView.setId(SCORLLVIEW_ID);
		RelativeLayout.LayoutParams scorllViewLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		// The scroll area starts under the title bar and fills the rest of the screen. Only the
		// content below the title scrolls.
		scorllViewLayoutParams.addRule(RelativeLayout.BELOW, TOP_TITLE_LAYOUT_ID);
		layout.addView(scrollView, scorllViewLayoutParams);

		// A ScrollView accepts one direct child, so every scrolling section goes into this single
		// container.
		RelativeLayout containterLayout = new RelativeLayout(activity);
		RelativeLayout.LayoutParams containterLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		scrollView.addView(containterLayout, containterLayoutParams);

		// 顶部页面布局
		View topOrderInfoLayout = new OrderInfoLayout()
				.getOrderInfoLayout(activity);
		topOrderInfoLayout.setId(TOP_ORDER_INFO_LAYOUT_ID);
		topOrderInfoLayout.setBackgroundColor(0xfffef6e6);
		RelativeLayout.LayoutParams topOrderInfoLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// 设置内边距
		topOrderInfoLayout.setPadding(0, 0, 0, 20);
		containterLayout.addView(topOrderInfoLayout, topOrderInfoLayoutParams);

		RelativeLayout middleContentLayout = new RelativeLayout(activity);
		middleContentLayout.setId(MIDDLE_CONTENT_LAYOUT_ID);
		RelativeLayout.LayoutParams middleContentLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		// The middle section is placed under the order details. That is why the order details get
		// their id before this rule is added.
		middleContentLayoutParams.addRule(RelativeLayout.BELOW,
				TOP_ORDER_INFO_LAYOUT_ID);
		containterLayout
				.addView(middleContentLayout, middleContentLayoutParams);

		// 添加1px横线
		TextView orderInfoBottomLine = new TextView(activity);
		orderInfoBottomLine.setBackgroundColor(0xffcfcfcf);
		RelativeLayout.LayoutParams orderInfoBottomLineParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, 1);
		middleContentLayout.addView(orderInfoBottomLine,
				orderInfoBottomLineParams);

		// 输入信息的父布局
		RelativeLayout cardNameAndNumLayout = new RelativeLayout(activity);
		cardNameAndNumLayout.setId(MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		cardNameAndNumLayout
				.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity,
						FusionField.mResPath + "a00000two_inputs_bg_img"));

		// A fixed height of 240 holds exactly the two 120-high rows stacked inside it: the bank
		// chooser, then the card field below it.
		RelativeLayout.LayoutParams cardNameAndNumParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, 240);
		cardNameAndNumParams.leftMargin = 22;
		cardNameAndNumParams.rightMargin = 22;
		cardNameAndNumParams.topMargin = 26;
		middleContentLayout.addView(cardNameAndNumLayout,
				cardNameAndNumParams);

		// 选择银行的布局背景view
		RelativeLayout chooseBankBtn = new RelativeLayout(activity);
		chooseBankBtn.setId(MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID);
		chooseBankBtn
				.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity,
						FusionField.mResPath + "a00000choose_bank_btn_img"));

		RelativeLayout.LayoutParams chooseBankBtnParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, 120);

		cardNameAndNumLayout.addView(chooseBankBtn,
				chooseBankBtnParams);

		// 银行的logo
		ImageView bankLogo = new ImageView(activity);
		bankLogo.setId(MIDDLE_CONTENT_BANK_LOGO_ID);
		RelativeLayout.LayoutParams bankLogoLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		bankLogoLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
		bankLogoLayoutParams.leftMargin = 10;
		chooseBankBtn.addView(bankLogo, bankLogoLayoutParams);
		bankLogo.setVisibility(View.GONE);

		// 添加文本
		TextView chooseBankText = new TextView(activity);
		chooseBankText.setId(MIDDLE_CONTENT_CHOOSE_BANK_TEXT_ID);
		chooseBankText.setText("请选择银行");
		chooseBankText.setTextColor(0xff404040);
		chooseBankText.setTextSize(20);
		chooseBankText.setGravity(Gravity.CENTER_VERTICAL);
		RelativeLayout.LayoutParams chooseBankTextParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, 100);
		chooseBankTextParams.leftMargin = 16;
		chooseBankTextParams.rightMargin = 16;
		// While the logo is GONE, RelativeLayout skips it as an anchor, so the text starts at the
		// chooser's left edge plus its 16 margin. Once the logo is shown, the text moves to the
		// right of it.
		chooseBankTextParams.addRule(RelativeLayout.RIGHT_OF, MIDDLE_CONTENT_BANK_LOGO_ID);
		chooseBankBtn.addView(chooseBankText, chooseBankTextParams);

		// 输入卡号背景框view
		RelativeLayout inputCardNumLayout = CommonUtils.getInputEditText(
				activity,
				new InputFilter[] { new InputFilter.LengthFilter(23)},
				MIDDLE_CONTENT_IUPUT_CARD_NUM_EDITTEXT_ID,
				CLEAR_BTN_ID,
				InputType.TYPE_NULL, "输入银行卡号",null,null);
		RelativeLayout.LayoutParams bankNumEditTextParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, 120);
		bankNumEditTextParams.rightMargin = 16;
		bankNumEditTextParams.leftMargin = 6;
		bankNumEditTextParams.addRule(RelativeLayout.BELOW,
				MIDDLE_CONTENT_CHOOSE_BANK_BTN_ID);
		cardNameAndNumLayout.addView(inputCardNumLayout,
				bankNumEditTextParams);

		TextView tipsTextView = new TextView(activity);
		tipsTextView.setId(MIDDLE_CONTENT_TIPS_TEXT_ID);
		tipsTextView.setText("请按提示完成支付操作");
		tipsTextView.setTextColor(0xff7f7f7f);
		tipsTextView.setTextSize(16);

		RelativeLayout.LayoutParams tipsTextViewParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		tipsTextViewParams.topMargin = 16;
		// Aligning both the left and right edges to the input box stretches this WRAP_CONTENT text
		// to the box's width, so it inherits the box's 22 px side margins.
		tipsTextViewParams.addRule(RelativeLayout.ALIGN_LEFT,
				MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		tipsTextViewParams.addRule(RelativeLayout.ALIGN_RIGHT,
				MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		tipsTextViewParams.addRule(RelativeLayout.BELOW,MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		middleContentLayout.addView(tipsTextView, tipsTextViewParams);

		Button nextBtn = new Button(activity);
		nextBtn.setId(MIDDLE_CONTENT_NEXT_BTN_ID);
		nextBtn.setText("下一步");
		nextBtn.setTextSize(24);
		ColorStateList nextBtnColorStateList = MySelector.createColorStateList(
				Color.WHITE, Color.WHITE, Color.WHITE,
				Color.rgb(166, 166, 166));
		nextBtn.setTextColor(nextBtnColorStateList);
		StateListDrawable nextBtnDrawable = MySelector.newSelector(activity,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath
						+ "a00000bottom"), MyGetPicture.getDrawablePicture(
						activity, FusionField.mResPath + "a00000bottom_press"),
				null, MyGetPicture.getDrawablePicture(activity,
						FusionField.mResPath + "a00000bottom_grey"));
		nextBtn.setBackgroundDrawable(nextBtnDrawable);

		RelativeLayout.LayoutParams nextBtnLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_LEFT,MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		nextBtnLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT,MIDDLE_CONTENT_TWO_INPUT_LAYOUT_ID);
		nextBtnLayoutParams.addRule(RelativeLayout.BELOW,MIDDLE_CONTENT_TIPS_TEXT_ID);
		nextBtnLayoutParams.topMargin=26;
		// The button starts disabled. Its selector's final image is the grey one, and its colour
		// list ends in the same grey as the keypad's.
		nextBtn.setEnabled(false);
		middleContentLayout.addView(nextBtn, nextBtnLayoutParams);

		// 添加键盘
		LinearLayout keyboard = new KeyBoardLayout()
				.getKeyBoardCVV2Layout(activity);
		keyboard.setBackgroundColor(0xff000000);
		RelativeLayout.LayoutParams keyboardParam = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Attached to the root instead of the scroll container, the keypad stays pinned to the
		// screen bottom and covers whatever content lies beneath it.
		keyboardParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
				RelativeLayout.TRUE);
		layout.addView(keyboard, keyboardParam);
		// 在下一步按钮下方加一个空布局
		RelativeLayout keyboardBlankLayout = new RelativeLayout(activity);
		keyboardBlankLayout.setId(KEYBOARD_BLANK_LAYOUT_ID);
		RelativeLayout.LayoutParams keyboardBlankLayoutParam = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				FusionField.mScreenHeight / 5 * 2);
		keyboardBlankLayoutParam.addRule(RelativeLayout.BELOW,
				MIDDLE_CONTENT_NEXT_BTN_ID);
		middleContentLayout.addView(keyboardBlankLayout,
				keyboardBlankLayoutParam);
		// The spacer starts GONE to match the hidden keypad. When shown, it adds that much
		// scrollable space under the next button.
		keyboardBlankLayout.setVisibility(View.GONE);
		return layout;
	}
}
