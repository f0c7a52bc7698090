/*
 * Common request shape: each request body carries a header object holding the session id.
 */
package com.ps.godana.net.headerRequset;

public class BaseRequest {
	public Header header = new Header();

	public Header getHeader() {
		return header;
	}

	public static class Header {
		public String sessionId;

		public void setSessionId(String sessionId) {
			this.sessionId = sessionId;
		}
	}
}
