package agi.product;

public final class R {

    public static final class drawable {
        /**
         * Android resource id; it must match the compiled resource table.
         */
        public static final int icon=0x7f0200c9;
    }

    public static final class layout {
        /**
         * Android resource id; it must match the compiled resource table.
         */
        public static final int main=0x7f030088;
    }

    public static final class string {
        /**
         * Android resource id; it must match the compiled resource table.
         */
        public static final int app_name=0x7f0700e8;
    }
}
