package app.contacts;

public final class R {
    public static final class drawable {
        public static final int icon=0x7f0200c9;
    }
    public static final class layout {
        public static final int main=0x7f030088;
    }
    public static final class string {
        public static final int app_name=0x7f0700e8;
        public static final int hello=0x7f07019c;
    }
}
