/*
 * Page background styles: a default, plus left and right variants.
 */
package agi.app.cardbuilder;

public enum PageBackgroundStyle {
    DEFAULT,
    LEFT,
    RIGHT,
}
