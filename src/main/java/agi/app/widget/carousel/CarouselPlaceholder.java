/*
 * Declares an empty package-private class with no fields or methods.
 */
package agi.app.widget.carousel;

class CarouselPlaceholder {
}
