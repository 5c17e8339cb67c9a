package com.supersonicads.sdk.b;

/**
 * Stand-in for the Supersonic Ads SDK's ad-units answer (AdUnitsReady, shipped obfuscated), which
 * the rewarded-video listener receives. The stand-in serves no rewarded video, so none is made.
 */
public class a {
}
