/*
 * Holds one int, sdt, which ADFactory reads to choose which network's delegate to build.
 */
package com.qq.e.o.d.m;

/**
 * The ad info: its SDK type names the ad network that serves the ad.
 */
public class ai {

	private int sdt;

	public int getSdt() {
		return sdt;
	}

	public void setSdt(int sdt) {
		this.sdt = sdt;
	}
}
