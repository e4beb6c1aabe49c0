package agi.app.more;

/**
 * Consulted only after Account.hasSession has found a session.
 */
public interface AuthenticatedOptionListener extends AccountRequiredListener {
	/**
	 * Called when you click on option with authentication. Return true if credentials have expired; then
	 * onAccountRequired is called, otherwise MoreActivity opens option.
	 */
	public boolean isCredentialsExpired();
}
