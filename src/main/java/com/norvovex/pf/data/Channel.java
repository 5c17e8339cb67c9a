/*
 * Fixed set of distribution channels, each pairing a two-letter code with a display label; only
 * the code has a getter.
 */
package com.norvovex.pf.data;

/**
 * for channel, use code to identify
 */
public enum Channel {

    UC("UC", "UC海外"), GP("GP", "GooglePlay"), KL("KL", "1Mobile"), CY("CY", "Mobogenie"), BD("BD", "91海外"),

    SK("SK", "斯凯"), CM("CM", "猎豹"), OT("OT", "其他渠道");

    private final String code;
    private final String label;

    Channel(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getCode() {
        return code;
    }

}
