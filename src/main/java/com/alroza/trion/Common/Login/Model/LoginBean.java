/*
 * Holds one login response: a success flag, an access token, an error message, a nickname, an
 * avatar and a noactive flag. Each value has a plain getter and setter, with no checks or
 * conversion.
 */
package com.alroza.trion.Common.Login.Model;

public class LoginBean {
	/**
	 * Starts as false, so it reads false until setNoactive is called.
	 */
	private boolean noactive = false;

	public boolean isNoactive() {
		return noactive;
	}

	public void setNoactive(boolean noactive) {
		this.noactive = noactive;
	}

	private boolean success;
	private String access_token;
	private String errormsg;
	private String nickName;
	private String avatar;


	public void setSuccess(boolean success) {
		this.success = success;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	/**
	 * Uses a get prefix rather than is, unlike isNoactive, so anything that maps properties by
	 * name sees this one as getSuccess.
	 */
	public boolean getSuccess() {
		return this.success;
	}

	public String getAccess_token() {
		return this.access_token;
	}

	public String getErrormsg() {
		return errormsg;
	}

	public void setErrormsg(String errormsg) {
		this.errormsg = errormsg;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
}
