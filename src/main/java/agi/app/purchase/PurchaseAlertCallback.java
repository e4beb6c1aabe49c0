/*
 * Two-method callback for the confirm and cancel outcomes of a purchase alert.
 */
package agi.app.purchase;

public interface PurchaseAlertCallback
{
    void onConfirm();

    void onCancel();
}
