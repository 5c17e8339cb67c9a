/*
 * Keys read from server JSON replies, each with a label; only the key has a getter.
 */
package com.norvovex.pf.commons;

public enum ResponseKey {

	OK("200","成功"),STATUS("status","状态"), RESULT("result","结果"),CODE("code","结果代码"),MSG("msg","结果信息");

	private final String key;
	private final String text;

	private ResponseKey(String key, String text) {
		this.key = key;
		this.text=text;
	}

	public String getKey() {
		return this.key;
	}

}
