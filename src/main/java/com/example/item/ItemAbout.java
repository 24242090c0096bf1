/*
 * Plain holder for one feed entry, filled field by field through setters by MainActivity's parser;
 * every field stays null until set.
 */
package com.example.item;

/**
 * One app from the apps feed: its name, description and logo URL.
 */
public class ItemAbout {

	private String appName;
	private String comDes;
	private String comLogo;

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getComDes() {
		return comDes;
	}

	public void setComDes(String comDes) {
		this.comDes = comDes;
	}

	public String getComLogo() {
		return comLogo;
	}

	public void setComLogo(String comLogo) {
		this.comLogo = comLogo;
	}
}
