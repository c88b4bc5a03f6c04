package com.drasato.gjyx;

/**
 * Animation resource IDs. Each value packs package, type and entry as 0xPPTTEEEE: 2130968576 is
 * 0x7f040000, entry 0.
 */
public final class R$anim {
    public static final int activity_translate_in = 2130968576;
    public static final int loading_animation = 2130968577;
}
