package com.google.android.apps.gmm.settings.connectedaccounts;

import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

/**
 * Represents all the data needed to render an Account row.
 */
public interface AccountRowModel extends di {

  /**
   * @return The title of the row
   */
  CharSequence getTitle();

  /**
   * @return The subtitle shown below the title
   */
  CharSequence getSubtitle();

  /**
   * @return The action text of the row
   */
  CharSequence getActionText();

  /**
   * @return Action to handle clicking the entire row
   */
  dk getClickAction();

  /**
   * @return An icon to be shown next to the row
   */
  @f.a.a_2
  ag getIcon();

  /**
   * @return The model for the overflow menu of the row
   */
  OverflowMenu2 getClickHandler();
}
