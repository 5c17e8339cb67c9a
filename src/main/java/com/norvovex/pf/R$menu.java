package com.norvovex.pf;

/**
 * Type byte 0x0b marks menus; pass this to MenuInflater.inflate.
 */
public final class R$menu {
    public static final int main = 0x7f0b0000;
}
