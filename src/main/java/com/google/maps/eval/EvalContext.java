/*
 * Abstract getters that RuleEvaluator reads while matching: the four object-valued properties can
 * be null, which makes any rule that needs them fail, while the five timestamps are primitives and
 * so always carry a value.
 */
package com.google.maps.eval;

import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.ViewBounds;

/** Device state that rules are evaluated against. */
public abstract class EvalContext {

  @f.a.a_2
  public abstract LatLngPoint getCurrentLocation();

  @f.a.a_2
  public abstract Float getUserLocationAccuracy();

  @f.a.a_2
  public abstract ViewBounds getCurrentViewport();

  @f.a.a_2
  public abstract Double getViewportZoom();

  public abstract int getCurrentTimestampSec();

  public abstract int getReceivedTimestampSec();

  public abstract long getPersonalPlacesLastUpdateTimestampSec();

  public abstract long getPlaceAliasesLastUpdateTimestampSec();

  public abstract long getLocationHistoryLastUpdateTimestampSec();
}
