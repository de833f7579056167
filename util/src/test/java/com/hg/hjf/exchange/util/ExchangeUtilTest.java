/*
 * Checks valiSign with fixed signatures for both DTO kinds. Also checks that payToHJF reports a
 * throwing delegate as status false with the exception message.
 */
package com.hg.hjf.exchange.util;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;

import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hg.hjf.exchange.base.BasingExchangeInterface;
import com.hg.hjf.exchange.entity.CheckUserDto;
import com.hg.hjf.exchange.entity.TransferDto;

/** util 自己的 ExchangeUtil */
public class ExchangeUtilTest {

	private final ExchangeUtil util = new ExchangeUtil();

	@Test
	public void valiSignSignsPhoneForCheckUserAndJfForTransfer() {
		CheckUserDto check = new CheckUserDto("o1", "u1", "138");
		// The test expects this to match the digest valiSign builds from u1, 138, o1 and key.
		check.setSign("7aa47db60bbee13a013ad72050cfabd4");
		assertTrue(util.valiSign(check, "key"));
		check.setPhone("139");
		assertFalse(util.valiSign(check, "key"));

		TransferDto transfer = new TransferDto();
		transfer.setUser("u1");
		transfer.setJf(100);
		transfer.setOrderId("o1");
		transfer.setSign("1559456fd5ea7451ffd0dbd30415e8be");
		assertTrue(util.valiSign(transfer, "key"));
	}

	@Test
	public void payToHJFAnswersFailureWhenTransferThrows() {
		// Builds a delegate whose every interface method throws IllegalStateException with the
		// message down.
		BasingExchangeInterface down = (BasingExchangeInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { BasingExchangeInterface.class }, (p, m, a) -> { throw new IllegalStateException("down"); });
		JSONObject js = JSON.parseObject(util.payToHJF(new TransferDto(), down));
		assertFalse(js.getBooleanValue("status"));
		// The text is the fixed prefix followed by getMessage().
		assertEquals("调整失败 down", js.getString("text"));
	}
}
