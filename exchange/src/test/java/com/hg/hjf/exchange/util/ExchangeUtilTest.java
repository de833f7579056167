/*
 * Tests ExchangeUtil against an in-memory BasingExchangeInterface whose only valid user is u1 with
 * phone 138 and whose code is 1234. Each JSON answer is parsed back and its status and text are
 * checked. The fail flag makes bind and both transfers throw, so the failure texts get checked
 * too. valiSign is checked with fixed signatures for both DTO kinds.
 */
package com.hg.hjf.exchange.util;

import static org.junit.Assert.*;

import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hg.hjf.exchange.base.BasingExchangeInterface;
import com.hg.hjf.exchange.entity.CheckUserDto;
import com.hg.hjf.exchange.entity.TransferDto;

public class ExchangeUtilTest {

	/** 调用方的系统：用户 u1 的手机 138，验证码 1234；fail 时绑定和调整都抛出异常 */
	static class Exchange implements BasingExchangeInterface {
		/**
		 * When true, act throws for bindUser, payToHJF and addFromHJF.
		 */
		boolean fail;
		/**
		 * Holds the last message given to sendSms; it stays null until one is sent, which proves
		 * no SMS went out on a mismatch.
		 */
		String sent;

		public void bindUser() { act("bind"); }
		public String sendSms(String smsMsg, CheckUserDto dto) { sent = smsMsg; return "sent to " + dto.getPhone(); }
		/**
		 * Returns the verdict as the text true or false, which checkUserVlidCode passes on
		 * unchanged.
		 */
		public String valiSms(CheckUserDto dto) { return String.valueOf("1234".equals(dto.getCode())); }
		public boolean checkUserPhoneValid(CheckUserDto dto) { return "u1".equals(dto.getUser()) && "138".equals(dto.getPhone()); }
		public void payToHJF() { act("pay"); }
		public void addFromHJF() { act("add"); }
		void act(String what) { if (fail) throw new IllegalStateException(what + " down"); }
	}

	private final ExchangeUtil util = new ExchangeUtil();
	private final Exchange exchange = new Exchange();

	/**
	 * Parses the answer and checks both the status flag and the text.
	 */
	private static void assertAnswer(String json, boolean status, String text) {
		JSONObject js = JSON.parseObject(json);
		assertEquals(status, js.getBooleanValue("status"));
		assertEquals(text, js.getString("text"));
	}

	@Test
	public void sendUserVlidCodeSendsOnlyWhenPhoneMatches() {
		// Phone 139 does not match u1, so status is false and sendSms must not run.
		assertAnswer(util.sendUserVlidCode(new CheckUserDto("o1", "u1", "139"), exchange, "1234"), false, "您提供的用户与手机号不匹配 ");
		assertNull(exchange.sent);
		assertAnswer(util.sendUserVlidCode(new CheckUserDto("o1", "u1", "138"), exchange, "1234"), true, "sent to 138");
		assertEquals("1234", exchange.sent);
	}

	@Test
	public void checkUserVlidCodeReturnsVerdictOfValiSms() {
		assertEquals("true", util.checkUserVlidCode(new CheckUserDto("o1", "u1", "138", "1234"), exchange));
		assertEquals("false", util.checkUserVlidCode(new CheckUserDto("o1", "u1", "138", "4321"), exchange));
	}

	@Test
	public void transfersAndBindAnswerSuccessAndFailure() {
		TransferDto dto = new TransferDto();
		assertAnswer(util.payToHJF(dto, exchange), true, "已提交，请稍后查询。");
		assertAnswer(util.addFromHjf(dto, exchange), true, "已提交，请稍后查询。");
		assertAnswer(util.bindUser(new CheckUserDto(), exchange), true, "用户绑定成功！");
		// From here every delegate call throws, which exercises the catch branches.
		exchange.fail = true;
		assertAnswer(util.payToHJF(dto, exchange), false, "调整失败 pay down");
		assertAnswer(util.addFromHjf(dto, exchange), false, "调整失败 add down");
		// bindUser reports e.toString(), so the class name appears; the transfers report only the
		// message.
		assertAnswer(util.bindUser(new CheckUserDto(), exchange), false, "用户绑定失败！java.lang.IllegalStateException: bind down");
	}

	@Test
	public void valiSignSignsPhoneForCheckUserAndJfForTransfer() {
		CheckUserDto check = new CheckUserDto("o1", "u1", "138");
		// The test expects this to match the digest valiSign builds from u1, 138, o1 and key.
		check.setSign("7aa47db60bbee13a013ad72050cfabd4");
		assertTrue(util.valiSign(check, "key"));
		assertFalse(util.valiSign(check, "other"));
		// Changing any hashed field, here the phone, must break the match.
		check.setPhone("139");
		assertFalse(util.valiSign(check, "key"));

		TransferDto transfer = new TransferDto();
		transfer.setUser("u1");
		transfer.setJf(100);
		transfer.setOrderId("o1");
		transfer.setSign("1559456fd5ea7451ffd0dbd30415e8be");
		assertTrue(util.valiSign(transfer, "key"));
		// jf is part of the hashed text for a TransferDto, so 101 no longer matches.
		transfer.setJf(101);
		assertFalse(util.valiSign(transfer, "key"));
	}
}
