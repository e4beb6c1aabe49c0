/*
 * Declares a package-private class with no fields or methods.
 */
package com.lorsara.livegreetings.app;

class EmptyPlaceholder
{
}
