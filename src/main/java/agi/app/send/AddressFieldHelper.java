/*
 * Reads and writes a comma-separated address list kept in a text view, stripping spaces from the
 * text before it is split or extended.
 */
package agi.app.send;

import android.widget.TextView;

import java.util.ArrayList;

public class AddressFieldHelper {

  /**
   * The delimiter is used as a regular expression, and pieces that are empty after trimming are
   * dropped; for example "a,,b" gives [a, b].
   */
  public static String[] splitTrimmed(String text, String delimiter) {
    String[] split = text.split(delimiter);
    ArrayList<String> s = new ArrayList<String>();
    for (String v : split) {
      String trimmed = v.trim();
      if (trimmed.length() >= 1) {
        s.add(trimmed);
      }
    }
    return s.toArray(new String[s.size()]);
  }

  private final TextView textView;

  public AddressFieldHelper(TextView textView) {
    this.textView = textView;
  }

  public String getAddressText() {
    CharSequence s = textView.getText();
    return s != null ? s.toString().replace(" ", "") : "";
  }


  public void setAddressText(String s) {
    textView.setText(s);
  }

  public String[] getAddressList() {
    return splitTrimmed(getAddressText(), ",");
  }

  public void appendAddress(String s) {
    setAddressText(joinWithAddress(s));
  }

  private String joinWithAddress(String s) {
    String current = getAddressText();
    // A comma is added only when text already exists, so an empty field gets just the new address.
    return current.length() > 0 ? current + "," + s : s;
  }
}
