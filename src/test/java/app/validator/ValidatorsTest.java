/*
 * Builds each validator with sample input and checks validate() together with the error ids or
 * single error code it reports. Most tests pair a passing case with failing ones. Each compared
 * array fixes both which ids are reported and in what order. Birth dates come from yearsAgo,
 * relative to today, so age limits hold whatever day the tests run.
 */
package app.validator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

/** The account, address and recipient rules, with the error codes the screens map to messages. */
public class ValidatorsTest {

    /**
     * Goes back the given years and one day more, so that birthday has passed: yearsAgo(20) is a
     * day beyond twenty years before today.
     */
    private static Calendar yearsAgo(int years) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, -years);
        day.add(Calendar.DAY_OF_MONTH, -1);
        return day;
    }

    @Test
    public void registration() {
        RegistrationValidator good = new RegistrationValidator("ann@example.com", "Ann", "Lee",
                "secret1", "secret1", yearsAgo(20), 13, 6);
        assertTrue(good.validate());

        RegistrationValidator bad = new RegistrationValidator("ann@example", "Ann", "Lee",
                "secret1", "secret2", yearsAgo(10), 13, 6, true);
        assertFalse(bad.validate());
        // This call reports several ids, unlike the call without the trailing true below. Id 3
        // also comes with the differing passwords in userUpdate, 11 with the malformed emails, and
        // 5 with the too-young birth date there.
        assertArrayEquals(new int[] {3, 11, 5}, bad.getErrorIds());
        // The single code here is 5, the last id in the array.
        assertEquals(5, bad.getErrorCode());

        RegistrationValidator empty = new RegistrationValidator("", "Ann", "Lee", "abc", "abc",
                null, 13, 6);
        assertFalse(empty.validate());
        // Only id 1 is reported, for the empty email; the null birth date after it adds nothing.
        assertArrayEquals("stops at the first error", new int[] {1}, empty.getErrorIds());
    }

    @Test
    public void credentials() {
        CredentialsValidator good = new CredentialsValidator("ann@example.com", "secret");
        assertTrue(good.validate());
        assertEquals(-1, good.getErrorCode());

        CredentialsValidator badEmail = new CredentialsValidator("not an email", "secret");
        assertFalse(badEmail.validate());
        assertEquals(11, badEmail.getErrorCode());

        // This password differs from the passing one only by its é, which gives 12.
        CredentialsValidator badPassword = new CredentialsValidator("ann@example.com", "s\u00e9cret");
        assertFalse(badPassword.validate());
        assertEquals(12, badPassword.getErrorCode());

        CredentialsValidator empty = new CredentialsValidator("ann@example.com", "");
        assertFalse(empty.validate());
        assertEquals(1, empty.getErrorCode());
    }

    @Test
    public void userUpdate() {
        assertTrue(new UserUpdateValidator("Ann", "Lee",
                UserUpdateValidator.ValidationTypes.NAME_VALIDATION).validate());
        UserUpdateValidator name = new UserUpdateValidator("Ann", "",
                UserUpdateValidator.ValidationTypes.NAME_VALIDATION);
        assertFalse(name.validate());
        assertArrayEquals(new int[] {10}, name.getErrorIds());

        UserUpdateValidator email = new UserUpdateValidator("ann@example", "ann@example.com",
                UserUpdateValidator.ValidationTypes.EMAIL_VALIDATION);
        assertFalse(email.validate());
        // The result is 11, as for the malformed registration email, followed by 7 for this pair
        // of differing addresses.
        assertArrayEquals(new int[] {11, 7}, email.getErrorIds());

        UserUpdateValidator password = new UserUpdateValidator("abc", "abd",
                UserUpdateValidator.ValidationTypes.PASSWORD_VALIDATION, 6);
        assertFalse(password.validate());
        // Three-character passwords that differ, with 6 as the last argument, give 27, 28 and then
        // 3.
        assertArrayEquals(new int[] {27, 28, 3}, password.getErrorIds());

        assertTrue(new UserUpdateValidator(yearsAgo(30), 18).validate());
        UserUpdateValidator young = new UserUpdateValidator(yearsAgo(5), 18);
        assertFalse(young.validate());
        // The 5-year-old date fails against 18 with id 5, while 30 years passes.
        assertArrayEquals(new int[] {5}, young.getErrorIds());
    }

    @Test
    public void address() {
        assertTrue(new AddressValidator("Ann Lee", "12 Main St", "", "Springfield", "Ohio (OH)",
                "44101", "United States").validate());
        assertTrue("military state needs no street number", new AddressValidator("Ann Lee",
                "Unit 2050", "", "APO", "Armed Forces (AE)", "09012", "United States").validate());
        assertTrue(new AddressValidator("Ann Lee", "1 High Street", "", "London", "London",
                "SW1A 1AA", "United Kingdom").validate());

        // A United States street with no number gives 30, while the military line above passes
        // without one.
        AddressValidator street = new AddressValidator("Ann Lee", "Main Street", "", "Springfield",
                "Ohio (OH)", "44101", "United States");
        assertFalse(street.validate());
        assertArrayEquals(new int[] {30}, street.getErrorIds());

        AddressValidator all = new AddressValidator("A", "12 Main St", "", "", "Ohio (OH)",
                "4410", "United States", true);
        assertFalse(all.validate());
        // A one-letter name, an empty city and a four-digit ZIP, with the trailing true, give 29,
        // 15 and 19 in that order.
        assertArrayEquals(new int[] {29, 15, 19}, all.getErrorIds());

        AddressValidator canada = new AddressValidator("Ann Lee", "1 Rue", "", "Montr\u00e9al",
                "Quebec", "H2X 1Y4", "Canada");
        assertFalse(canada.validate());
        // The Canadian address fails with the single id 23.
        assertArrayEquals(new int[] {23}, canada.getErrorIds());
    }

    @Test
    public void phone() {
        assertFalse(new PhoneValidator().isInvalid("(555) 123-4567"));
        assertFalse(new PhoneValidator().isInvalid("5551234"));
        // Groups of 3, 2 and 5 digits are invalid, while the bracketed 3-3-4 number and seven bare
        // digits pass.
        assertTrue(new PhoneValidator().isInvalid("555-12-34567"));

        PhoneValidator empty = new PhoneValidator();
        assertFalse(empty.validate());
        assertArrayEquals(new int[] {1}, empty.getErrorIds());
    }

    @Test
    public void list() {
        assertTrue(new ListValidator(new PhoneValidator(),
                new String[] {"555-123-4567", "5551234"}).validate());

        ListValidator banned = new ListValidator(new PhoneValidator(),
                new String[] {"555-123-4567", "call me"});
        assertFalse(banned.validate());
        // One entry failing the phone rule fails the whole list with id 8.
        assertArrayEquals(new int[] {8}, banned.getErrorIds());

        ListValidator none = new ListValidator(new AsciiValidator(), new String[0]);
        assertFalse(none.validate());
        // An empty array fails with id 1 rather than passing.
        assertArrayEquals(new int[] {1}, none.getErrorIds());
    }
}
