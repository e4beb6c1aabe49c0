/*
 * Checks a postal address held in seven string fields and records numeric error codes through
 * addError. validate clears earlier errors, then runs the field checks in a fixed order joined by
 * &&, so with collectAllErrors false it stops at the first failing field. With it true each check
 * returns true after recording its error, and the final errors.size() test decides. A recognised
 * military state code lets the first address line skip its check, and static helpers test street,
 * box and route formats.
 */
package app.validator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddressValidator extends ValidatorBase
{
  private String recipientName;
  private String addressLine1;
  private String addressLine2;
  private String city;
  private String state;
  private String zipCode;
  private String country;
  /**
   * When false, each check returns false at its first error, so validate leaves at most one code;
   * when true, every check runs and all errors are kept.
   */
  private boolean collectAllErrors = false;
  /**
   * Unmodifiable set of upper-case codes that isMilitaryAddress accepts.
   */
  public static final Set<String> militaryStates;

  static 
  {
      Set set = new HashSet();
      set.add("AA");
      set.add("AE");
      set.add("AP");
      militaryStates = Collections.unmodifiableSet(set);  
  }

  public AddressValidator() {
  }

  public AddressValidator(String recipientName, String addressLine1, String addressLine2, String city, String state, String zipCode, String country)
  {
    this.recipientName = recipientName;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.city = city;
    this.state = state;
    this.zipCode = zipCode;
    this.country = country;
  }

  /**
   * Compiles s1 and requires all of s to match; null s gives false. Example: "12345" against
   * "^[0-9]{5}(-[0-9]{4})?$" is true, "1234" is false.
   */
  public static final boolean matchesPattern(String s, String s1) {
    boolean flag = false;
    if (s != null) {
      Pattern pattern = Pattern.compile(s1);
      Matcher matcher = pattern.matcher(s);
      flag = matcher.matches();
    }
    return flag;
  }

  /**
   * Takes the first two-letter code in parentheses anywhere in state and compares it, upper-cased,
   * with militaryStates; "Base (ae)" gives true, a bare "AE" gives false, a missing state gives
   * false.
   */
  public final boolean isMilitaryAddress() {
    boolean flag = false;
    if (!hasState())
    {
      // state code is expected in parentheses, e.g. "(AE)"
      Pattern pattern = Pattern.compile("\\(([a-zA-Z]{2})\\)");
      Matcher matcher = pattern.matcher(state);
      String s = null;
      if (matcher.find())
        s = matcher.group(1);       
      if (s != null)
      {
        flag = militaryStates.contains( s.toUpperCase());
      }          
    }
    return flag;
  }

  /**
   * Tries four case-insensitive whole-line patterns in turn and stops at the first match: number
   * then street ("12 Main St", "N12-34 Elm"), an "HC" line with a box ("HC 12 Box 3"), "PO Box" or
   * "P.O. Box" with a number or one or two letters, and "RR" or "rural route" with a box ("RR 2
   * Box 15"). "Main St" without a number fails; null gives false.
   */
  public static final boolean isValidAddressLine(String s) {
    boolean flag = false;
    if (s != null)
    {
      Pattern pattern = Pattern.compile("^(?i)\\s*([a-zA-Z]?\\d+([-nsew]{1,2}\\d+)?[a-zA-Z]?)\\s+(\\S.*)$");
      Matcher matcher = pattern.matcher(s);
      flag = matcher.matches();
      if (!flag)
      {
        pattern = Pattern.compile("^(?i)\\s*([h][c])(\\s(\\d|[a-z]|-){1,6}\\s)(box)(\\s(\\d|[a-z]|-){1,6})?\\s*");
        matcher = pattern.matcher(s);
        flag = matcher.matches();
      }
      if (!flag)
      {
        pattern = Pattern.compile("^(?i)\\s*(p\\.?o\\.?\\sbox)\\s+(\\d+|(\\d*[(-]?[a-z]{1,2}\\)?))\\s*");
        matcher = pattern.matcher(s);
        flag = matcher.matches();
      }
      if (!flag)
      {
        pattern = Pattern.compile("^(?i)\\s*((r{2}|rural route)\\s+\\d+\\s+)(box\\s+[#]?\\s*(\\d+|(\\d*[(-]?[a-z]{1,2}\\)?)))\\s*");
        matcher = pattern.matcher(s);
        flag = matcher.matches();
      }
    }
    return flag;
  }

  public AddressValidator(String recipientName, String addressLine1, String addressLine2, String city, String state, String zipCode, String country, boolean collectAllErrors) {
    this(recipientName, addressLine1, addressLine2, city, state, zipCode, country);
    this.collectAllErrors = collectAllErrors;
  }

  /**
   * errorCode ends as -1 when nothing failed, otherwise the latest code added.
   */
  public boolean validate()
  {
    errors = new ArrayList();
    errorCode = -1;
    return validateName() && ((isMilitaryAddress()) || (validateAddressLine1())) && validateAddressLine2() && validateState() && validateCity() && 
      validateZip() && validateCountry() && errors.size() == 0;
  }

  public void setCountry(String s)
  {
    country = s;
  }

  /**
   * Exact, case-sensitive comparison; a null or empty country never matches.
   */
  public boolean isCountry(String s) {
    return matchesCountry(s);
  }

  // The has* checks below return true when the field is missing.
  private boolean hasRecipientName() {
    return !isNonEmpty(recipientName);
  }

  private boolean hasAddressLine1() {
    return !isNonEmpty(addressLine1);
  }

  private boolean hasCity() {
    return !isNonEmpty(city);
  }

  private boolean hasState() {
    return !isNonEmpty(state);
  }

  private boolean hasZipCode() {
    return !isNonEmpty(zipCode);
  }

  private boolean hasCountry() {
    return !isNonEmpty(country);
  }

  private boolean matchesCountry(String s) {
    return (!hasCountry()) && (country.equals(s));
  }

  /**
   * The country picks the format: US five digits with optional -4 ("12345-6789"), UK e.g. "AB1
   * 2CD", Canada letter-digit-letter, optional space, digit-letter-digit ("A1B 2C3"); UK and
   * Canada need upper case. Any other country only needs a non-empty zip.
   */
  private boolean isZipValid() {
    boolean flag = false;
    if (isCountry("United States"))
    {
      flag = matchesPattern(zipCode, "^[0-9]{5}(-[0-9]{4})?$"); 
    }
    else if (isCountry("United Kingdom"))
    {
      flag = matchesPattern(zipCode, "^[A-Z]{1,2}[0-9][0-9A-Z]{0,1} {0,1}[0-9][A-Z]{2}$");
    }
    else if (isCountry("Canada"))
    {
      flag = matchesPattern(zipCode, "^[A-Z][0-9][A-Z] ?[0-9][A-Z][0-9]$");
    }
    else {
      flag = !hasZipCode();
    }
    return flag;
  }

  /**
   * Codes are 10 missing, 29 one character, 20 non-ASCII; the else-if chain adds at most one.
   */
  private boolean validateName() {
    boolean flag = false;
    if (hasRecipientName()) {
      addError(10);
      if (!collectAllErrors)
        return flag;
    }
    else if (recipientName.length() == 1) {
      addError(29);
      if (!collectAllErrors)
        return flag;
    }
    else if (!isAscii(recipientName)) {
      addError(20);
      if (!collectAllErrors)
        return flag;
    }
    return true;
  }

  private boolean validateAddressLine1()
  {
    boolean flag = false;
    if (hasAddressLine1()) {
      addError(14);
      if (!collectAllErrors)
        return flag;
    }
    else if ((isCountry("United States")) && (!isValidAddressLine(addressLine1)) && (!isValidAddressLine(addressLine2))) {
      addError(30);
      if (!collectAllErrors)
        return flag;
    }
    else
      if (!isAscii(addressLine1)) {
        addError(21);
        if (!collectAllErrors)
          return flag;
      }
    return true;
  }
  private boolean validateAddressLine2() {
    boolean flag = false;
    if (!isAscii(addressLine2)) {
      addError(22);
      if (!collectAllErrors)
        return flag;
    }
    return true;
  }

  /**
   * Codes 15 missing, 23 non-ASCII.
   */
  private boolean validateCity() {
    boolean flag = false;
    if (hasCity()) {
      addError(15);
      if (!collectAllErrors)
        return flag;
    }
    else if (!isAscii(city)) {
      addError(23);
      if (!collectAllErrors)
        return flag;
    }
    return true;
  }

  /**
   * Codes 16 missing, 24 non-ASCII.
   */
  private boolean validateState() {
    boolean flag = false;
    if (hasState()) {
      addError(16);
      if (!collectAllErrors)
        return flag;
    }
    else if (!isAscii(state)) {
      addError(24);
      if (!collectAllErrors)
        return flag;
    }
    return true;
  }

  /**
   * Codes 17 missing, 25 non-ASCII, 19 wrong format for the country.
   */
  private boolean validateZip() {
    boolean flag = false;
    if (hasZipCode()) {
      addError(17);
      if (!collectAllErrors)
        return flag;
    }
    else if (!isAscii(zipCode)) {
      addError(25);
      if (!collectAllErrors)
        return flag;
    }
    else if (!isZipValid()) {
      addError(19);
      if (!collectAllErrors)
        return flag;
    }
    return true;
  }

  /**
   * Codes 18 missing, 26 non-ASCII.
   */
  private boolean validateCountry() {
    boolean flag = false;
    if (hasCountry()) {
      addError(18);
      if (!collectAllErrors)
        return flag;
    }
    else if (!isAscii(country)) {
      addError(26);
      if (!collectAllErrors)
        return flag;
    }
    return true;
  }
}
