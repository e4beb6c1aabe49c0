/*
 * Declares an empty package-private class with no fields or methods.
 */
package agi.account;

class ProductDefaults {
}
