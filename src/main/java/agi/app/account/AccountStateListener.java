package agi.app.account;

/**
 * Listener used to broadcast state changes.
 * <p>
 * Subscribers will be notified when the state changes.
 * </p>
 *
 */
public interface AccountStateListener {

  /**
   * Fired on an entry's first load and on later changes of state, never on repeats.
   */
  void onActive();
  void onInactive();

}
