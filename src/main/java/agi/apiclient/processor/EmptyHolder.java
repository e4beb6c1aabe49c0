/*
 * Declares an empty package-private class with no fields or methods.
 */
package agi.apiclient.processor;

class EmptyHolder {
}
