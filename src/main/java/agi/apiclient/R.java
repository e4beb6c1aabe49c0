package agi.apiclient;

public final class R {

    public static final class drawable {
        public static final int icon = 2130837705;
    }

    public static final class integer {
        public static final int agiclient_genix_cache_ms = 2131427337;
    }

    public static final class layout {
        public static final int main = 2130903176;
    }

    public static final class raw {
        public static final int library = 2131099650;
        public static final int main = 2131099651;
    }

    public static final class string {
        public static final int agiclient_thumb_type = 2131165363;
        public static final int app_name = 2131165416;
    }
}
