package agi.app.send.email;

import app.validator.CredentialsValidator;
import app.validator.TextValidator;

/**
 * Checks each recipient of the email form for an address's format (ListValidator calls isInvalid).
 */
class EmailValidator implements TextValidator
{
	@Override
	public boolean isInvalid(final String input)
	{
		return !CredentialsValidator.isValidEmail(input);
	}

	@Override
	public boolean validate()
	{
		return true;
	}

	@Override
	public int[] getErrorIds()
	{
		return new int[0];
	}

	@Override
	public int getErrorCode()
	{
		return -1;
	}
}
