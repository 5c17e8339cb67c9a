package com.supersonicads.sdk.c;

/**
 * Stand-in for the Supersonic Ads SDK's brand-connect listener (shipped obfuscated). The stand-in
 * serves no brand-connect ads, so it calls nothing on it.
 */
public interface c {
}
