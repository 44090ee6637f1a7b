/*
 * Lists the bank cards in the shared FusionField.mBindCardInfo list as a column of checkbox rows,
 * and lets the user unbind the checked cards or leave to add a new card. A tap on the delete
 * button joins the checked cards into '#'-separated short-pan and bank-ID strings and hands them
 * to request. requestContent then runs deleteBindedCard, which calls the unbind service and posts
 * a result message. handlerMessage removes the unbound cards from the shared list and rebuilds the
 * rows, or shows the no-cards message once the list is empty. The checkbox array is index-aligned
 * with the shared list, so the list must not change between building the rows and reading the
 * selection.
 */
package com.brilavia.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brilavia.BaseActivity;
import com.brilavia.bean.CardInfo;
import com.brilavia.interfaceVo.bankunbind.BankUnBindRequest;
import com.brilavia.interfaceVo.bankunbind.BankUnBindResponse;
import com.brilavia.interfaceVo.bankunbind.BankUnBindService;
import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.FusionCode;
import com.brilavia.tools.FusionField;
import com.brilavia.ui.layout480_800.BindCardsLayout;
import com.brilavia.ui.layout480_800.TopLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示银行卡列表的界面
 * */
public class BrilaviaBindCardsActivity extends BaseActivity implements View.OnClickListener{
	private static final String TAG = ">>>>>QmoneyBindCardsActivity<<<<<";
	/**
	 * Message IDs posted by deleteBindedCard and dispatched in handlerMessage; only
	 * HANDLER_ID_DELETE_SUCCESS_MULTI carries the BankUnBindResponse, because some cards in a
	 * batch may have failed.
	 */
	private static final int HANDLER_ID_DELETE_SUCCESS = 0;
	private static final int HANDLER_ID_DELETE_SUCCESS_MULTI = 4;
	private static final int HANDLER_ID_DELETE_FAIL = 1;
	private static final int HANDLER_ID_REFRESH_CARDS_LIST = 2;
	/**
	 * Method ID that onClick passes to request and that requestContent matches to start the unbind
	 * call.
	 */
	private static final int HANDLER_METHOD_ID_DELETE_CARD = 1000;
	// 顶部按键
	private TextView mCancelBtn,mBackBtn, mSettingBtn;
	private Button mUseNewCardToPayBtn,mSureDeleteButton;
	private LinearLayout mBankListLayout;
	// 保存选择框的数据
	private CheckBox[] mBankListCheckBoxBtns = null;
	// 创建一个scrollview，以容纳银行数据
	private ScrollView mBankListScrollView = null;	//銀行列表容器scroll view
	// 提示没有绑定银行卡的文本
	private TextView mNoBindCardsMsgTextView;
	// 用于保存界面所需要的数据:
	private CardInfo mCardInfo;
	/**
	 * Card count taken once in initData; backToFrontPage compares it with the current count to
	 * work out whether the list changed.
	 */
	private int mBindCardsNumBeforeDelete;
	/**
	 * Cards that were checked at the last call to getSelectdShortsPanAndBankIds.
	 * analysisUnBindResult drops the ones the server failed to unbind, so what remains is what
	 * gets removed from the shared list.
	 */
	private List<CardInfo> mSelectedCards = new ArrayList<CardInfo>();

	
	@Override
	public void handlerMessage(Message msg) {
		// Each branch except the list refresh first dismisses the waiting dialog that the delete
		// click opened.
		switch (msg.what) {
			case FusionCode.NET_ERROE_ID:
				dismissWaitingDialog();
				CommonUtils.getAlertDialog(BrilaviaBindCardsActivity.this, "", "网络连接错误，请稍候重新尝试", null).show();
				break;
			case HANDLER_ID_REFRESH_CARDS_LIST:
				if(!FusionField.mBindCardInfo.isEmpty()){
					showBankListByQueryResult();
				}else{
					showNoBindCardMsg();
				}
				break;
			case HANDLER_ID_DELETE_SUCCESS:
				dismissWaitingDialog();
				CommonUtils.getAlertDialog(BrilaviaBindCardsActivity.this, "", "删除成功", null).show();
				// Removal uses CardInfo equality. The refresh message posted next rebuilds the
				// rows from the shortened list, so the checkbox indexes line up with the list
				// again.
				FusionField.mBindCardInfo.removeAll(mSelectedCards);
				sendEmptyMessage(HANDLER_ID_REFRESH_CARDS_LIST);	//移除成功则刷新列表
				break;
			case HANDLER_ID_DELETE_SUCCESS_MULTI:
				dismissWaitingDialog();
				BankUnBindResponse response = (BankUnBindResponse) msg.obj;
				// Holds the last four digits of each failed card, each followed by '#'. For
				// example, it is "4321#" when only the second of two cards failed. An empty string
				// means no card in the batch failed.
				String resultStr = analysisUnBindResult(response);
				if(!TextUtils.isEmpty(resultStr)){
					// String.split drops the trailing empty piece, so "4321#" gives one element
					// and the dialog reads 您尾号为4321的卡解除绑定失败; "4321#8765#" is joined as 4321 、
					// 8765.
					String[] shortPanEndNums = resultStr.split("#");
					if(shortPanEndNums != null && shortPanEndNums.length > 0){
						StringBuilder builder = new StringBuilder();
							builder.append("您尾号为");
						for (int i = 0; i<shortPanEndNums.length; i++) {
							if(i < shortPanEndNums.length){
								builder.append(shortPanEndNums[i]);
								if(i != shortPanEndNums.length - 1){
									builder.append(" 、 ");
								}
							}
						}
						builder.append("的卡解除绑定失败，请稍后再试");
						
						CommonUtils.getAlertDialog(BrilaviaBindCardsActivity.this, "", builder.toString(), null).show();
					}
				}else{
					CommonUtils.getAlertDialog(BrilaviaBindCardsActivity.this, "", "删除成功", null).show();
				}
				
				// By this point the failed cards have been taken out of mSelectedCards, so only
				// the unbound ones leave the shared list and the failed ones stay on screen.
				FusionField.mBindCardInfo.removeAll(mSelectedCards);
				sendEmptyMessage(HANDLER_ID_REFRESH_CARDS_LIST);	//移除成功则刷新列表
				break;
			case HANDLER_ID_DELETE_FAIL:
				dismissWaitingDialog();
				//只有在失败的时候才显示提示框
				CommonUtils.getAlertDialog(BrilaviaBindCardsActivity.this, "", (String) msg.obj, null).show();
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initData must run first because it calls setContentView; initView looks up views in that
		// layout, and initListener uses the views that initView found.
		initData();
		initView();
		initListener();
	}

	private void initData() {
		// Registers this screen with the activity stack that backToFrontPage and
		// jumpToUseNewCardPage later pop it from.
		mActivityManager.pushActivity(this);
		//判断屏幕分辨率，来设置画面布局
		if (FusionField.mScreenWidth <= 240
				&& FusionField.mScreenHeight <= 320) {
			
			// Branches are tried in order, and the first whose width and height limits both hold
			// wins. For example, 600x1024 fails 540x960 and 640x960 on height and lands on
			// layout600_1024, while anything larger than 800x1280 also gets layout800_1280.
			setContentView(new com.brilavia.ui.layout240_320.BindCardsLayout()
					.getBindCardsLayout(this));
		} else if (FusionField.mScreenWidth <= 320
				&& FusionField.mScreenHeight <= 480) {
			
			setContentView(new com.brilavia.ui.layout320_480.BindCardsLayout()
					.getBindCardsLayout(this));
		} else if (FusionField.mScreenWidth <= 480
				&& FusionField.mScreenHeight <= 800) {
			
			setContentView(new com.brilavia.ui.layout480_800.BindCardsLayout()
					.getBindCardsLayout(this));
		} else if (FusionField.mScreenWidth <= 480
				&& FusionField.mScreenHeight <= 854) {
			
			setContentView(new com.brilavia.ui.layout480_854.BindCardsLayout()
					.getBindCardsLayout(this));
		} else if (FusionField.mScreenWidth <= 540
				&& FusionField.mScreenHeight <= 960) {
			
			setContentView(new com.brilavia.ui.layout540_960.BindCardsLayout()
					.getBindCardsLayout(this));
		} else if (FusionField.mScreenWidth <= 640
				&& FusionField.mScreenHeight <= 960) {
			
			setContentView(new com.brilavia.ui.layout640_960.BindCardsLayout()
					.getBindCardsLayout(this));
		} else if (FusionField.mScreenWidth <= 600
				&& FusionField.mScreenHeight <= 1024) {
			
			setContentView(new com.brilavia.ui.layout600_1024.BindCardsLayout()
					.getBindCardsLayout(this));
		} else if (FusionField.mScreenWidth <= 720
				&& FusionField.mScreenHeight <= 1280) {
			
			setContentView(new com.brilavia.ui.layout720_1280.BindCardsLayout()
					.getBindCardsLayout(this));
		} else if (FusionField.mScreenWidth <= 800
				&& FusionField.mScreenHeight <= 1280) {
			
			setContentView(new com.brilavia.ui.layout800_1280.BindCardsLayout()
					.getBindCardsLayout(this));
		} else {
			setContentView(new com.brilavia.ui.layout800_1280.BindCardsLayout()
					.getBindCardsLayout(this));
		}
		// 查询到的数据:
		Bundle bundle = getIntent().getExtras();
		if(bundle!=null){
			// Card passed by the caller under the "cardInfo" key; it stays null when the intent
			// carries no extras.
			mCardInfo = (CardInfo) bundle.getSerializable("cardInfo");
		}
		mBindCardsNumBeforeDelete = FusionField.mBindCardInfo.size();
	}

	private void initView() {
		// 按钮
		mBackBtn = (TextView) findViewById(TopLayout.TOP_BACK_BTN_ID);
		mCancelBtn = (TextView) findViewById(TopLayout.TOP_CANCEL_BTN_ID);
		mSettingBtn = (TextView) findViewById(TopLayout.TOP_SETTING_BTN_ID);
		mBackBtn.setVisibility(View.VISIBLE);
		mCancelBtn.setVisibility(View.GONE);
		mSettingBtn.setVisibility(View.GONE);
		// 底部删除按钮,
		mSureDeleteButton = (Button) findViewById(BindCardsLayout.DELETE_BTN_ID);
		// Disabled until refreshBottomBtn sees at least one checked card.
		mSureDeleteButton.setEnabled(false);
		//底部的添加银行卡按钮,删除后没有银行卡,应该显示出来
		mUseNewCardToPayBtn = (Button) findViewById(BindCardsLayout.ADD_NEW_CARD_BTN_ID);
		mBankListLayout = (LinearLayout) findViewById(BindCardsLayout.BANK_LIST_LAYOUT_ID);
		mBankListScrollView = (ScrollView) findViewById(BindCardsLayout.SCROLL_VIEW_ID);
		// 提示没有绑定卡的提示文字
		mNoBindCardsMsgTextView = (TextView) findViewById(BindCardsLayout.NO_CARDS_TEXT_ID);
		
		// Picks between the empty-state message and the row list, based on the shared list as it
		// stands when the screen is created.
		if(FusionField.mBindCardInfo.isEmpty()){	//消除,刷新界面
			showNoBindCardMsg();
		}else{
			showBankListByQueryResult();					
		}
	} // initView

	private void initListener() {
		mBackBtn.setOnClickListener(this);
		mUseNewCardToPayBtn.setOnClickListener(this);
		mSureDeleteButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case TopLayout.TOP_BACK_BTN_ID: 
				// 返回到前一个页面，并退出绑卡业务，pop掉该activity.
				backToFrontPage();
				break;

				/**
				 * 底部使用新卡支付
				 */
			case BindCardsLayout.ADD_NEW_CARD_BTN_ID:
				jumpToUseNewCardPage();
				break;
			case BindCardsLayout.DELETE_BTN_ID:	//底部删除按钮，点击后执行删除操作
				String[] selectdShortsPanAndBankIds = getSelectdShortsPanAndBankIds();
				// Both strings are empty when no box is checked, so this prompt handles a click
				// with nothing selected.
				if(TextUtils.isEmpty(selectdShortsPanAndBankIds[0]) || TextUtils.isEmpty(selectdShortsPanAndBankIds[1])){
					CommonUtils.getAlertDialog(BrilaviaBindCardsActivity.this, "", "请选择您要删除的银行卡", null).show();
					return;
				}
				showWaitingDialog("删除中，请稍候...");
				// The same two-element array (short pans first, bank IDs second) is what
				// requestContent casts its object back to for this method ID.
				request(selectdShortsPanAndBankIds, "删除中，请稍候...", HANDLER_METHOD_ID_DELETE_CARD);
				break;
		}
	}

