/*
 * Handles a click on the toolbar navigation button by popping the top fragment of the stack,
 * passing the presenter's own details fragment.
 */
package com.google.android.apps.gmm.mymaps.details;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.FragmentStack;

final class CloseFragmentClickListener
  implements View.OnClickListener
{
  private final MyMapsDetailsPresenter presenter;
  
  CloseFragmentClickListener(MyMapsDetailsPresenter paramMyMapsDetailsPresenter)
  {
    presenter = paramMyMapsDetailsPresenter;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    MyMapsDetailsPresenter localPresenter = presenter;
    FragmentStack.popTopFragment(localPresenter.fragment);
  }
}
