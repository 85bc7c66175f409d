/*
 * A section of selectable event items with a nullable selected item, a selection action and
 * logging parameters. As an interface field, defaultLayout is implicitly static and final, so one
 * ck instance is shared.
 */
package com.google.android.apps.gmm.ugc.events.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.dk;

import java.util.List;

import javax.annotation.Nullable;

/** Model for a section of selectable event items. */
public interface EventFieldsSectionModel extends EventValidityModel {

  List<EventItemModel> getItems();

  @Nullable
  EventItemModel getSelectedItem();

  dk onItemSelected();

  Ue3LoggingParams getLoggingParams();

  static final ck defaultLayout = new ck();

}
