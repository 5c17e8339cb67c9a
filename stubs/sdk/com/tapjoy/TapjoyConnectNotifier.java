package com.tapjoy;

/**
 * Stand-in for the Tapjoy SDK's TapjoyConnectNotifier: told whether requestTapjoyConnect
 * connected.
 */
public interface TapjoyConnectNotifier {
	void connectSuccess();

	void connectFail();
}
