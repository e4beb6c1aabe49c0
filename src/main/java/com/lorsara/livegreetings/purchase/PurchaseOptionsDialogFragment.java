/*
 * Frameless dialog offering three purchase options, with the item and yearly prices filled from
 * fragment arguments. Clicks go to the target fragment if one was set, otherwise to the hosting
 * activity, and each button gets its own listener built around this fragment. Injection is split
 * in two: non-view members in onCreate, view members in onViewCreated, after which the purchase
 * screen is reported to analytics.
 */
package com.lorsara.livegreetings.purchase;

import agi.analytics.Event.Screen;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorsara.livegreetings.R;
import com.google.inject.Inject;

import roboguice.RoboGuice;

public class PurchaseOptionsDialogFragment extends DialogFragment {

    /**
     * Resolved in onAttach, before any view exists.
     */
    PurchaseOptionsListener delegate;

    /**
     * Stays empty until onCreateView reads the arguments, and keeps the empty string if the key is
     * absent.
     */
    private String productPrice = "";
    private String subscriptionPrice = "";

    @Inject private agi.analytics.AnalyticsReporter mReporter;

    public static PurchaseOptionsDialogFragment newInstance(String productPrice, String subscriptionPrice) {
        PurchaseOptionsDialogFragment fragment = new PurchaseOptionsDialogFragment();

        Bundle arguments = new Bundle();
        arguments.putString("PurchaseOptionsDialogFragment.PRODUCT_PRICE", productPrice);
        arguments.putString("PurchaseOptionsDialogFragment.SUBSCRIPTION_PRICE", subscriptionPrice);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the frameless transparent
        // style to take effect.
        setStyle(STYLE_NO_FRAME, R.style.TransparentBackgroundDialog);
        // Injecting non-view members here makes mReporter available before onViewCreated uses it.
        RoboGuice.getInjector(getActivity()).injectMembersWithoutViews(this);
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A target fragment takes precedence, and the activity is cast only when there is
            // none. A wrong type from either cast is rethrown with a message naming the activity.
            delegate = (PurchaseOptionsListener) getTargetFragment();
            if ( delegate == null ) {
                delegate = (PurchaseOptionsListener) activity;
            }

        } catch (ClassCastException exception) {
            throw new ClassCastException(activity.toString() + " must implement PurchaseOptionsDialogFragment.Delegate");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_options, container);

        // Taps outside the dialog do not dismiss it.
        getDialog().setCanceledOnTouchOutside(false);

        // The window attributes are read, changed to wrap the content and centre it, and then
        // written back.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(params);

        // The arguments are read just before setupButtons, so showPrices sees the final values.
        if (getArguments().containsKey("PurchaseOptionsDialogFragment.PRODUCT_PRICE")) {
            productPrice = getArguments().getString("PurchaseOptionsDialogFragment.PRODUCT_PRICE");
        }
        if (getArguments().containsKey("PurchaseOptionsDialogFragment.SUBSCRIPTION_PRICE")) {
            subscriptionPrice = getArguments().getString("PurchaseOptionsDialogFragment.SUBSCRIPTION_PRICE");
        }

        setupButtons(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // View injection needs the created view, so it happens here rather than in onCreate.
        RoboGuice.getInjector(getActivity()).injectViewMembers(this);
        mReporter.sendScreen(Screen.Purchase);
    }

    private void setupButtons(View view) {
        TextView itemButton, monthlyButton, yearlyButton;

        // Prices are filled before the listeners are attached; only the item and yearly price
        // views receive a price.
        showPrices(view);

        itemButton = (TextView) view.findViewById(R.id.item_button);
        itemButton.setOnClickListener(new FirstOptionClickListener(this));

        monthlyButton = (TextView) view.findViewById(R.id.monthly_button);
        monthlyButton.setOnClickListener(new SecondOptionClickListener(this));

        yearlyButton = (TextView) view.findViewById(R.id.yearly_button);
        yearlyButton.setOnClickListener(new ThirdOptionClickListener(this));

    }

    private void showPrices(View view) {
        TextView itemPrice = (TextView) view.findViewById(R.id.item_price);
        // The view's layout text serves as the format pattern: a layout string such as "Buy for
        // %s" with price "1.99" becomes "Buy for 1.99", and a pattern without a placeholder stays
        // unchanged.
        itemPrice.setText(String.format(itemPrice.getText().toString(), productPrice));

        TextView yearlyPrice = (TextView) view.findViewById(R.id.yearly_price);
        // The yearly label takes the subscription price from the arguments.
        yearlyPrice.setText(String.format(yearlyPrice.getText().toString(), subscriptionPrice));
    }
}
