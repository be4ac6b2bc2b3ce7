/*
 * An unchangeable pair of a numeric code and a message, set once in the constructor. ADFactory's
 * listeners receive it, for example with 200005 and un_support_ad_type.
 */
package com.qq.e.o.ads.v2.error;

/**
 * A failure reported to an ad listener; listeners tell failures apart by the code.
 */
public class AdError {

	private final int errorCode;
	private final String errorMsg;

	public AdError(int errorCode, String errorMsg) {
		this.errorCode = errorCode;
		this.errorMsg = errorMsg;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}
}
