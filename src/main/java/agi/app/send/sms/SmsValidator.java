/*
 * Phone validator for SMS recipients whose isInvalid override reports every input as valid.
 */
package agi.app.send.sms;

import app.validator.PhoneValidator;

class SmsValidator extends PhoneValidator
{

	final SmsSendOption owner;

	SmsValidator(final SmsSendOption owner)
	{
		this.owner = owner;
	}

	@Override
	public boolean isInvalid(final String input)
	{
		return false;
	}
}
