/*
 * With no setters or constructor, these fields can only be filled reflectively, under names
 * matching the answer's JSON keys such as order_id; a key missing from the answer leaves 0 or
 * null.
 */
package com.gr.sdk.bean;

/**
 * The report server's answer; next_request_time is in ms.
 */
public class ReportBean {

	private int code;
	private String msg;
	private String order_id;
	private int pay_amount;
	private int is_virtual_report;
	private long next_request_time;

	public int getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public String getOrder_id() {
		return order_id;
	}

	public int getPay_amount() {
		return pay_amount;
	}

	public int getIs_virtual_report() {
		return is_virtual_report;
	}

	public long getNext_request_time() {
		return next_request_time;
	}
}
