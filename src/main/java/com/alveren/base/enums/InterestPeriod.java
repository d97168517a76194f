/*
 * Names the period an interest rate is quoted for, daily to annual, with Chinese labels.
 */
package com.alveren.base.enums;

public enum InterestPeriod {
	daily("日息"),monthly("月息"),quarter("季息"),annual("年息");
	
	private String description;

	InterestPeriod(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
	
}
