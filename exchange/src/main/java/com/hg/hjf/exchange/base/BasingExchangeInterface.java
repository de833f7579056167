/*
 * Callbacks a third-party system supplies: phone check, SMS code sending and checking, user
 * binding, and two transfer actions.
 */
package com.hg.hjf.exchange.base;

import com.hg.hjf.exchange.entity.CheckUserDto;

public interface BasingExchangeInterface {
	void bindUser();
	String sendSms(String smsMsg, CheckUserDto smsDto);
	String valiSms(CheckUserDto smsDto);
	boolean checkUserPhoneValid(CheckUserDto smsDto);
	void payToHJF();
	void addFromHJF();

}
