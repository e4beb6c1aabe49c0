/*
 * Declares what SignInPresenter calls on its view: success, password-expired handling and dialog
 * strings.
 */
package agi.app.account;

public interface SignInCallbacks {
    void finishWithSuccess();

    void showPasswordExpiredDialog();

    String getErrorTitle();

    String getErrorHeader();

    String getForgotPasswordTitle();

    String getInvalidCredentialsMessage();

    String getContinueButtonText();
}
