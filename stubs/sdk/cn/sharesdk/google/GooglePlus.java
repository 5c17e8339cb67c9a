package cn.sharesdk.google;

/**
 * Stand-in for ShareSDK's Google+ platform: its NAME, which OnekeyShare.setPlatform takes.
 */
public class GooglePlus {
	public static final String NAME = "GooglePlus";
}
