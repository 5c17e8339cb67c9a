package com.norvovex.pf;

/**
 * Type byte 0x08 marks integer resources. Each field is a lookup key, not the number itself, and
 * shares the inlining rule of the other R classes.
 */
public final class R$integer {
    public static final int bounceAnimTime = 0x7f080005;
    public static final int full_name_max_length = 0x7f080003;
    /**
     * 0x7f080000 is the resource ID. The version number it names is read with
     * Resources.getInteger.
     */
    public static final int google_play_services_version = 0x7f080000;
    public static final int hideAnimTime = 0x7f080002;
    public static final int home_animation = 0x7f080006;
    public static final int revealAnimTime = 0x7f080001;
    public static final int rotateAnimTime = 0x7f080004;
}
