package com.google.android.apps.gmm.place.personal.aliasing.model;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.base.cardmodel.EditableItem;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.KeyCallback;

import java.util.List;

/**
 * A view model for Alias page, including its header, params, and content.
 */
public interface AliasingPageModel extends EditableItem {
  /** The bound Alias page model ref. */
  KeyCallback<AliasingPageModel> getModelRef();

  /** Whether the fragment is editable and in editing mode now. */
  Boolean isEditable();

  /** The name of the place. */
  String getName();

  /** The address of the place. */
  String getAddress();

  /** The notes typed with the place, may be null. */
  @RuntimeMarker
  String getNotes();

  /** Whether the fragment is checked. */
  Boolean isChecked();

  /** Whether to show the fragment. */
  Boolean isVisible();

  /** Whether the fragment is dismissible. */
  Boolean isDismissible();

  /** Whether the fragment is collapsed. */
  Boolean isCollapsed();

  /** Whether the fragment is in loading state. */
  Boolean isLoading();

  /** The config object for the toolbar. */
  ToolbarConfig getCard();

  /** Header view model. */
  DefaultInstanceHolder getHeaderView();

  /** Alias placemark options. */
  List<AliasingContentModel> getAliasOptions();

  /** Action cards. */
  List<AliasingCardModel> getActions();
}
