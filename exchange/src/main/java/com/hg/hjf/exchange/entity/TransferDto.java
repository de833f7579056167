/*
 * Marks a transfer request, which valiSign signs over user, jf and orderId instead of phone.
 */
package com.hg.hjf.exchange.entity;

public class TransferDto extends BaseDto {

	private static final long serialVersionUID = 1L;

}
