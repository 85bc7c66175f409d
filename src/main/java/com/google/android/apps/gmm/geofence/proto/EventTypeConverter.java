/*
 * Turns a boxed Integer into its TransitionType and substitutes UNKNOWN for numbers fromNumber
 * rejects, so 7 yields UNKNOWN. A non-Integer argument throws ClassCastException.
 */
package com.google.android.apps.gmm.geofence.proto;

import com.google.ag.cb;

final class EventTypeConverter
  implements cb
{
  @Override
  public final Object a(Object paramObject)
  {
    TransitionType localTransitionType = TransitionType.fromNumber(((Integer)paramObject).intValue());
    if (localTransitionType == null)
      return TransitionType.UNKNOWN;
    return localTransitionType;
  }
}
