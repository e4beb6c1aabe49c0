package agi.product;

public final class R {
}
