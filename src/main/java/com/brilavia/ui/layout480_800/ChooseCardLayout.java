/*
 * Builds the bank chooser in code. Under the title bar is a 70 px tab row split evenly between
 * credit and debit, and under that a ScrollView holds both bank lists, with the debit list hidden
 * at first. Each list gets one clickable row per BankInfo, and a tap passes that row's view and
 * BankInfo to the supplied ClickListener. Tab switching, tab backgrounds and list visibility are
 * left to the page, which finds the views by the 1300xx ids.
 */
package com.brilavia.ui.layout480_800;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brilavia.bean.BankInfo;
import com.brilavia.tools.FusionField;
import com.brilavia.ui.MyGetPicture;

import java.util.ArrayList;

/**
 * 选择银行页面：信用卡和借记卡两个标签，下面是对应的银行列表，点击一行即选中该银行。
 */
public class ChooseCardLayout {

	/**
	 * 点击银行列表中的一行时回调
	 */
	public interface ClickListener {
		/**
		 * Receives the tapped row itself together with the bank it was built from.
		 */
		void doClick(LinearLayout view, BankInfo bankInfo);
	}

	// 顶部布局
	public static final int TOP_TITLE_LAYOUT_ID = 130000;
	// 标签栏
	public static final int TAB_LAYOUT_ID = 130001;
	// 信用卡标签
	public static final int TAB_CREDIT_BTN_ID = 130002;
	// 借记卡标签
	public static final int TAB_DEBIT_BTN_ID = 130003;
	// 列表的ScrollView
	public static final int SCROLL_VIEW_ID = 130004;
	// 信用卡银行列表
	public static final int CREDIT_LIST_LAYOUT_ID = 130005;
	// 借记卡银行列表
	public static final int DEBIT_LIST_LAYOUT_ID = 130006;

	/**
	 * creditBanks and debitBanks must not be null because both are iterated while building; an
	 * empty list yields a container with no rows. Both lists are built up front, whichever tab is
	 * shown.
	 */
	public View getChooseCardLayout(Activity activity, ArrayList<BankInfo> creditBanks, ArrayList<BankInfo> debitBanks,
			ClickListener listener) {
		RelativeLayout chooseCardLayout = new RelativeLayout(activity);
		chooseCardLayout.setBackgroundDrawable(MyGetPicture.getDrawablePicture(activity, FusionField.mResPath + "a00000bg"));

		/** 顶部布局 **/
		RelativeLayout topTitleLayout = new TopLayout().getTopLayout(activity);
		topTitleLayout.setId(TOP_TITLE_LAYOUT_ID);
		LayoutParams topTitleLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		topTitleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		chooseCardLayout.addView(topTitleLayout, topTitleLayoutParams);

		/** 标签栏，背景由页面按当前标签设置 **/
		LinearLayout tabLayout = new LinearLayout(activity);
		tabLayout.setId(TAB_LAYOUT_ID);
		tabLayout.setOrientation(LinearLayout.HORIZONTAL);
		// The tab row has a fixed 70 px height; the list's scroll view starts directly below it.
		LayoutParams tabLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 70);
		tabLayoutParams.addRule(RelativeLayout.BELOW, TOP_TITLE_LAYOUT_ID);
		chooseCardLayout.addView(tabLayout, tabLayoutParams);

		// The credit tab is added first, so it sits on the left and matches the credit list that
		// is visible at start.
		tabLayout.addView(getTab(activity, TAB_CREDIT_BTN_ID, "信用卡"), getTabParams());
		tabLayout.addView(getTab(activity, TAB_DEBIT_BTN_ID, "借记卡"), getTabParams());

		/** 银行列表 **/
		ScrollView scrollView = new ScrollView(activity);
		scrollView.setId(SCROLL_VIEW_ID);
		LayoutParams scrollViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		scrollViewParams.addRule(RelativeLayout.BELOW, TAB_LAYOUT_ID);
		chooseCardLayout.addView(scrollView, scrollViewParams);

		// ScrollView 只能有一个子View，两个列表放在同一个容器里，同一时间只显示一个
		LinearLayout listContainer = new LinearLayout(activity);
		listContainer.setOrientation(LinearLayout.VERTICAL);
		scrollView.addView(listContainer, new ScrollView.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));

		LinearLayout creditListLayout = getBankList(activity, CREDIT_LIST_LAYOUT_ID, creditBanks, listener);
		listContainer.addView(creditListLayout, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));

		LinearLayout debitListLayout = getBankList(activity, DEBIT_LIST_LAYOUT_ID, debitBanks, listener);
		// The debit list starts GONE, so only the credit list shows at first; the page must swap
		// the two visibilities when the tab changes.
		debitListLayout.setVisibility(View.GONE);
		listContainer.addView(debitListLayout, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));

		return chooseCardLayout;
	}

	private TextView getTab(Activity activity, int id, String text) {
		TextView tab = new TextView(activity);
		tab.setId(id);
		tab.setText(text);
		tab.setTextSize(20);
		tab.setTextColor(0xFF404040);
		tab.setGravity(Gravity.CENTER);
		return tab;
	}

	private LinearLayout.LayoutParams getTabParams() {
		// 两个标签平分宽度
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
		param.weight = 1;
		return param;
	}

	/**
	 * One white row per bank, with a 1 px line between rows. A row shows the bank name, or the
	 * bank id when the name is missing.
	 */
	private LinearLayout getBankList(Activity activity, int id, ArrayList<BankInfo> banks, final ClickListener listener) {
		LinearLayout bankListLayout = new LinearLayout(activity);
		bankListLayout.setId(id);
		bankListLayout.setOrientation(LinearLayout.VERTICAL);

		for (int i = 0; i < banks.size(); i++) {
			final BankInfo bankInfo = banks.get(i);
			// i > 0 puts dividers only between rows: three banks give row, line, row, line, row.
			if (i > 0) {
				TextView listLine = new TextView(activity);
				listLine.setBackgroundColor(0xFFCFCFCF);
				bankListLayout.addView(listLine, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 1));
			}

			// bankItemLayout and bankInfo are final locals, so each anonymous listener captures
			// its own row and bank, not the values from the last iteration.
			final LinearLayout bankItemLayout = new LinearLayout(activity);
			bankItemLayout.setOrientation(LinearLayout.HORIZONTAL);
			bankItemLayout.setBackgroundColor(Color.WHITE);
			bankItemLayout.setGravity(Gravity.CENTER_VERTICAL);
			bankItemLayout.setPadding(24, 0, 24, 0);
			bankItemLayout.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The listener is only read when a row is tapped, so a null listener does not
					// fail while the list is being built.
					listener.doClick(bankItemLayout, bankInfo);
				}
			});
			// Rows are 90 px tall; CENTER_VERTICAL and the 24 px side padding place the name
			// inside each row.
			bankListLayout.addView(bankItemLayout, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 90));

			TextView bankName = new TextView(activity);
			// If both the name and the id are null, setText(null) leaves the row blank.
			bankName.setText(bankInfo.getBankName() != null ? bankInfo.getBankName() : bankInfo.getBankId());
			bankName.setTextSize(18);
			bankName.setTextColor(0xFF404040);
			bankItemLayout.addView(bankName, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT));
		}
		return bankListLayout;
	}
}
