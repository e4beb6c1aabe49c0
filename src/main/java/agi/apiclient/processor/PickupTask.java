package agi.apiclient.processor;

/**
 * Utility for resolving ECard pickup/redirect locations. The resolved
 * location is handed back to the processor together with the pickup URL.
 */
class PickupTask extends RedirectResolver {

	final PickupProcessor processor;
	private final String pickupUrl;
	
	public PickupTask(final PickupProcessor processor, final String pickupUrl) {
		super(processor);
		this.processor = processor;
		this.pickupUrl = pickupUrl;
	}

	
	@Override
	protected void onPostExecute(final String result) {
		deliverResult(result);
	}

	/**
	 * Deliver the redirect URL to the waiting processor.
	 * 
	 * @param result
	 */
	protected void deliverResult(final String result) {
		processor.pickupEcard(result, pickupUrl);
	}
	
	
}
