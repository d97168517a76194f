/*
 * Groups data factors into categories such as personal, work, asset, credit, relationships,
 * company, education and other, with Chinese labels.
 */
package com.alveren.base.enums;

public enum FactorType {
	person("个人信息"),
	work("工作信息"),
	asset("资产信息"),
	credit("信用"),
	personal_relationship("个人关系"),
	company("公司"),
	other("其他"),
	education("教育情况");
	
	private String description;

	FactorType(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
	
}
