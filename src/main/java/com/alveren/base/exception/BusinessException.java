/*
 * Unchecked exception carrying an ErrorCode whose description becomes the exception message.
 */
package com.alveren.base.exception;

import com.alveren.base.constants.CommonConstants.ErrorCode;

public class BusinessException extends RuntimeException {

	private static final long serialVersionUID = -2824630902714825963L;

	private ErrorCode errorCode;

	/**
	 * Leaves errorCode null, so callers of getErrorCode must cope with null.
	 */
	public BusinessException() {
		super();
	}

	/**
	 * Reads the description from error, so passing a null ErrorCode throws NullPointerException
	 * here.
	 */
	public BusinessException(ErrorCode error) {
		super(error.getDescription());
		this.errorCode = error;
	}
	
	public BusinessException(ErrorCode error, Throwable e) {
		super(error.getDescription(), e);
		this.errorCode = error;
	}

	public ErrorCode getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(ErrorCode errorCode) {
		this.errorCode = errorCode;
	}

}
