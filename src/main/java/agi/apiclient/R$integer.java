package agi.apiclient;

public final class R$integer {
    public static final int agiclient_genix_cache_ms = 2131427337;
}
