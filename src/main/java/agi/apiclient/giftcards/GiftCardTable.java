/*
 * Describes the local "giftcards" table to the DatabaseProvider base: getTableName gives its name,
 * getUriMatcher gives a matcher for the table's content URIs, and createTableSql gives the CREATE
 * TABLE statement. Each row points through merchant_id at a row of the giftcards_merchants table.
 */
package agi.apiclient.giftcards;

import agi.apiclient.content.DatabaseProvider;

import android.content.UriMatcher;

/**
 * Stores the Gift Cards (Gift Certificate) that a consumer has purchased
 * in the Giftcards Endpoint
 */
public class GiftCardTable extends DatabaseProvider {

	private final static UriMatcher URI_MATCHER;

	static {
		// A URI that matches neither pattern below makes the matcher return NO_MATCH.
		URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
		URI_MATCHER.addURI("agi.apiclient.content.giftcards", "giftcards", 1);
		// "#" matches a numeric segment only, so giftcards/42 gives code 2 while plain giftcards
		// gives code 1.
		URI_MATCHER.addURI("agi.apiclient.content.giftcards", "giftcards/#", 2);
	}

	public static String createTableSql() {
		StringBuilder sb = new StringBuilder();
		sb.append("CREATE TABLE ");
		sb.append("giftcards");
		sb.append(" (");

		// core fields
		sb.append("_id");
		sb.append(" INTEGER PRIMARY KEY AUTOINCREMENT, ");

		sb.append("raw_merchant_name");
		sb.append(" TEXT, ");
		sb.append("card_currency_code");
		sb.append(" TEXT, ");
		sb.append("giftcard_id");
		sb.append(" INTEGER, ");
		sb.append("merchant_icon_image");
		sb.append(" TEXT, ");
		sb.append("giftcard_image");
		sb.append(" TEXT, ");
		sb.append("gift_card_name");
		sb.append(" TEXT, ");
		sb.append("merchant_name");
		sb.append(" TEXT, ");
		sb.append("opening_balance");
		sb.append(" TEXT, ");
		sb.append("terms_and_conditions");
		sb.append(" TEXT, ");
		sb.append("merchant_id");
		sb.append(" TEXT, ");
		sb.append("partner_id");
		sb.append(" INTEGER, ");
		// Table constraints must follow all column definitions, which is why this comes after
		// partner_id and its trailing ", ".
		sb.append(" FOREIGN KEY (");
		sb.append("merchant_id");
		sb.append(") REFERENCES ");
		sb.append("giftcards_merchants");
		sb.append(" (");
		sb.append("_id");
		sb.append(")");

		sb.append(");");
		return sb.toString();
	}

	@Override
	public String getTableName() {
		// Must stay equal to the name used in createTableSql.
		return "giftcards";
	}

	@Override
	public UriMatcher getUriMatcher() {
		return URI_MATCHER;
	}

}
