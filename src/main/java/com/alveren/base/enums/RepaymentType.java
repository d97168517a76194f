/*
 * Lists repayment schemes, such as equal instalments, lump sum at maturity or interest first then
 * principal, each with a Chinese label.
 */
package com.alveren.base.enums;

public enum RepaymentType {
	dedx("等额本息"),
	myhxdqhb("每月还息、到期还本(期初付息)"),
	dqycxhbfx("到期一次性还本付息"),
	myfxdqhb("每月付息、到期还本(期末付息)"),
	dbdx("等本等息"),
	xxhb("先息后本(每期还息，到期还本)"),
	sjsh("随借随还");
	
	private String description;

	RepaymentType(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
	
}
