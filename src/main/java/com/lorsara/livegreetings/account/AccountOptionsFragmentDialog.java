/*
 * Account options dialog that, when flagged, resets the host action bar's navigation to its first
 * item on dismiss. onCreate reads the flag from the arguments that create sets, so the dialog
 * needs an arguments bundle. If the key is missing, the flag reads as false.
 */
package com.lorsara.livegreetings.account;

import agi.app.AGIActivity;

import android.content.DialogInterface;
import android.os.Bundle;

public class AccountOptionsFragmentDialog extends agi.app.account.AccountOptionsFragmentDialog{
	private boolean hasActionBarExtra = false;

	public static AccountOptionsFragmentDialog create(Bundle args){
		AccountOptionsFragmentDialog frag = new AccountOptionsFragmentDialog();
		frag.setArguments(args);
		return frag;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		hasActionBarExtra = getArguments().getBoolean("AccountOptionsFragmentDialog.HAS_ACTION_BAR_EXTRA");
	}

	@Override
	public void onDismiss(DialogInterface dialog){
		super.onDismiss(dialog);
		// The activity null check covers dismissal after detaching. The cast expects an
		// AGIActivity host.
		if(hasActionBarExtra && getActivity() != null){
			((AGIActivity) getActivity()).getSupportActionBar().setSelectedNavigationItem(0);
		}
	}
}
