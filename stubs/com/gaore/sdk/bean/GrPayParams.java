// Stand-in: the host game SDK's order.
package com.gaore.sdk.bean;

public class GrPayParams {

	private final String orderID;
	private final int price;

	public GrPayParams(String orderID, int price) {
		this.orderID = orderID;
		this.price = price;
	}

	public String getOrderID() {
		return orderID;
	}

	public int getPrice() {
		return price;
	}
}
