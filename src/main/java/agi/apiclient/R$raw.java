package agi.apiclient;

public final class R$raw {
    public static final int library = 2131099650;
    public static final int main = 2131099651;
}
