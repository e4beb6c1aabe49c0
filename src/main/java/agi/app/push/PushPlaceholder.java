/*
 * Declares an empty package-private class with no fields or methods.
 */
package agi.app.push;

class PushPlaceholder
{
}
