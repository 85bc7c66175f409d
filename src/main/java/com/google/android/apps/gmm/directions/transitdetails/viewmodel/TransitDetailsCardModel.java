package com.google.android.apps.gmm.directions.transitdetails.viewmodel;

import android.content.Context;

import com.google.android.apps.gmm.directions.common.model.LiveTimesModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

import java.util.List;

import javax.annotation.Nullable;

/** Data model for a card representing a step of directions. */
public interface TransitDetailsCardModel extends di {

  /** Specific data which populates in the card. */
  List<ExpandableItemModel> getItems();

  Boolean isExpandable();

  Boolean isTransit();

  Boolean isRealtime();

  Boolean isAccessible();

  Boolean isFocusable();

  Boolean isCompact();

  @Nullable
  ag getIcon();

  @Nullable
  String getId();

  @Nullable
  CharSequence getDescription();

  @Nullable
  CharSequence getTitle();

  @Nullable
  ImageModel getNotice();

  @Nullable
  LiveTimesModel getAction();

  Boolean isVisible();

  /**
   * Both the collapse and expand handlers are required, even for cards where isExpandable returns
   * false.
   */
  dk getOnCollapse();

  dk getOnExpand();

  /**
   * Deprecated, but still part of the interface, so every implementation must still return a
   * value.
   */
  @Deprecated
  Boolean isSelected();

  @Deprecated
  Boolean isHighlighted();

  /** Attaches the context used by this view model. */
  void attachContext(Context context);
}
