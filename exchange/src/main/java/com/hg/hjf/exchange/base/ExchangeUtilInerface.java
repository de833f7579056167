/*
 * Operations of the exchange utility; most take the caller's BasingExchangeInterface so they can
 * call back into the third-party system, and all but one return a String result.
 */
package com.hg.hjf.exchange.base;

import com.hg.hjf.exchange.entity.BaseDto;
import com.hg.hjf.exchange.entity.CheckUserDto;
import com.hg.hjf.exchange.entity.TransferDto;

public interface ExchangeUtilInerface {

	
	String sendUserVlidCode(CheckUserDto smsDto,BasingExchangeInterface basingExchange,String smsMsg);
	
	String checkUserVlidCode(CheckUserDto smsDto,BasingExchangeInterface basingExchange);
	
	String payToHJF(TransferDto dto,BasingExchangeInterface basingExchange);
	
	String addFromHjf(TransferDto dto,BasingExchangeInterface basingExchange);
	
	String bindUser(CheckUserDto smsDto,BasingExchangeInterface basingExchange);
	
	/**
	 * Takes a DTO and the key passK, the same key the demo folds into the DTO's MD5 sign.
	 */
	boolean valiSign(BaseDto dto,String passK);

}
