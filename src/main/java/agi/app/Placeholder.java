/*
 * Declares an empty package-private class with no members.
 */
package agi.app;

class Placeholder {
}
