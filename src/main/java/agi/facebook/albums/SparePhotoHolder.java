/*
 * Empty package-private class with no fields or methods.
 */
package agi.facebook.albums;

class SparePhotoHolder
{
}
