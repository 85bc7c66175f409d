package com.google.android.apps.gmm.place.searchbox;

import android.view.View;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** Model a content item on the page ad view. */
public interface AdItemModel extends ViewModel {
  /**
   * The icon is a boxed resource id.
   */
  Integer getIconResId();

  String getLabel();

  String getContentDescription();

  /**
   * Actions are returned as ExtendedItem entries, in list order.
   */
  List<ExtendedItem> getActions();

  /** Creates a link from the given text. */
  DefaultInstanceHolder createLink(CharSequence text);

  /** Listener for click events on this item. */
  View.OnClickListener getClickListener();

  /** Listen to a change in attach state to the view associated with this item. */
  View.OnAttachStateChangeListener getAttachListener();
}
