/*
 * Describes the "giftcards_merchants" table that gift card rows reference by merchant_id, giving
 * DatabaseProvider its name, a content URI matcher and its CREATE TABLE statement.
 */
package agi.apiclient.giftcards;

import agi.apiclient.content.DatabaseProvider;

import android.content.UriMatcher;

/**
 * Stores the merchants referenced by the Gift Cards
 */
public class MerchantTable extends DatabaseProvider {

	private final static UriMatcher URI_MATCHER;

	static {
		URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
		URI_MATCHER.addURI("agi.apiclient.content.giftcards_merchants", "giftcards_merchants", 1);
		// Code 1 is the whole table; code 2 is one row by numeric id.
		URI_MATCHER.addURI("agi.apiclient.content.giftcards_merchants", "giftcards_merchants/#", 2);
	}

	/**
	 * Names only columns that createTableSql creates.
	 */
	public static final String[] PROJECTION = {
		"merchant_id",
		"_id",
	};

	public static final String createTableSql() {
		StringBuilder sb = new StringBuilder();
		sb.append("CREATE TABLE ");
		sb.append("giftcards_merchants");
		sb.append(" (");

		// core fields
		sb.append("_id");
		sb.append(" INTEGER PRIMARY KEY AUTOINCREMENT, ");

		sb.append("merchant_id");
		// The last column takes no trailing comma before the closing ");".
		sb.append(" TEXT");

		sb.append(");");
		return sb.toString();
	}

	@Override
	public String getTableName() {
		return "giftcards_merchants";
	}

	@Override
	public UriMatcher getUriMatcher() {
		return URI_MATCHER;
	}

}
