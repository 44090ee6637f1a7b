/*
 * Builds the bound-card list screen in code: a title bar pinned to the top, a bottom bar holding
 * two buttons, a hidden empty-list message, and a scroll area between them whose inner vertical
 * LinearLayout receives the card rows. Every child that the owning page needs gets a fixed id, so
 * the page can look it up, fill the list, switch between the two buttons and show the message. No
 * listeners or data are set here.
 */
package com.brilavia.ui.layout480_800;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;
import com.brilavia.ui.MySelector;

/**
 * 已绑定银行卡列表页面。列表的每一行由页面自己添加到 BANK_LIST_LAYOUT_ID 里。
 */
public class BindCardsLayout {

	// 顶部布局
	public static final int TOP_TITLE_LAYOUT_ID = 100000;
	// 银行卡列表的ScrollView
	public static final int SCROLL_VIEW_ID = 100001;
	// 银行卡列表的容器
	public static final int BANK_LIST_LAYOUT_ID = 100002;
	// 删除绑定卡按钮
	public static final int DELETE_BTN_ID = 100003;
	// 添加新银行卡按钮
	public static final int ADD_NEW_CARD_BTN_ID = 100004;
	// 底部按钮的布局
	public static final int BOTTOM_LAYOUT_ID = 100005;
	// 没有绑定卡的提示
	public static final int NO_CARDS_TEXT_ID = 100006;

	/**
	 * Returns a new view tree on each call; margins and heights are raw pixel values.
	 */
	public View getBindCardsLayout(Activity activity) {
		RelativeLayout bindCardsLayout = new RelativeLayout(activity);
		bindCardsLayout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bg"));

		/** 顶部布局 **/
		RelativeLayout topTitleLayout = new TopLayout().getTopLayout(activity);
		// The scroll area and the empty message are placed BELOW this id, so the title bar must
		// carry it.
		topTitleLayout.setId(TOP_TITLE_LAYOUT_ID);
		LayoutParams topTitleLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		topTitleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		bindCardsLayout.addView(topTitleLayout, topTitleLayoutParams);

		/** 底部的两个按钮，同一时间只显示其中一个 **/
		LinearLayout bottomLayout = new LinearLayout(activity);
		// The scroll area is placed ABOVE this id, which keeps the list from running under the
		// buttons.
		bottomLayout.setId(BOTTOM_LAYOUT_ID);
		bottomLayout.setOrientation(LinearLayout.VERTICAL);
		LayoutParams bottomLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		bottomLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bottomLayoutParams.leftMargin = 16;
		bottomLayoutParams.rightMargin = 16;
		bottomLayoutParams.topMargin = 20;
		// The bottom bar has 16 px at the sides and 20 px above and below.
		bottomLayoutParams.bottomMargin = 20;
		bindCardsLayout.addView(bottomLayout, bottomLayoutParams);

		Button deleteBtn = getBottomButton(activity, DELETE_BTN_ID, "删除绑定卡");
		bottomLayout.addView(deleteBtn, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));

		// 没有绑定卡时页面才会显示
		Button addNewCardBtn = getBottomButton(activity, ADD_NEW_CARD_BTN_ID, "添加新银行卡");
		// Starts GONE, so at first only the delete button takes space in the bottom bar.
		addNewCardBtn.setVisibility(View.GONE);
		bottomLayout.addView(addNewCardBtn, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));

		/** 没有绑定卡的提示 **/
		TextView noCardsText = new TextView(activity);
		noCardsText.setId(NO_CARDS_TEXT_ID);
		noCardsText.setText("无绑定银行卡，请添加新银行卡！");
		noCardsText.setTextColor(0xFF404040);
		noCardsText.setTextSize(18);
		noCardsText.setGravity(Gravity.CENTER);
		noCardsText.setVisibility(View.GONE);
		// Fixed 120 px height, 40 px under the title; the scroll area is also BELOW the title, so
		// the two share the same region.
		LayoutParams noCardsTextParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 120);
		noCardsTextParams.addRule(RelativeLayout.BELOW, TOP_TITLE_LAYOUT_ID);
		noCardsTextParams.topMargin = 40;
		bindCardsLayout.addView(noCardsText, noCardsTextParams);

		/** 银行卡列表，在标题栏和底部按钮之间滚动 **/
		ScrollView scrollView = new ScrollView(activity);
		scrollView.setId(SCROLL_VIEW_ID);
		LayoutParams scrollViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		scrollViewParams.addRule(RelativeLayout.BELOW, TOP_TITLE_LAYOUT_ID);
		scrollViewParams.addRule(RelativeLayout.ABOVE, BOTTOM_LAYOUT_ID);
		scrollViewParams.topMargin = 20;
		bindCardsLayout.addView(scrollView, scrollViewParams);

		// The page adds each row with RelativeLayout.LayoutParams. LinearLayout turns those into
		// its own params, keeping the width and height, so the rows stack one under another.
		LinearLayout bankListLayout = new LinearLayout(activity);
		bankListLayout.setId(BANK_LIST_LAYOUT_ID);
		bankListLayout.setOrientation(LinearLayout.VERTICAL);
		// WRAP_CONTENT height lets the list grow taller than the viewport, which is what gives the
		// ScrollView something to scroll.
		scrollView.addView(bankListLayout, new ScrollView.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));

		return bindCardsLayout;
	}

	/**
	 * Both bottom buttons share this look: white text that turns 0xFFA6A6A6 when disabled, plus a
	 * selector background. Focused is passed as null, so a focused, enabled button matches no
	 * earlier state and falls through to the normal image.
	 */
	private Button getBottomButton(Activity activity, int id, String text) {
		Button btn = new Button(activity);
		btn.setId(id);
		btn.setText(text);
		btn.setTextSize(22);
		btn.setTextColor(MySelector.createColorStateList(Color.WHITE, Color.WHITE, Color.WHITE, 0xFFA6A6A6));
		// 按下和不可用各有图片，删除按钮在没有选中卡时不可用
		btn.setBackgroundDrawable(MySelector.newSelector(activity,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom"),
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom_press"), null,
				MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bottom_grey")));
		return btn;
	}
}
