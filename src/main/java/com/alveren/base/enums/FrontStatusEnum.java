/*
 * Gives the status shown on the front end, from applying through pass, reject, finished or cancel,
 * with Chinese labels.
 */
package com.alveren.base.enums;

/**
 * 前端状态
 */
public enum FrontStatusEnum {
	running("申请中"),pass("审核通过"),reject("审核不通过"),finished("已完成"),cancel("取消");
	
	private String description;

	FrontStatusEnum(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
	
}
