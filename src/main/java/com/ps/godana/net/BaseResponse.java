package com.ps.godana.net;

/** Every answer of the app's server: code 0 is a success, else msg tells the error. */
public class BaseResponse {
	public int code;
	public String msg;

	public boolean isSuccess() {
		return code == 0;
	}
}