	/**
	 * 查询绑卡信息后，初始化数据:
	 * 
	 * 如果查询结果有值，默认获取第一条卡的数据用于支付 
	 */
	private void initDataAfterQuery() {
		if (!FusionField.mBindCardInfo.isEmpty()) {
			CardInfo cardInfo = FusionField.mBindCardInfo.get(0);
			if (cardInfo != null)
				mCardInfo = cardInfo;
		}
	}

	/**
	 * 根据缓存中的查询结果，显示对应的银行卡列表。
	 */
	private void showBankListByQueryResult() {
		// Creates a fresh checkbox per card on every call, so any earlier selection is lost after
		// a refresh; index i of this array matches index i of the shared list.
		mBankListCheckBoxBtns = new CheckBox[FusionField.mBindCardInfo.size()];
		//排版适配相关
		RelativeLayout.LayoutParams listItemParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 90);
		int textSize = 16;
		LinearLayout.LayoutParams listLineParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 1);
		
		LinearLayout.LayoutParams bankCheckBoxLayoutParams= new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		//银行logo
		LinearLayout.LayoutParams bankLogoLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		bankLogoLayoutParams.leftMargin = 10;
		//银行名称
		LinearLayout.LayoutParams bankNameLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		bankNameLayoutParams.leftMargin = 14;
		
		// Row height, logo size, margins and text size depend on the screen size. For example,
		// 720x1280 falls into the 800x1280 branch and gets rows of height 100, a 54x54 logo,
		// margins 14 and 18, and text size 18.
		if (FusionField.mScreenWidth <= 240
				&& FusionField.mScreenHeight <= 320) {
			//列表item高度
			listItemParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 50);
			bankLogoLayoutParams.leftMargin = 6;
			bankNameLayoutParams.leftMargin = 8;
			textSize = 14;
		} else if (FusionField.mScreenWidth <= 320
				&& FusionField.mScreenHeight <= 480) {
			listItemParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 60);
			bankLogoLayoutParams = new LinearLayout.LayoutParams(32, 32);
			bankLogoLayoutParams.leftMargin = 6;
			bankNameLayoutParams.leftMargin = 8;
			textSize = 14;
		} else if (FusionField.mScreenWidth <= 480
				&& FusionField.mScreenHeight <= 800) {
			listItemParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 90);
			bankLogoLayoutParams.leftMargin = 10;
			bankNameLayoutParams.leftMargin = 14;
			textSize = 16;
		} else if (FusionField.mScreenWidth <= 800
				&& FusionField.mScreenHeight <= 1280) {
			bankLogoLayoutParams = new LinearLayout.LayoutParams(54, 54);
			listItemParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 100);
			bankLogoLayoutParams.leftMargin = 14;
			bankNameLayoutParams.leftMargin = 18;
			textSize = 18;
		}else{
			bankLogoLayoutParams = new LinearLayout.LayoutParams(54, 54);
			listItemParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 100);
			bankLogoLayoutParams.leftMargin = 14;
			bankNameLayoutParams.leftMargin = 18;
			textSize = 18;
		}
		
		for(int i = 0; i < FusionField.mBindCardInfo.size(); i++){
			mBankListCheckBoxBtns[i] = new CheckBox(this);
		}
		//添加卡的列表
		mBankListLayout.removeAllViews();//先清除现有的bankListLayout内的所有view,重新计算生成后再添加进去
		for (int index = 0; index < mBankListCheckBoxBtns.length; index++) {
			final CardInfo cardInfo = FusionField.mBindCardInfo.get(index);
			final CheckBox checkBoxBtn = mBankListCheckBoxBtns[index];
			checkBoxBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				/***
				 * 当每个按钮选中状态发生变化时，重置底部的提交按钮,
				 *  判断checkBoxBtn中是否有选中,如果有就是可以提交删除,否则禁用
				 */
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// Re-reads every checkbox, so the delete button's enabled state follows
					// whether anything is selected.
					refreshBottomBtn();
				}
			});
			/**
			 * 一个item布局，里面包含一个checkbox,一个银行卡图标ImageView,一个银行卡信息文本
			 */
			LinearLayout bindCardItemLayout = new LinearLayout(this);
			bindCardItemLayout.setBackgroundColor(Color.WHITE);
			bindCardItemLayout.setOrientation(LinearLayout.HORIZONTAL);
			bindCardItemLayout.setPadding(10, 0, 12, 0);
			bindCardItemLayout.setGravity(Gravity.CENTER_VERTICAL);
			bindCardItemLayout.addView(checkBoxBtn,bankCheckBoxLayoutParams);
			
			ImageView bankLogo = new ImageView(this);
			// Loads the logo from FusionField.mResPath + "bank_" + the lower-cased bank ID, but
			// the view is GONE, so it takes no space in the row.
			bankLogo.setImageBitmap(MyGetPicture.getBitmapPicture(this, 
					FusionField.mResPath+"bank_"+cardInfo.getCardBankId().toLowerCase())); //卡的银行logo
			bankLogo.setVisibility(View.GONE);
			bindCardItemLayout.addView(bankLogo,bankLogoLayoutParams);
			
			TextView bankName = new TextView(this);
			bankName.setText(CommonUtils.getFormatedCardInfo(cardInfo));
			bankName.setTextSize(textSize);
			bankName.setTextColor(0xff404040);
			bankName.setGravity(Gravity.CENTER_VERTICAL);
			bindCardItemLayout.addView(bankName,bankNameLayoutParams);
			// 每两项之间加一条分隔线
			if (index > 0 && index < mBankListCheckBoxBtns.length) {
				TextView listLine = new TextView(this);
				listLine.setBackgroundColor(0xffcfcfcf);
				mBankListLayout.addView(listLine, listLineParams);
			}
			mBankListLayout.addView(bindCardItemLayout, listItemParam);
		}
	}
	
	
	/**
	 * 判断checkBoxBtn中是否有选中,如果有就是可以提交删除,否则禁用
	 */
	private void refreshBottomBtn() {
		String[] selectdShortsPanAndBankIds = getSelectdShortsPanAndBankIds();
		// Enabled only when both joined strings are non-empty.
		if(!TextUtils.isEmpty(selectdShortsPanAndBankIds[0]) && !TextUtils.isEmpty(selectdShortsPanAndBankIds[1])){
			mSureDeleteButton.setEnabled(true);
		}else{
			mSureDeleteButton.setEnabled(false);
		}
	}

	private void showNoBindCardMsg(){
		//条件:如果没有绑定任何卡
		mNoBindCardsMsgTextView.setVisibility(View.VISIBLE);
		// The back button is hidden here, and onKeyDown blocks the back key while the list is
		// empty, so the add-new-card button becomes this screen's way out.
		mBankListScrollView.setVisibility(View.GONE);
		
		mUseNewCardToPayBtn.setVisibility(View.VISIBLE);
		mSureDeleteButton.setVisibility(View.GONE);	//删除,没有则隐藏
		mBackBtn.setVisibility(View.GONE);	//删除,没有则隐藏
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// 如果此时没有绑定任何卡则屏蔽返回键;
			// 否则返回上一个界面.
			if (FusionField.mBindCardInfo.size() <= 0) {
				// Consumes the back key so the screen stays open with no cards.
				return true;
			}
			// After backToFrontPage finishes the screen, the key event is still passed on to
			// super.onKeyDown.
			backToFrontPage();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 返回上一个界面，finish该界面
	 */
	private void backToFrontPage() {
		Intent intent = new Intent(this, BrilaviaBindPayActivity.class);
		boolean isNeedRefreshBindCardsList = false;
		// For example, 3 cards at entry and 1 now sets the flag true for BrilaviaBindPayActivity.
		// The result code is RESULT_CANCELED either way.
		if(mBindCardsNumBeforeDelete != FusionField.mBindCardInfo.size()){
			isNeedRefreshBindCardsList = true;
		}
		Bundle bundle = new Bundle();
		bundle.putBoolean("isNeedRefreshBindCardsList", isNeedRefreshBindCardsList);
		intent.putExtras(bundle);
		setResult(Activity.RESULT_CANCELED, intent);//返回的状态码为Activity.RESULT_CANCELED
		// Removes this screen from the activity stack before finishing, matching the push in
		// initData.
		mActivityManager.popActivity(this);
		System.gc();
		finish();
	}
	
	/**
	 * 获取所有选中的卡的短卡号和银行ID,各以#分隔
	 * @return 第一项为短卡号字符串,第二项为银行ID字符串
	 */
	private String[] getSelectdShortsPanAndBankIds(){
		StringBuffer deleteShortPanBuf = new StringBuffer();
		StringBuffer deleteBankIdBuf = new StringBuffer();
		if (!FusionField.mBindCardInfo.isEmpty()) {
			int selectedCount = 0;
			// Clears and refills mSelectedCards as a side effect, so the refreshBottomBtn call on
			// every checkbox change also keeps it current.
			mSelectedCards.clear();
			for (int i = 0; i < mBankListCheckBoxBtns.length; i++) {
				CardInfo cardInfo = FusionField.mBindCardInfo.get(i);
				if (mBankListCheckBoxBtns[i].isChecked()) {
					mSelectedCards.add(cardInfo);
					// For example, checked cards with short pans "p1" and "p2" and bank IDs "b1"
					// and "b2" give {"p1#p2", "b1#b2"}. No selection gives two empty strings.
					if(selectedCount == 0){
						deleteBankIdBuf.append(cardInfo.getCardBankId());
						deleteShortPanBuf.append(cardInfo.getCardShortPan());
					}else{
						deleteBankIdBuf.append("#").append(cardInfo.getCardBankId());
						deleteShortPanBuf.append("#").append(cardInfo.getCardShortPan());
					}
					selectedCount++;
				}
			}
		}
		final String deleteShortPanStr = deleteShortPanBuf.toString();
		final String deleteBankIdStr = deleteBankIdBuf.toString();
		return new String[] {deleteShortPanStr, deleteBankIdStr};
	}

	/**
	 * 执行删除卡的请求
	 * @param selectdShortsPan 要删除的卡的短卡号,以#分隔
	 * @param selectdBankIds 要删除的卡的银行ID,以#分隔
	 */
	private void deleteBindedCard(final String selectdShortsPan, final String selectdBankIds) {
		//1、创建接口对象
		BankUnBindService service = new BankUnBindService();
		//2、创建一个Request对象
		BankUnBindRequest request = new BankUnBindRequest();
		//3、设置requestParams
		CommonUtils.initCommonRequestData(this,"M008", request);
		// A '#' means more than one card, and those go in the plural shortPans and bankIds fields;
		// a single card uses the singular fields.
		if(selectdShortsPan.contains("#")){
			request.setShortPans(selectdShortsPan);
			request.setBankIds(selectdBankIds);
		}else{
			request.setShortPan(selectdShortsPan);
			request.setBankId(selectdBankIds);
		}
		//4、获取response对象
		BankUnBindResponse response = service.getResponse(request, FusionField.mServerUrl);
		//5、处理数据
		Message msg = new Message();
		// "00" means the call succeeded. A non-empty unbindResults list carries per-card outcomes
		// and goes to the multi handler; otherwise the plain success handler runs.
		if ("00".equals(response.getResponseCode())) {
			//成功得到回传数据
			String unBindResultStr = response.getUnbindResults();
			String[] unBindResults = TextUtils.isEmpty(unBindResultStr)?null:unBindResultStr.split("#");
			if(unBindResults != null && unBindResults.length != 0){
				msg.obj = response;
				msg.what = HANDLER_ID_DELETE_SUCCESS_MULTI;
				sendMessage(msg);
			}else{
				msg.what = HANDLER_ID_DELETE_SUCCESS;
				sendMessage(msg);
			}

		}else{
			// The server message becomes msg.obj; when it is null the fail handler shows the dialog
			// without text.
			msg.obj = response.getResponseMsg();
			msg.what = HANDLER_ID_DELETE_FAIL;
			sendMessage(msg);
		}
		
	}

	/**
	 * 分析解除绑定结果,显示删除失败信息
	 * @param response 解绑返回数据
	 * @return 返回字符串为卡的尾号字符串,以#分隔
	 */
	private String analysisUnBindResult(BankUnBindResponse response) {
		String unBindResultStr = response.getUnbindResults();
		String bankIdsStr = response.getBankIds();
		String shortPansStr = response.getShortPans();
		final String[] unBindResults = TextUtils.isEmpty(unBindResultStr)?null:unBindResultStr.split("#");
		final String[] bankIds = TextUtils.isEmpty(bankIdsStr)?null:bankIdsStr.split("#");
		final String[] shorPans = TextUtils.isEmpty(shortPansStr)?null:shortPansStr.split("#");
		StringBuffer resultBuffer = new StringBuffer();
		// Each entry of unbindResults is read together with the same index of the bank-ID and
		// short-pan lists, so the three '#' lists must line up one-to-one. Any value other than
		// "1" counts as a failure.
		for (int i = 0; i < unBindResults.length; i++) {
			String unBindResult = unBindResults[i];
			String shorPan = shorPans[i];
			String bankId = bankIds[i];
			if(!"1".equals(unBindResult)){
				//解绑失败,去掉当前银行卡索引，并显示尾号;
				
				CardInfo failedCard =null;
				// Matches on both bank ID and short pan; when several selected cards match, the
				// last one found is the one removed.
				for (CardInfo cardInfo : mSelectedCards) {
					if (cardInfo.getCardBankId().equals(bankId) 
						&& cardInfo
								.getCardShortPan()
								.equals(shorPan)) {
					failedCard = cardInfo;
					}
				}
				if(failedCard != null)
					mSelectedCards.remove(failedCard);
				// For example, the short pan "12345678" yields "5678".
				String shorPanEndNum = shorPan.substring(shorPan.length() - 4);
				resultBuffer.append( shorPanEndNum).append("#");
			}
		}
		return resultBuffer.toString();
	}
	
	@Override
	public void requestContent(Object object, int methodID) {
		switch (methodID) {
			case HANDLER_METHOD_ID_DELETE_CARD:
				String[] selectdShortsPanAndBankIds = (String[]) object;
				// Index 0 holds the joined short pans and index 1 the joined bank IDs, as built by
				// getSelectdShortsPanAndBankIds.
				deleteBindedCard(selectdShortsPanAndBankIds[0], selectdShortsPanAndBankIds[1]);
				break;
		}
	}

	/**
	 * 点击添加银行卡，点击前退出绑卡业务，执行finish()
	 */
	private void jumpToUseNewCardPage() {
		// First clears every other activity from the stack except those of this class. Then it
		// opens the order form with FusionField.orderInfo, and finally pops and finishes this
		// screen as well.
		mActivityManager
		.popAllActivityExceptOne(BrilaviaBindCardsActivity.class);
		final Intent intent = new Intent(BrilaviaBindCardsActivity.this, BrilaviaOrderFormActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("orderInfo", FusionField.orderInfo);
		intent.putExtras(bundle);
		startActivity(intent);
		mActivityManager.popActivity(this);
		System.gc();
		finish();
	}
}
