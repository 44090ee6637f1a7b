/*
 * Holds the parsed bank card query reply: list-style strings, each kept as received, and a map of
 * per-card check items. The pullers fill it through the setters. customerId has a setter, but
 * neither puller sets it.
 */
package com.brilavia.interfaceVo.querybankbind;

import com.brilavia.BaseResponse;
import com.brilavia.bean.BankCheckInfoItem;

import java.util.HashMap;

public class BankBindResponse extends BaseResponse {
	private String customerId;
	/**
	 * Each list field holds the element's text unsplit; any separator inside it is left for
	 * callers to handle.
	 */
	private String shortPans;
	private String shortPhones;
	private String bankIds;
	private String authBankIds;
	private String cardIds;
	private String cardTypes;
	private String lastUsedTimes;
	private String authDebitBankIds;
	private String authBankNames;
	private String authDebitBankNames;
	/**
	 * Keyed by bankId followed by cardType. It is null until a checkMapList is parsed and is
	 * replaced by a new map for each list. The getter returns this same map, so a caller's changes
	 * reach the response.
	 */
	private HashMap<String,  BankCheckInfoItem> bankCheckInfosMap;
	
	public HashMap<String,BankCheckInfoItem> getBankCheckInfosMap() {
		return bankCheckInfosMap;
	}
	/**
	 * Stores the given map itself. BankBindNewPuller keeps filling the map after this call, which
	 * is how the entries end up on the response.
	 */
	public void setBankCheckInfosMap(HashMap<String,  BankCheckInfoItem> bankCheckInfosMap) {
		this.bankCheckInfosMap = bankCheckInfosMap;
	}
	public String getCustomerId() {
		return customerId;
	}
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
	public String getShortPans() {
		return shortPans;
	}
	public void setShortPans(String shortPans) {
		this.shortPans = shortPans;
	}
	public String getShortPhones() {
		return shortPhones;
	}
	public void setShortPhones(String shortPhones) {
		this.shortPhones = shortPhones;
	}
	public String getBankIds() {
		return bankIds;
	}
	public void setBankIds(String bankIds) {
		this.bankIds = bankIds;
	}
	public String getAuthBankIds() {
		return authBankIds;
	}
	public void setAuthBankIds(String authBankIds) {
		this.authBankIds = authBankIds;
	}
	public String getCardIds() {
		return cardIds;
	}
	public void setCardIds(String cardIds) {
		this.cardIds = cardIds;
	}
	public String getLastUsedTimes() {
		return lastUsedTimes;
	}
	public void setLastUsedTimes(String lastUsedTimes) {
		this.lastUsedTimes = lastUsedTimes;
	}
	public String getAuthDebitBankIds() {
		return authDebitBankIds;
	}
	public void setAuthDebitBankIds(String authDebitBankIds) {
		this.authDebitBankIds = authDebitBankIds;
	}
	public String getCardTypes() {
		return cardTypes;
	}
	public void setCardTypes(String cardTypes) {
		this.cardTypes = cardTypes;
	}
	public String getAuthBankNames() {
		return authBankNames;
	}
	public void setAuthBankNames(String authBankNames) {
		this.authBankNames = authBankNames;
	}
	public String getAuthDebitBankNames() {
		return authDebitBankNames;
	}
	public void setAuthDebitBankNames(String authDebitBankNames) {
		this.authDebitBankNames = authDebitBankNames;
	}
}
