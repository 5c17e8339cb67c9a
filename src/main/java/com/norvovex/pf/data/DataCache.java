package com.norvovex.pf.data;

import com.norvovex.pf.util.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * the <key, value> data cache
 */
public class DataCache {


    /**
     * put never stores a null key or value, so a null from get always means the key is absent.
     */
    private Map<String, Object> values = new HashMap<String, Object>();

    /**
     * get the value with key, return <code>null</code> if no value exits relative to the key
     *
     * @param key The key relative to the value, <code>null</code> is returned if the key
     *            is <code>null</code>
     */
    public Object get(String key) {
        // A null key returns null, the same as a missing key.
        if (key != null) {
            return values.get(key);
        } else {
            new IllegalArgumentException("null pointer value for key via get(String key)");
        }
        return null;
    }

    /**
     * Removes all mappings from this map.
     */
    public void clear() {
        values.clear();
    }

    /**
     * Stored as a boxed Long, which getTimeSinceDiff casts back to Long.
     */
    public void putDiffTime(long diffTime) {
        put("DATACACHE_DIFF_TIME", diffTime);
    }

    public void putAccountInfo(AccountInfo accountInfo) {
        put("DATACACHE_ACCOUNT_INFO", accountInfo);
    }

    /**
     * set value with key, nothing is stored if the key or value is <code>null</code>
     *
     * @param key   The key relative to the value.
     * @param value The value to be set.
     */
    public void put(String key, Object value) {
        if (key != null && value != null) {
            values.put(key, value);
        } else {
            new IllegalArgumentException("null pointer value for key or value via put(String key, Object value)");
        }
    }

    /**
     * Stored as a Boolean and read back by isReg.
     */
    public void putIsReg(boolean isReg) {
        put("DATACACHE_IS_REG", isReg);
    }

    /**
     * Removes the mapping from key to value for the specified key.
     */
    public Object remove(String key) {
        return values.remove(key);
    }

    /**
     * get the user agent, if not set, will try to set one
     *
     * @return The user agent.
     * @see DeviceInfo#getUserAgent()
     */
    public String getUserAgent() {
        // Asked of DeviceInfo once and then cached. If DeviceInfo returns null, put stores nothing
        // and the next call asks again.
        String userAgent = (String) get("DATACACHE_USER_AGENT");
        if (userAgent == null) {
            userAgent = DeviceInfo.getUserAgent();
            put("DATACACHE_USER_AGENT", userAgent);
        }
        return userAgent;
    }

    /**
     * set if need exit the application
     *
     * @param isExit <code>true</code> if need exit. <code>false</code> if not need exit.
     */
    public void setNeedExit(boolean isExit) {
        // false removes the key rather than storing false. isNeedExit reads a missing key as
        // false.
        if (isExit) {
            put("DATACACHE_NEED_EXIT", true);
        } else {
            remove("DATACACHE_NEED_EXIT");
        }
    }

    /**
     * get the user imei, if not exit, will try to set one
     *
     * @return The user imei.
     */
    public String getImei() {
        // Cached the same way as the user agent. A null IMEI is not stored and is asked for again
        // next time.
        String imei = (String) get("DATACACHE_IMEI");
        if (imei == null) {
            imei = DeviceInfo.getImei();
            put("DATACACHE_IMEI", imei);
        }
        return imei;
    }

    /**
     * set token for reuse
     *
     * @param token The token to be set.
     */
    public void putToken(String token) {
        put("DATACACHE_TOKEN", token);
    }

    /**
     * get the current time minus the stored diff time
     */
    public long getTimeSinceDiff() {
        // A missing diff counts as 0, which gives the raw current time. For example, now 1,000,000
        // ms with a diff of 250 gives 999,750.
        Long diff = (Long) get("DATACACHE_DIFF_TIME");
        if (diff == null) diff = 0L;
        return System.currentTimeMillis() - diff;
    }

    /**
     * @return The token.
     */
    public String getToken() {
        return (String) get("DATACACHE_TOKEN");
    }

    /**
     * @return The account info.
     */
    public AccountInfo getAccountInfo() {
        return (AccountInfo) get("DATACACHE_ACCOUNT_INFO");
    }

    /**
     * @return <code>true</code> if the account info is registered. <code>false</code> elsewhere
     */
    public boolean isReg() {
        // A missing key reads as not registered.
        Object isReg = get("DATACACHE_IS_REG");
        return isReg != null ? (Boolean) isReg : false;
    }

    /**
     * Returns whether need exit the application.
     *
     * @return <code>true</code> if need exit. <code>false</code> if not need exit.
     */
    public boolean isNeedExit() {
        Object isNeedExit = get("DATACACHE_NEED_EXIT");
        return isNeedExit != null ? (Boolean) isNeedExit : false;
    }

}
