/*
 * Lets the user pick a bank from the credit or debit name arrays held in FusionField, and returns
 * the chosen name and id to its caller with result code 0. The two buttons swap the list adapter
 * and record which array a tap should read. Pressing back asks for two presses within two seconds,
 * and the second press returns the current selection.
 */
package com.brilavia.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.brilavia.tools.FusionField;

public class MemChooseBankActivity extends Activity implements View.OnClickListener {
	private Button creditButton;
	private Button debitButton;
	private ListView bankListView;
	BankNameAdapter adapter;
	boolean isCreditShown = true;
	
	/**
	 * Both values start empty and are returned as they are if the user exits with back before
	 * tapping a bank.
	 */
	String bankName = "";
	String bankId = "";
	
	/**
	 * Starting at 0 makes the first back press always show the toast, because the current time
	 * minus 0 is well over 2000.
	 */
	private long exitTime = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choosebank);
		init();
	}

	private void init() {
		creditButton = (Button)findViewById(R.id.creditButtonId);
		creditButton.setOnClickListener(this);
		debitButton = (Button)findViewById(R.id.debitButtonId);
		debitButton.setOnClickListener(this);
		
		bankListView = (ListView)findViewById(R.id.bankListViewId);
		bankListView.setOnItemClickListener(itemClickListene);
	}

	@Override
	public void onClick(View v) {
		// The flag changes even when the matching names array is null, in which case the list
		// keeps its earlier adapter.
		switch (v.getId()) {
		case R.id.creditButtonId:
			towardToCredit();
			isCreditShown = true;
			break;

		case R.id.debitButtonId:
			towardToDebit();
			isCreditShown = false;
			break;

		default:
			break;
		}
	}
	
	private void towardToCredit(){
		if (FusionField.mCreditBankNames != null) {

			adapter = new BankNameAdapter(this,
					FusionField.mCreditBankNames);
			bankListView.setAdapter(adapter);

		}
	}
	
	private void towardToDebit(){		
		if (FusionField.mDebitBankNames!= null) {
			
			adapter = new BankNameAdapter(this,FusionField.mDebitBankNames);
			bankListView.setAdapter(adapter);
		}
	}
	
	/**
	 * 为列表的每个item设置点击事件 
	 */
	private AdapterView.OnItemClickListener itemClickListene = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Names and ids are read by the same index. With 5 names, positions 0 to 4 give the
			// name and id at that index, and position 5 gives the fixed out-of-range name with id
			// "ABHC". A null array keeps the earlier selection.
			if (isCreditShown) {
				if (FusionField.mCreditBankNames != null) {
					if (position == FusionField.mCreditBankNames.length) {
						bankName = "不在受理范围内的银行";
						bankId = "ABHC";
					} else {
						bankName = FusionField.mCreditBankNames[position];
						bankId = FusionField.mCreditBankIds[position];
					}
				}
			} else {
				if (FusionField.mDebitBankNames != null) {

					if (position == FusionField.mDebitBankNames.length) {
						bankName = "不在受理范围内的银行";
						bankId = "ABHC";
					} else {
						bankName = FusionField.mDebitBankNames[position];
						bankId = FusionField.mDebitBankIds[position];
					}
				}
			}
			Intent intent = new Intent(MemChooseBankActivity.this,TestDemoActivity.class);
			intent.putExtra("bankName", bankName);
			intent.putExtra("bankId", bankId);
			// The result goes to whichever activity started this one for a result, whatever class
			// the intent names.
			setResult(0, intent);
			MemChooseBankActivity.this.finish();
		}
	};
	
	/*
	 * 重写onKeyDown方法（KeyEvent.KEYCODE_BACK回退键）
	 */

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A press more than 2000 ms after the last recorded one shows the toast and restarts the
		// timer, and a press within 2000 ms returns the selection and finishes.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(this, "请选择银行", Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				Intent intent = new Intent(MemChooseBankActivity.this,TestDemoActivity.class);
				intent.putExtra("bankName", bankName);
				intent.putExtra("bankId", bankId);
				setResult(0, intent);
				this.finish();
			}
			// Returning true consumes the back key, so the default back handling never finishes
			// the activity.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
