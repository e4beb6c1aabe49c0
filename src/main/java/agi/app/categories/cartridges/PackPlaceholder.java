/*
 * Declares an empty package-private class with no fields or methods.
 */
package agi.app.categories.cartridges;

class PackPlaceholder {
}
