/*
 * Tests case-insensitively whether one string occurs anywhere in another.
 */
package agi.app.assets;

public class StringSearch {
	public static boolean containsIgnoreCase(String str, String searchStr) {
		int len = searchStr.length();
		// An empty search string matches at position 0; a search string longer than str gives a
		// negative max, so the result is false.
		int max = str.length() - len;

		for (int i = 0; i <= max; i++) {
			if (str.regionMatches(true, i, searchStr, 0, len)) {
				return true;
			}
		}

		return false;
	}
}
