package agi.product;

public final class R$drawable {
    /**
     * Android resource id; it must match the compiled resource table.
     */
    public static final int icon=0x7f0200c9;
}
