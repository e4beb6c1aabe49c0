/*
 * An empty package-private class with no members or behavior.
 */
package agi.app.apiclient;

class ApiPlaceholder {
}
