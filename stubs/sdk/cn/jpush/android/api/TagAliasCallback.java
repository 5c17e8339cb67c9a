package cn.jpush.android.api;

import java.util.Set;

/**
 * Stand-in for the JPush push SDK's TagAliasCallback: the answer to JPushInterface.setAlias
 * (code 0 = success).
 */
public interface TagAliasCallback {
	void gotResult(int code, String alias, Set<String> tags);
}
