/*
 * Click handler for AddAudioFragment's record button. It asks the fragment's child
 * PermissionsFragment, found by the tag it was added under, to request the record permission. The
 * snack bar is anchored inside the first child of the activity's content view.
 */
package agi.app.cardbuilder.record;

import agi.app.R;
import agi.app.settings.PermissionsFragment;

import android.view.View;
import android.view.ViewGroup;

class RecordClickListener implements View.OnClickListener
{

	final AddAudioFragment fragment;

	RecordClickListener(AddAudioFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		PermissionsFragment permissionFragment = (PermissionsFragment) fragment.getChildFragmentManager().findFragmentByTag("agi.app.settings.PermissionsFragment");
		permissionFragment.onRequestClicked(((ViewGroup) ((ViewGroup) fragment.getActivity().findViewById(android.R.id.content)).getChildAt(0)).findViewById(R.id.card_builder_snack_bar));
	}
}
