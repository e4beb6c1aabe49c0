/*
 * Declares another empty package-private class that has no members at all.
 */
package agi.app.preview;

class PreviewSpacer {
}
