package com.google.android.apps.gmm.reportaproblem.common.form;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;

/**
 * View-model for an item being shown by a {@link FormModel}.
 */
public interface ItemModel extends ViewModel {
  String getTitle();

  Boolean isSelected();

  /**
   * Title, subtitle, icon and click each get a separate binding, so each part binds to its own
   * view.
   */
  dk getTitleBinding();

  dk getSubtitleBinding();

  dk getIconBinding();

  dk getClickBinding();

  String getKey();

  DetailModel getDetail();
}
