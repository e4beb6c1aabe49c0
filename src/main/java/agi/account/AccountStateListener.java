/*
 * Receives the AccountState chosen once account loading finishes.
 */
package agi.account;

public interface AccountStateListener {
    void onAccountState(AccountState state);
}
