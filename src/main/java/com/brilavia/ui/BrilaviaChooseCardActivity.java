/*
 * Lets the user pick a bank card from a credit list or a debit list and hands the choice back to
 * the activity that started it. onCreate runs initData, initView and initListener in that order:
 * initData builds the whole screen in code, choosing a ChooseCardLayout class by screen size and
 * registering this activity as its card-click listener. initView then looks up the built views by
 * fixed ids and shows the credit tab, and initListener wires the back button and both tabs. A card
 * click, the back button and the back key all end in goBack, which attaches any chosen BankInfo to
 * the intent and finishes.
 */
package com.brilavia.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilavia.BaseActivity;
import com.brilavia.bean.BankInfo;
import com.brilavia.tools.FusionField;
import com.brilavia.ui.layout480_800.ChooseCardLayout;
import com.brilavia.ui.layout480_800.TopLayout;

public class BrilaviaChooseCardActivity extends BaseActivity implements
		com.brilavia.ui.layout480_800.ChooseCardLayout.ClickListener,
		View.OnClickListener,
		com.brilavia.ui.layout320_480.ChooseCardLayout.ClickListener,
		com.brilavia.ui.layout800_1280.ChooseCardLayout.ClickListener,
		com.brilavia.ui.layout480_854.ChooseCardLayout.ClickListener,
		com.brilavia.ui.layout540_960.ChooseCardLayout.ClickListener,
		com.brilavia.ui.layout600_1024.ChooseCardLayout.ClickListener,
		com.brilavia.ui.layout720_1280.ChooseCardLayout.ClickListener,
		com.brilavia.ui.layout640_960.ChooseCardLayout.ClickListener,
		com.brilavia.ui.layout240_320.ChooseCardLayout.ClickListener

