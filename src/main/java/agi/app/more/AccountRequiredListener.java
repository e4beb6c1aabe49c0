package agi.app.more;

/**
 * Interface for objects wanting to be notified when option is clicked without credentials
 */
public interface AccountRequiredListener {
	/**
	 * After this call OptionClickListener returns without opening, so the implementation decides
	 * what happens next.
	 */
	public void onAccountRequired(MoreOption option);
}
