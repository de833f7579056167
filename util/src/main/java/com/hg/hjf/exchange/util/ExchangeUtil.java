/*
 * Answers exchange requests as JSON strings with a boolean status and a text, leaving the work to
 * the BasingExchangeInterface passed into each call. A verification code is sent only after the
 * delegate confirms the user–phone pair. Transfers and binding turn any Throwable into status
 * false. valiSign rebuilds an MD5 over DTO fields plus a key and compares it with sign. The class
 * has no fields, so one instance can serve any number of calls.
 */
package com.hg.hjf.exchange.util;

import com.alibaba.fastjson.JSONObject;
import com.hg.hjf.exchange.base.BasingExchangeInterface;
import com.hg.hjf.exchange.entity.BaseDto;
import com.hg.hjf.exchange.entity.CheckUserDto;
import com.hg.hjf.exchange.entity.TransferDto;

import hg.common.util.Md5Util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class ExchangeUtil 
{

	/**
	 * 发送验证码
	 * @param checkUserDto
	 * @param basingExchange
	 */
	public String sendUserVlidCode(CheckUserDto checkUserDto, BasingExchangeInterface basingExchange,String smsMsg) 
	{
		JSONObject resultJs=new JSONObject();
		// This check must come first; sendSms runs only when it returns true.
		boolean status= basingExchange.checkUserPhoneValid(checkUserDto);
		String smsResult="";
		if(status)
			smsResult= basingExchange.sendSms(smsMsg, checkUserDto);
		resultJs.put("status", status);
		// On a mismatch the fixed message replaces the empty smsResult.
		String value=status?smsResult:"您提供的用户与手机号不匹配 ";
		resultJs.put("text", value);
		
		return resultJs.toJSONString();
	}

	/**
	 * 验证验证码
	 * @param smsDto
	 * @param basingExchange
	 * @return
	 */
	public String checkUserVlidCode(CheckUserDto smsDto, BasingExchangeInterface basingExchange) 
	{
		return basingExchange.valiSms(smsDto);
	}

	/**
	 * 第三方调入汇积分
	 * @param dto
	 * @param basingExchange
	 * @return
	 */
	public String payToHJF(TransferDto dto, BasingExchangeInterface basingExchange) 
	{
		String jsonResult="请求数据有误";
		
		JSONObject js=new JSONObject();
		// This is the answer text on success; the catch overwrites it with the failure reason.
		jsonResult="已提交，请稍后查询。";
		try
		{
			
			basingExchange.payToHJF();
			js.put("status", true);
		}
		catch(Throwable e)
		{
			js.put("status", false);
			// getMessage() may be null, which concatenates as 调整失败 null.
			jsonResult="调整失败 "+e.getMessage();
		}
		js.put("text", jsonResult);
		return js.toJSONString();
	}
	
	/**
	 * 从汇积分调入第三方
	 * @param dto
	 * @param basingExchange
	 * @return
	 */
	public String addFromHjf(TransferDto dto, BasingExchangeInterface basingExchange) 
	{
		String jsonResult="请求数据有误";
		
		JSONObject js=new JSONObject();
		jsonResult="已提交，请稍后查询。";
		try
		{
			
			basingExchange.addFromHJF();
			js.put("status", true);
		}
		catch(Throwable e)
		{
			js.put("status", false);
			jsonResult="调整失败 "+e.getMessage();
		}
		js.put("text", jsonResult);
		return js.toJSONString();
	}

	/**
	 * 绑定新用户
	 * @param smsDto
	 * @param basingExchange
	 * @return
	 */
	public String bindUser(CheckUserDto smsDto, BasingExchangeInterface basingExchange) 
	{
		JSONObject js=new JSONObject();
		try{
			basingExchange.bindUser();
			js.put("status", true);
			js.put("text", "用户绑定成功！");
		}
		catch(Throwable e)
		{
			js.put("status", false);
			// toString() puts the exception class first, e.g. java.lang.IllegalStateException:
			// bind down.
			js.put("text", "用户绑定失败！"+e.toString());
		}
		
		// fastjson's toString() gives the same JSON text as toJSONString().
		return js.toString();
	}
	
	/**
	 * 验证签名
	 * @param dto
	 * @param passK 
	 * @return
	 */
	public boolean valiSign(BaseDto dto, String passK) 
	{
		String md5Sign;
		// A CheckUserDto hashes user+phone+orderId+passK; any other DTO hashes
		// user+jf+orderId+passK, e.g. u1, 100, o1, key becomes u1100o1key.
		if(dto instanceof CheckUserDto)
			md5Sign=Md5Util.MD5(dto.getUser()+dto.getPhone()+dto.getOrderId()+passK);
		else
			md5Sign=Md5Util.MD5(dto.getUser()+dto.getJf()+dto.getOrderId()+passK); 

		// A null sign becomes an empty array and so never matches a digest.
		byte[] given = dto.getSign() == null ? new byte[0] : dto.getSign().getBytes(StandardCharsets.UTF_8);
		// A null digest means hashing failed and gives false; isEqual compares the arrays in full.
		return md5Sign != null
				&& MessageDigest.isEqual(given, md5Sign.getBytes(StandardCharsets.UTF_8));
	}
	
	
}
