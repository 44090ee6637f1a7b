/*
 * Holds one bank card's ids, full and short card numbers, bank name, type, reserved phone and
 * last-use time, all as strings, and is Serializable. Two cards are equal when their bank id and
 * short card number match, and hashCode hashes the same two fields, so the pair also works as a
 * key in hash sets and maps. toString passes the short number and phone through CommonUtils
 * formatters and prints the type as a Chinese label. ComparatorCard orders these objects by
 * cardLastUsedTime.
 */
package com.brilavia.bean;

import com.brilavia.tools.CommonUtils;
import com.brilavia.tools.FusionCode;

import java.io.Serializable;
import java.util.Objects;

/**   
 * <b>功能说明：</b>银行卡信息类
 */
public class CardInfo implements Serializable{
	
    /**
     * Explicit serialization version id; changing it makes instances serialized under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    //银行卡Id
    private String cardId;
    //银行卡所属银行编号
    private String cardBankId;
    //完整卡号
    private String cardFullNum;
    //银行卡所属银行简称
    private String cardBankName;
    //银行卡类型 0借记卡，1－信用卡
    private String cardType;
    //银行卡短卡号
    private String cardShortPan;
    //银行卡短预留手机号
    private String cardShortPhone;
    //本银行卡最近使用时间
    private String cardLastUsedTime;
    
    
    public String getCardFullNum() {
        return cardFullNum;
    }


    public void setCardFullNum(String cardFullNum) {
        this.cardFullNum = cardFullNum;
    }


    public String getCardBankName() {
        return cardBankName;
    }


    public void setCardBankName(String cardBankName) {
        this.cardBankName = cardBankName;
    }


    public String getCardId() {
        return cardId;
    }


    public void setCardId(String cardId) {
        this.cardId = cardId;
    }


    public String getCardBankId() {
        return cardBankId;
    }


    public void setCardBankId(String cardBankId) {
        this.cardBankId = cardBankId;
    }


    public String getCardType() {
        return cardType;
    }


    public void setCardType(String cardType) {
        this.cardType = cardType;
    }


    public String getCardShortPan() {
        return cardShortPan;
    }


    public void setCardShortPan(String cardShortPan) {
        this.cardShortPan = cardShortPan;
    }


    public String getCardShortPhone() {
        return cardShortPhone;
    }


    public void setCardShortPhone(String cardShortPhone) {
        this.cardShortPhone = cardShortPhone;
    }


    public String getCardLastUsedTime() {
        return cardLastUsedTime;
    }


    public void setCardLastUsedTime(String cardLastUsedTime) {
        this.cardLastUsedTime = cardLastUsedTime;
    }


    /*
     * 覆写equals方法
     * 以银行编号和短卡号为相同元素
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o){
    	// Identity returns true at once; the null and instanceof checks must come before the cast
    	// below, which would otherwise throw.
    	if(this == o ){
    		return true;
    	}
    	if(o == null){
    		return false;
    	}
    	 if(!(o instanceof CardInfo)){
             return false;
         }
    	CardInfo e = (CardInfo)o;
    	// Only bank id and short card number decide equality, so two records with a different
    	// cardId or cardFullNum but the same pair count as the same card, for example when a list
    	// is deduplicated.
    	if(this.getCardBankId().equals(e.getCardBankId()) && this.getCardShortPan().equals(e.getCardShortPan())
        		){
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields compared in equals, so equal cards always share a hash code;
        // Objects.hash treats a null field as 0.
        return Objects.hash(cardBankId, cardShortPan);
    }


    @Override
    public String toString() {
        StringBuilder sb=new StringBuilder();
        sb.append("cardId: ").append(this.cardId).append("    ");
        sb.append("cardBankId: ").append(this.cardBankId).append("    ");
        // Any cardType other than FusionCode.CREDIT_TYPE, including an unknown value, prints with
        // the debit-card label.
        sb.append("cardType: ").append((this.cardType.equals(FusionCode.CREDIT_TYPE)?"信用卡":"借记卡")).append("    ");
        // Number and phone go through the CommonUtils formatters instead of being appended as
        // stored.
        sb.append("cardShortPan: ").append(CommonUtils.getFormatedBankCardNum(this.cardShortPan)).append("    ");
        sb.append("cardShortPhone: ").append(CommonUtils.getFormatedPhoneNum(this.cardShortPhone)).append("    ");
        // Each card ends with a newline, so several cards printed together appear one per line.
        sb.append("cardLastUsedTime: ").append(this.cardLastUsedTime).append("    ").append("\n");
        return sb.toString();
    }
}
