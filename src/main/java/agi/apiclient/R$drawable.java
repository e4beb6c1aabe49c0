package agi.apiclient;

public final class R$drawable {
    public static final int icon = 2130837705;
}
