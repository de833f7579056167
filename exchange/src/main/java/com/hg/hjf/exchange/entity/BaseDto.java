/*
 * Holds the fields that exchange requests share: order id, user, phone, a points amount (jf) and a
 * signature. ExchangeUtil.valiSign hashes some of these fields with a key and compares the result
 * with sign.
 */
package com.hg.hjf.exchange.entity;

import java.io.Serializable;

public class BaseDto implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String orderId;
	protected String user;
	protected String phone;
	// 积分
	protected int jf;
	/**
	 * Hex MD5 digest from the caller, compared byte for byte, so letter case matters.
	 */
	protected String sign;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public int getJf() {
		return jf;
	}

	public void setJf(int jf) {
		this.jf = jf;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

}
