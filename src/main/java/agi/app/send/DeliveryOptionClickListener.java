/*
 * Click handler for a delivery option view that records the option as the activity's current
 * selection and then notifies the activity.
 */
package agi.app.send;

import android.view.View;

class DeliveryOptionClickListener implements View.OnClickListener
{
    final SendOptionsActivity activity;
    final SendOption          option;

    DeliveryOptionClickListener(SendOptionsActivity activity, SendOption option)
    {
        this.activity = activity;
        this.option   = option;
    }

    @Override
    public void onClick(View v)
    {
        // Stored first, so later readers of selectedOption, such as PrintInvalidPositiveListener,
        // reselect this same option.
        activity.selectedOption = option;
        activity.onOptionSelected(option);
    }
}
