package cn.sharesdk.facebook;

/**
 * Stand-in for ShareSDK's Facebook platform: its NAME, which OnekeyShare.setPlatform takes.
 */
public class Facebook {
	public static final String NAME = "Facebook";
}
