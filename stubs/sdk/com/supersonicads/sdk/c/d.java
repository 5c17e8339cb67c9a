package com.supersonicads.sdk.c;

/**
 * Stand-in for the Supersonic Ads SDK's offer-wall listener (shipped obfuscated): R() when the
 * wall has loaded, P() when it is shown.
 */
public interface d {
	void R();

	void P();
}
