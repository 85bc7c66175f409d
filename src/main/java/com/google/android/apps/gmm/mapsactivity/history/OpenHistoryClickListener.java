/*
 * Handles the neutral button of the deletion dialog by opening a UrlFragment for the history page
 * in the owner's fragment container.
 */
package com.google.android.apps.gmm.mapsactivity.history;

import android.content.DialogInterface;

import com.google.android.apps.gmm.base.fragments.UrlFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

final class OpenHistoryClickListener
  implements DialogInterface.OnClickListener
{
  private final DeleteHistoryListener owner;
  
  OpenHistoryClickListener(DeleteHistoryListener owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    BaseFragmentActivity container = owner.historyController.fragmentContainer;
    UrlFragment fragment = UrlFragment.newInstance("https://history.google.com/history", "local");
    // A null fragment throws here before the container is asked to show anything.
    if (fragment == null) {
      throw new NullPointerException();
    }
    // The fragment is shown together with its own fragment type.
    container.showFragment(fragment, fragment.getFragmentType());
  }
}
