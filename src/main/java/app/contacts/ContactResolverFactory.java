/*
 * Picks a ContactResolver by platform API level: ContactsContractResolver above 4, otherwise
 * LegacyContactResolver.
 */
package app.contacts;

public final class ContactResolverFactory {

    public static ContactResolver forSdk(int sdkVersion) {
        ContactResolver rs = null;
        if (sdkVersion > 4) {
            rs = new ContactsContractResolver();
        } else {
            rs = new LegacyContactResolver();
        }
        return rs;
    }

    public static ContactResolver forCurrentSdk() {
        // Build.VERSION.SDK is a string; a non-numeric value makes parseInt throw
        // NumberFormatException.
        return ContactResolverFactory.forSdk(Integer
                .parseInt(android.os.Build.VERSION.SDK));
    }
}
