package agi.product;

public final class R$layout {
    /**
     * Android resource id; it must match the compiled resource table.
     */
    public static final int main=0x7f030088;
}
