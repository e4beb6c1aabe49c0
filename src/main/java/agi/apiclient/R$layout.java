package agi.apiclient;

public final class R$layout {
    public static final int main = 2130903176;
}
