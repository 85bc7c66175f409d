/*
 * Click handler that opens the overflow button's menu through showMenu, whichever view was
 * clicked.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.view.View;

final class OverflowClickListener
  implements View.OnClickListener
{
  private final AboutSuggestedPeopleOverflowMenuButton overflowButton;

  OverflowClickListener(AboutSuggestedPeopleOverflowMenuButton paramAboutSuggestedPeopleOverflowMenuButton)
  {
    this.overflowButton = paramAboutSuggestedPeopleOverflowMenuButton;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.overflowButton.showMenu();
  }
}
