package com.supersonicads.sdk.c;

/**
 * Stand-in for the Supersonic Ads SDK's rewarded-video listener (shipped obfuscated). The
 * stand-in serves no rewarded video, so it calls nothing on it.
 */
public interface b {
}
