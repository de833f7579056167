/*
 * Carries one user-check request: the order id, user and phone set through BaseDto fields, plus an
 * SMS code, a command string, the linked hjfUser and a timestamp.
 */
package com.hg.hjf.exchange.entity;

public class CheckUserDto extends BaseDto {

	private static final long serialVersionUID = 1L;
	
	private static String CMD_BIND = "bind";
	private static String CMD_PAY = "pay";

	private String code;

	// 命令，比如 bind,pay
	private String command=CMD_PAY;
	private String hjfUser;
	
	// 时间戳
	private long createTime;
	
	
	/**
	 * code stays null here until setCode, as in the demo flow.
	 */
	public CheckUserDto(String orderId, String user, String phone) {
		super();
		this.orderId = orderId;
		this.user = user;
		this.phone = phone;

	}

	public CheckUserDto(String orderId, String user, String phone, String code) {
		super();
		this.orderId = orderId;
		this.user = user;
		this.phone = phone;
		this.code = code;
	}
	public CheckUserDto() {
		super();
	}


	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getHjfUser() {
		return hjfUser;
	}

	public void setHjfUser(String hjfUser) {
		this.hjfUser = hjfUser;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

}
