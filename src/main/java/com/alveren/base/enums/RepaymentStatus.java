/*
 * Tracks a repayment's state, covering unpaid, partly paid, overdue variants, early repayment,
 * repaid, bad debt and settled, each holding a Chinese label.
 */
package com.alveren.base.enums;

public enum RepaymentStatus {
	
	NO_REPAY("未还款"), PART_REPAY("部分还款"), OVERDUE_NO_REPAY("逾期未还款"), OVERDUE_PART_REPAY("逾期部分还款"), OVERDUE_REPAY("逾期已还款"), BEFOREHAND_REPAY("提前还款"), REPAYED("已还款"), BAD_REPAY("坏账"), PAID_OFF("已结清");
	
	private String description;
	
	private RepaymentStatus(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

}
