/*
 * Runs one client session through ExchangeUtil with an in-memory DemoExchange. A code is sent,
 * then copied back as if typed by the user, and checked. Binding and both transfers follow, and
 * the transfer DTO is passed with the signing key to valiSign. DemoExchange keeps the DTO pair
 * given to its constructor, so bindUser, payToHJF and addFromHJF print those rather than take
 * arguments. sendSms must run before valiSms can return "true".
 */
package com.hg.hjf.exchange.demo;

import java.util.Random;

import com.hg.hjf.exchange.base.BasingExchangeInterface;
import com.hg.hjf.exchange.base.ExchangeUtilInerface;
import com.hg.hjf.exchange.entity.CheckUserDto;
import com.hg.hjf.exchange.entity.TransferDto;
import com.hg.hjf.exchange.util.ExchangeUtil;

import hg.common.util.Md5Util;

/**
 * 这里配置基本的client调用，请自己写具体的操作
 */
public class TestClientController {

	/**
	 * 第三方自己的系统：一个用户和他的手机，发出的验证码，以及这次请求的绑定和调整
	 */
	static class DemoExchange implements BasingExchangeInterface {

		/**
		 * Last generated code; null until sendSms runs, and each send overwrites it.
		 */
		private String smsCode;
		private CheckUserDto smsDto;
		private TransferDto transferDto;

		public DemoExchange(CheckUserDto smsDto, TransferDto transferDto) {
			this.smsDto = smsDto;
			this.transferDto = transferDto;
		}

		public boolean checkUserPhoneValid(CheckUserDto smsDto) {
			// Only this one hard-coded user and phone pair passes; constant-first equals keeps
			// null fields from throwing.
			return "zhangsan".equals(smsDto.getUser()) && "13800000000".equals(smsDto.getPhone());
		}

		public String sendSms(String smsMsg, CheckUserDto smsDto) {
			// nextInt(9000) yields 0..8999, so the code is always four digits: 0 gives "1000" and
			// 8999 gives "9999".
			smsCode = String.valueOf(1000 + new Random().nextInt(9000));
			System.out.println("短信 " + smsDto.getPhone() + ": " + smsMsg + smsCode);
			return "验证码已发送";
		}

		public String valiSms(CheckUserDto smsDto) {
			// Returns the text "true" or "false"; it is "false" before any code was sent or when
			// the user's code is null.
			return String.valueOf(smsCode != null && smsCode.equals(smsDto.getCode()));
		}

		public void bindUser() {
			System.out.println("绑定 " + smsDto.getUser() + " -> " + smsDto.getHjfUser());
		}

		public void payToHJF() {
			System.out.println(transferDto.getUser() + " 调入汇积分 " + transferDto.getJf());
		}

		public void addFromHJF() {
			System.out.println(transferDto.getUser() + " 从汇积分调入 " + transferDto.getJf());
		}
	}

	public static void main(String[] args) {
		String passK = "demo-key";
		CheckUserDto smsDto = new CheckUserDto("order-1", "zhangsan", "13800000000");
		smsDto.setHjfUser("hjf-zhangsan");
		TransferDto transferDto = new TransferDto();
		transferDto.setOrderId("order-2");
		transferDto.setUser("zhangsan");
		transferDto.setJf(100);
		// The sign is the MD5 of user, jf, orderId and passK concatenated in that order.
		transferDto.setSign(Md5Util.MD5(transferDto.getUser() + transferDto.getJf() + transferDto.getOrderId() + passK));

		DemoExchange basingExchange = new DemoExchange(smsDto, transferDto);
		ExchangeUtilInerface exchangeUtil = new ExchangeUtil();

		System.out.println(exchangeUtil.sendUserVlidCode(smsDto, basingExchange, "您的验证码："));
		// 用户填写收到的验证码
		smsDto.setCode(basingExchange.smsCode);
		System.out.println(exchangeUtil.checkUserVlidCode(smsDto, basingExchange));
		System.out.println(exchangeUtil.bindUser(smsDto, basingExchange));
		System.out.println(exchangeUtil.payToHJF(transferDto, basingExchange));
		System.out.println(exchangeUtil.addFromHjf(transferDto, basingExchange));
		// Uses the same passK as the sign built above, so both sides share one key.
		System.out.println(exchangeUtil.valiSign(transferDto, passK));
	}
}
