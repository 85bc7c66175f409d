/*
 * Extends ExpandableItemModel with a header's text, its step model, a tap handler, the expansion
 * state and a way to build logging params for a given event code.
 */
package com.google.android.apps.gmm.directions.transitdetails.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.dk;
import com.google.common.logging.aq;

/** A view model for an expandable header. */
public interface ExpandableHeaderModel extends ExpandableItemModel {

  Ue3LoggingParams buildLoggingParams(aq eventCode);

  HeaderTextModel getHeader();

  TransitStepModel getHeaderModel();

  dk getOnTap();

  Boolean isExpanded();
}
