/*
 * Names four card faces: cover, inside left, inside right, back.
 */
package agi.product.layout;

public enum Card {
    COVER,
    INSIDE_LEFT,
    INSIDE_RIGHT,
    BACK
}
