/*
 * Lists form control kinds, from text input to file upload, each paired with a Chinese display
 * label.
 */
package com.alveren.base.enums;

public enum FieldType {
	input("文本框"),
	radio("选择框"),
	select("下拉框"),
	checkbox("复选框"),
	fileupload("文件上传");
	
	private String description;

	FieldType(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
	
}
