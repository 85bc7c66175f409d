package com.google.android.apps.gmm.car.settings.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import java.util.List;

/**
 * View model for Settings screen.
 */
public interface SettingsListModel extends di {

  /** Returns the title resource for the list */
  Integer getTitleRes();

  /** Returns whether the list is enabled or not */
  Boolean isEnabled();

  /** Returns the list of models in the settings list. */
  List<ListItem> getItems();

  /** Responds to a dismissal of the view. */
  dk onDismiss();

  /** Responds to a back click. */
  dk onBack();
}
