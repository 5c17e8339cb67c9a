/*
 * Maps the server's orderType codes to the labels shown in the income and recharge histories. Each
 * code equals its constant's name.
 */
package com.norvovex.pf.act.account;

public enum OrderType {
    RECHARGE_MOBILE_PREPAID("RECHARGE_MOBILE_PREPAID", "Mobile(prepaid)"),
    RECHARGE_DATA_CARD("RECHARGE_DATA_CARD", "Data Card"),
    RECHARGE_DTH("RECHARGE_DTH", "DTH"),
    RECHARGE_MOBILE_POSTPAID("RECHARGE_MOBILE_POSTPAID", "Mobile(postpaid)"),
    RECHARGE_LANDLINE_BB("RECHARGE_LANDLINE_BB", "Landline&BB"),
    REFUND_4_RECHARGE("REFUND_4_RECHARGE", "Refund for recharge"),
    DOWN_APP_REWARD("DOWN_APP_REWARD", "Download App Reward"),
    ACT_REWARD("ACT_REWARD", "Active Reward"),
    LOWER_REWARD("LOWER_REWARD", "Lower Reward"),
    DAILY_SIGN_IN("DAILY_SIGN_IN", "Daily Checkin"),
    SIGN_UP("SIGN_UP", "New User Gift");

    private final String code;
    private final String label;

    private OrderType(String code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Scans all constants for an exact, case-sensitive match; for example, "SIGN_UP" gives
     * SIGN_UP, whose label is "New User Gift". An unknown or null code returns null, and callers
     * then show the raw code.
     */
    public static OrderType fromCode(String code) {
        for (OrderType type : OrderType.values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
