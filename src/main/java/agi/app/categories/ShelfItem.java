/*
 * Two shelf slot kinds keyed by index; any index other than Card's 0 maps to Empty, so fromIndex
 * never fails.
 */
package agi.app.categories;

public enum ShelfItem {

    Card(0),
    Empty(1);

    public final int index;

    private ShelfItem(int index) {
        this.index = index;
    }

    public static boolean isCard(int index) {
        return Card.index == index;
    }

    public static ShelfItem fromIndex(int index) {
        return Card.index == index ? Card : Empty;
    }

}
