package app.util;

/** Resource ids used by this library */
public final class R
{
    public static final class drawable
    {
        public static final int icon = 2130837705;
    }

    public static final class layout
    {
        public static final int main = 2130903176;
    }

    public static final class string
    {
        public static final int app_name = 2131165416;
    }
}
