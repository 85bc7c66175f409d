/*
 * Represents a fixed action row in a car list. It holds its title, icons, focus listener and
 * logging value. On click it turns its action name and title into a route summary and hands that
 * to a row-action listener, together with the row's position. Logging params are rebuilt on each
 * call from the logging value and a separate index, so the position reported on click and the
 * index that is logged can differ.
 */
package com.google.android.apps.gmm.car.destinations.impl;

import android.view.View.OnFocusChangeListener;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.car.destinations.api.CarActionItem;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.NavigationSearchQueryBuilder;
import com.google.android.apps.gmm.navigation.ui.common.routesummary.RouteSummary;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import javax.annotation.Nullable;

/** Standard row action item for a car card list. */
public final class CarActionItemImpl implements CarActionItem {

  private final CharSequence title;
  private final DrawableValue leftIcon;
  private final DrawableValue rightIcon;
  private final aq logging;
  private final RowActionListener listener;
  /**
   * Index added to the logging params; it is separate from position, which only goes to the
   * listener on click.
   */
  private final int index;
  private final int position;
  private final String actionName;

  private final OnFocusChangeListener focusListener;

  /** Custom car list row item action with title and click callback. */
  public CarActionItemImpl(
      CharSequence title,
      String actionName,
      int position,
      DrawableValue leftIcon,
      DrawableValue rightIcon,
      RowActionListener listener,
      OnFocusChangeListener focusListener,
      @Nullable aq logging,
      int index) {
    this.title = title;
    this.actionName = actionName;
    this.position = position;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.listener = listener;
    this.focusListener = focusListener;
    this.logging = logging;
    this.index = index;
  }

  @Override
  public CharSequence getTitle() {
    return title;
  }

  @Override
  public DrawableValue getLeftIcon() {
    return leftIcon;
  }

  @Override
  public DrawableValue getRightIcon() {
    return rightIcon;
  }

  @Override
  public DefaultInstanceHolder onClick() {
    // The action name becomes the search query and the title the summary's title; the subtitle is
    // empty and the flag false, so only these two strings and the logging value vary between rows.
    RouteSummary summary =
        new NavigationSearchQueryBuilder()
            .setFlag(false)
            .setSubtitle("")
            .setQuery(actionName)
            .setTitle(getTitle().toString())
            .setVeType(logging)
            .build();
    listener.onRowAction(summary, position);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public OnFocusChangeListener getFocusListener() {
    return focusListener;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getLoggingParams() {
    // A fresh builder per call, so each result holds exactly this one index; if the built params
    // fail the check below, an error is logged but the params are still returned.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = logging;
    builder.indices.add(index);
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