{

	private static final String TAG = ">>>>>QmoneyChooseCardActivity<<<<<";

	/** 顶部 */
	private TextView mCancelBtn;
	private TextView mBackBtn;
	private TextView mSettingBtn;

	/** Tab栏 */
	private TextView mTabCreditBtn;
	private TextView mTabDebitBtn;

	private static final int CREDIT_CARDS_LIST_PAGE_ID = 0;
	private static final int DEBIT_CARDS_LIST_PAGE_ID = 1;
	/**
	 * Starts on the debit page so that the switchContent(CREDIT) call in initView finds a
	 * different page and actually styles the tabs and lists; starting on credit would make that
	 * call return without doing anything.
	 */
	private int mCurrentPageId = DEBIT_CARDS_LIST_PAGE_ID;

	private LinearLayout mCreditCardsListLayout;
	private LinearLayout mDebitCardsListLayout;

	/**
	 * Stays null until a card is clicked; goBack attaches it to the result only when set.
	 */
	private BankInfo mBankInfo;

	/**
	 * Background for whichever tab is not selected, loaded once in initView and reused by every
	 * switchContent call.
	 */
	private Drawable mTabBgDrawable;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The order matters: initView can only find views after initData has set the content view,
		// and initListener needs the fields initView fills.
		initData();
		initView();
		initListener();
	}

	/**
	 * 加载数据
	 */
	private void initData() {
		// Registered with the shared activity manager here and removed again in goBack.
		mActivityManager.pushActivity(this);

		// Branches are tried top to bottom and the first whose width and height limits both hold
		// wins, e.g. 480x854 fails 480x800 on height and gets the 480_854 layout, while 600x1024
		// fails 540x960 on width and 640x960 on height before matching 600_1024.
		if (FusionField.mScreenWidth <= 240 && FusionField.mScreenHeight <= 320) {
			setContentView(new com.brilavia.ui.layout240_320.ChooseCardLayout()
					.getChooseCardLayout(BrilaviaChooseCardActivity.this,
							FusionField.mSupportBanksCredit,
							FusionField.mSupportBanksDebit,
							BrilaviaChooseCardActivity.this));
		} else if (FusionField.mScreenWidth <= 320
				&& FusionField.mScreenHeight <= 480) {
			setContentView(new com.brilavia.ui.layout320_480.ChooseCardLayout()
					.getChooseCardLayout(BrilaviaChooseCardActivity.this,
							FusionField.mSupportBanksCredit,
							FusionField.mSupportBanksDebit,
							BrilaviaChooseCardActivity.this));
		} else if (FusionField.mScreenWidth <= 480
				&& FusionField.mScreenHeight <= 800) {
			setContentView(new com.brilavia.ui.layout480_800.ChooseCardLayout()
					.getChooseCardLayout(BrilaviaChooseCardActivity.this,
							FusionField.mSupportBanksCredit,
							FusionField.mSupportBanksDebit,
							BrilaviaChooseCardActivity.this));
		} else if (FusionField.mScreenWidth <= 480
				&& FusionField.mScreenHeight <= 854) {
			setContentView(new com.brilavia.ui.layout480_854.ChooseCardLayout()
					.getChooseCardLayout(BrilaviaChooseCardActivity.this,
							FusionField.mSupportBanksCredit,
							FusionField.mSupportBanksDebit,
							BrilaviaChooseCardActivity.this));
		} else if (FusionField.mScreenWidth <= 540
				&& FusionField.mScreenHeight <= 960) {
			setContentView(new com.brilavia.ui.layout540_960.ChooseCardLayout()
					.getChooseCardLayout(BrilaviaChooseCardActivity.this,
							FusionField.mSupportBanksCredit,
							FusionField.mSupportBanksDebit,
							BrilaviaChooseCardActivity.this));
		} else if (FusionField.mScreenWidth <= 640
				&& FusionField.mScreenHeight <= 960) {
			setContentView(new com.brilavia.ui.layout640_960.ChooseCardLayout()
					.getChooseCardLayout(BrilaviaChooseCardActivity.this,
							FusionField.mSupportBanksCredit,
							FusionField.mSupportBanksDebit,
							BrilaviaChooseCardActivity.this));
		} else if (FusionField.mScreenWidth <= 600
				&& FusionField.mScreenHeight <= 1024) {
			setContentView(new com.brilavia.ui.layout600_1024.ChooseCardLayout()
					.getChooseCardLayout(BrilaviaChooseCardActivity.this,
							FusionField.mSupportBanksCredit,
							FusionField.mSupportBanksDebit,
							BrilaviaChooseCardActivity.this));
		} else if (FusionField.mScreenWidth <= 720
				&& FusionField.mScreenHeight <= 1280) {
			setContentView(new com.brilavia.ui.layout720_1280.ChooseCardLayout()
					.getChooseCardLayout(BrilaviaChooseCardActivity.this,
							FusionField.mSupportBanksCredit,
							FusionField.mSupportBanksDebit,
							BrilaviaChooseCardActivity.this));
		} else if (FusionField.mScreenWidth <= 800
				&& FusionField.mScreenHeight <= 1280) {
			setContentView(new com.brilavia.ui.layout800_1280.ChooseCardLayout()
					.getChooseCardLayout(BrilaviaChooseCardActivity.this,
							FusionField.mSupportBanksCredit,
							FusionField.mSupportBanksDebit,
							BrilaviaChooseCardActivity.this));
		} else {
			// Same layout as the branch above, used for any size that no earlier branch accepted,
			// such as screens wider than 800 or taller than 1280.
			setContentView(new com.brilavia.ui.layout800_1280.ChooseCardLayout()
					.getChooseCardLayout(BrilaviaChooseCardActivity.this,
							FusionField.mSupportBanksCredit,
							FusionField.mSupportBanksDebit,
							BrilaviaChooseCardActivity.this));
		}
	}

	/**
	 * 初始化
	 */
	private void initView() {
		// view ids are assigned by the code-built layouts
		mBackBtn = (TextView) findViewById(TopLayout.TOP_BACK_BTN_ID);
		mCancelBtn = (TextView) findViewById(TopLayout.TOP_CANCEL_BTN_ID);
		mSettingBtn = (TextView) findViewById(TopLayout.TOP_SETTING_BTN_ID);
		// Only the back button is shown in the top bar; cancel and setting stay hidden.
		mCancelBtn.setVisibility(View.GONE);
		mSettingBtn.setVisibility(View.GONE);
		mBackBtn.setVisibility(View.VISIBLE);

		mTabCreditBtn = (TextView) findViewById(ChooseCardLayout.TAB_CREDIT_BTN_ID);
		mTabDebitBtn = (TextView) findViewById(ChooseCardLayout.TAB_DEBIT_BTN_ID);
		mTabBgDrawable = MyGetPicture.getDrawablePicture(
				BrilaviaChooseCardActivity.this, FusionField.mResPath
						+ "a00000_tab_btn");
		mCreditCardsListLayout = (LinearLayout) findViewById(ChooseCardLayout.CREDIT_LIST_LAYOUT_ID);
		mDebitCardsListLayout = (LinearLayout) findViewById(ChooseCardLayout.DEBIT_LIST_LAYOUT_ID);

		// Opens on the credit tab; see mCurrentPageId for why this call is not a no-op.
		switchContent(CREDIT_CARDS_LIST_PAGE_ID);
	}

	private void initListener() {
		mBackBtn.setOnClickListener(this);
		mTabCreditBtn.setOnClickListener(this);
		mTabDebitBtn.setOnClickListener(this);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case TopLayout.TOP_BACK_BTN_ID:
			goBack();
			break;

		case ChooseCardLayout.TAB_CREDIT_BTN_ID:
			switchContent(CREDIT_CARDS_LIST_PAGE_ID);
			break;

		case ChooseCardLayout.TAB_DEBIT_BTN_ID:
			switchContent(DEBIT_CARDS_LIST_PAGE_ID);
			break;

		}
	}

	/**
	 * Both callbacks are left empty, so content or messages delivered here are ignored.
	 */
	@Override
	public void requestContent(Object object, int methodID) {
	}

	@Override
	public void handlerMessage(Message msg) {
	}

	private void switchContent(int pageId) {
		// The do/while(false) only gives break a target, so the method returns early when the
		// requested page is already showing.
		do {
			if (mCurrentPageId == pageId)
				break;

			switch (pageId) {
			case CREDIT_CARDS_LIST_PAGE_ID:
				mCurrentPageId = CREDIT_CARDS_LIST_PAGE_ID;
				// The selected tab gets no background and the other tab gets the shared tab image,
				// while only the matching list stays visible.
				mTabDebitBtn.setBackgroundDrawable(mTabBgDrawable);
				mTabCreditBtn.setBackgroundDrawable(null);
				mCreditCardsListLayout.setVisibility(View.VISIBLE);
				mDebitCardsListLayout.setVisibility(View.GONE);
				break;

			case DEBIT_CARDS_LIST_PAGE_ID:
				mCurrentPageId = DEBIT_CARDS_LIST_PAGE_ID;
				mTabCreditBtn.setBackgroundDrawable(mTabBgDrawable);
				mTabDebitBtn.setBackgroundDrawable(null);
				mCreditCardsListLayout.setVisibility(View.GONE);
				mDebitCardsListLayout.setVisibility(View.VISIBLE);
				break;
			}

		} while (false);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// goBack sets the result and calls finish before the default back handling in super runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Card-click callback of the ChooseCardLayout listener interfaces; storing the bank before
	 * goBack makes it part of the result.
	 */
	public void doClick(LinearLayout view, BankInfo bankInfo) {
		this.mBankInfo = bankInfo;
		goBack();
	}

	private void goBack() {
		// The launching intent is reused as the result intent, so extras it arrived with go back
		// as well.
		Intent intent = getIntent();
		// The result code set below is RESULT_CANCELED whether or not a card was chosen, so only
		// the bankInfo extra marks a selection.
		if (mBankInfo != null) {
			Bundle b = new Bundle();
			b.putSerializable("bankInfo", mBankInfo);
			intent.putExtras(b);
		}

		// 设置返回状态
		setResult(RESULT_CANCELED, intent);

		// Unregisters from the activity manager, pairing the push in initData, before the activity
		// finishes.
		mActivityManager.popActivity(this);
		System.gc();
		// 返回到原activity
		finish();
	}

}
