package agi.apiclient;

public final class R {
}
