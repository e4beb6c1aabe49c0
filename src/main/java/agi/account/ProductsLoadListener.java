/*
 * Reports whether fetching owned products succeeded, passing the updated account on success.
 */
package agi.account;

import agi.apiclient.content.Account;

public interface ProductsLoadListener {
    void onLoaded(Account result);
    void onFailed();
}
