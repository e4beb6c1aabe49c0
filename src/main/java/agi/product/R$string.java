package agi.product;

public final class R$string {
    /**
     * Android resource id; it must match the compiled resource table.
     */
    public static final int app_name=0x7f0700e8;
}
