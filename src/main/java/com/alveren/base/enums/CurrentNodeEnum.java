/*
 * Names the workflow node an application sits at, each constant holding only a Chinese display
 * label read through getDescription.
 */
package com.alveren.base.enums;

public enum CurrentNodeEnum {
	usermodify("用户修改"),
	yunyinginformation("人工补全资料"),
	fengkong("风控审核"),
	fengkong1("风控一审"),
	fengkong2("风控二审"),
	fengkong3("风控三审"),
	fengkong4("风控四审"),
	pass("审核通过"),
	unpass("审核不通过"),
	finished("已完成"),
	cancel("取消");
	
	private String description;

	CurrentNodeEnum(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
}
