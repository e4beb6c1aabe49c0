/*
 * Shows a fragment by tag in one transaction: it removes any fragment already holding that tag,
 * then adds the new one and records the step on the back stack.
 */
package agi.app.assets;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FragmentShower {

  public void show(FragmentManager supportFragmentManager, Fragment fragment, String tag) {
    show(supportFragmentManager, fragment, tag, null);
  }

  public void show(FragmentManager supportFragmentManager, Fragment fragment, String tag, Fragment target) {
    final String fragmentTag = tag;

    FragmentTransaction ft = supportFragmentManager.beginTransaction();
    Fragment prev = supportFragmentManager.findFragmentByTag(fragmentTag);
    // Removing the old fragment in the same transaction keeps at most one fragment under the tag.
    if (prev != null) {
      ft.remove(prev);
    }

    // A back press reverses the whole transaction, removing the new fragment and restoring any
    // fragment removed here.
    ft.addToBackStack(null);

    if (target != null) {
      // The request code is always 0, so a target cannot tell apart several fragments shown
      // through this method.
      fragment.setTargetFragment(target, 0);
    }

    // Added with no container id, so the fragment is not placed into any layout view.
    ft.add(fragment, fragmentTag);
    // Commits even after the host has saved its state, accepting that this change may be lost on
    // restore.
    ft.commitAllowingStateLoss();
  }

}
