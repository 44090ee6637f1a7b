/*
 * Feeds an array of bank names to a list view and adds one extra row at the end holding a fixed
 * "other bank" label. The count is therefore the array length plus one. Rows reuse convertView
 * when one is given and otherwise inflate bankname_style.
 */
package com.brilavia.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * 银行名称列表的适配器。最后多一行"不在受理范围内的银行"。
 */
public class BankNameAdapter extends BaseAdapter {

	private static final String OTHER_BANK_NAME = "不在受理范围内的银行";

	private LayoutInflater mInflater;
	private String[] mBankNames;

	public BankNameAdapter(Context context, String[] bankNames) {
		mInflater = LayoutInflater.from(context);
		mBankNames = bankNames;
	}

	@Override
	public int getCount() {
		return mBankNames.length + 1;
	}

	@Override
	public Object getItem(int position) {
		// With three names, positions 0 to 2 read the array and position 3 returns the extra
		// label.
		if (position == mBankNames.length) {
			return OTHER_BANK_NAME;
		}
		return mBankNames[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.bankname_style, parent, false);
		}
		TextView bankNameText = (TextView) convertView.findViewById(R.id.bankNameTextId);
		bankNameText.setText((String) getItem(position));
		return convertView;
	}
}
