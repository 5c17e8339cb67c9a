/*
 * Plain holder for an account's user name, stored by DataCache.putAccountInfo.
 */
package com.norvovex.pf.data;

/**
 * account info
 */
public class AccountInfo {

    public String  username;

}
