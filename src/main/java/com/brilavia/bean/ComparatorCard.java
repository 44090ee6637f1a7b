/*
 * Sorts cards by their cardLastUsedTime strings in descending lexicographic order, so the larger
 * string comes first.
 */
package com.brilavia.bean;

import java.util.Comparator;

/**   
 * <b>功能说明：</b>按最近使用时间倒序排序的比较器
 */
public class ComparatorCard implements Comparator<CardInfo>{

	@Override
	public int compare(CardInfo bankcard1, CardInfo bankcard2) {
		return bankcard2.getCardLastUsedTime().compareTo(bankcard1.getCardLastUsedTime());  
	}

    
}
