package cn.sharesdk.twitter;

/**
 * Stand-in for ShareSDK's Twitter platform: its NAME, which OnekeyShare.setPlatform takes.
 */
public class Twitter {
	public static final String NAME = "Twitter";
}
