/*
 * Marks where data came from, user filled, channel or manual supplement, with Chinese labels.
 */
package com.alveren.base.enums;

public enum DataSource {

	customerFill("用户填写"), channel("渠道"), manual("人工补充");

	private String description;

	DataSource(String description){
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
	
}
