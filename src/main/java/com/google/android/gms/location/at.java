/*
 * A Comparator for sorting DetectedActivity objects. It casts both arguments, so any other type
 * throws ClassCastException.
 */
package com.google.android.gms.location;

import java.util.Comparator;

final class at
  implements Comparator
{
  public final int compare(Object first, Object second)
  {
    int fallbackType = 4;
    DetectedActivity firstActivity = (DetectedActivity)first;
    DetectedActivity secondActivity = (DetectedActivity)second;
    // higher b comes first; ties are ordered by a, with values above 19 counted as 4
    int result = Integer.valueOf(secondActivity.b).compareTo(Integer.valueOf(firstActivity.b));
    if (result == 0)
    {
      // For example, with equal b, a values of 25 and 3 compare as 4 against 3, so the object
      // holding 25 sorts after. Two values above 19 compare as equal.
      if (firstActivity.a > 19)
        result = fallbackType;
      else
        result = firstActivity.a;
      if (secondActivity.a <= 19)
        fallbackType = secondActivity.a;
      result = Integer.valueOf(result).compareTo(Integer.valueOf(fallbackType));
    }
    return result;
  }
}
