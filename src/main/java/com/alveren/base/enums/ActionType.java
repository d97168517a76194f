/*
 * Lists the audit actions, each pairing a lowercase code string with a Chinese label, and maps a
 * code back to its constant.
 */
package com.alveren.base.enums;

/**
 * 审核action
 */
public enum ActionType {
	start("start","新建"),reapply("reapply","重提"),cancel("cancel","删除"),goback("goback","回退"),reject("reject","驳回"),pass("pass","通过");
    private String code;
	private String description;
	
	ActionType(String code,String description){
		this.code = code;
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public String getCode() {
		return code;
	}
	public static ActionType fromString(String code) {
		return getActionTypeByCode(code);
	}
	
	/**
	 * Compares the code with each constant's code in declaration order, so a null, unknown or
	 * differently cased code returns null rather than throwing.
	 */
	public static ActionType getActionTypeByCode(String code) {
		ActionType type =  null;
		if(start.getCode().equals(code)) {
			type = start;
		}else if(reapply.getCode().equals(code)){
			type = reapply;
		}else if(cancel.getCode().equals(code)) {
			type = cancel;
		}else if(goback.getCode().equals(code)) {
			type = goback;
		}else if(reject.getCode().equals(code)) {
			type = reject;
		}else if(pass.getCode().equals(code)) {
			type = pass;
		}
		return type;
	}
}
