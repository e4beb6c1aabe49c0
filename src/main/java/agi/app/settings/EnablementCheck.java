/*
 * A single check a caller asks whether something should currently be enabled.
 */
package agi.app.settings;

public interface EnablementCheck {
    public boolean shouldBeEnabled();
}
