package agi.apiclient;

public final class R$string {
    public static final int agiclient_thumb_type = 2131165363;
    public static final int app_name = 2131165416;
}
