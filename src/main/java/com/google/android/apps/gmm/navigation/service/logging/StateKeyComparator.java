/*
 * Comparator over NavigationLogState counter keys. Each String key is looked up with counters.a,
 * and the two results are compared with nb.a.c(), so the order follows the state's counters rather
 * than the key text. Non-String arguments fail the casts with ClassCastException.
 */
package com.google.android.apps.gmm.navigation.service.logging;

import com.google.common.c.nb;
import com.google.common.c.nh;

import javax.annotation.Nullable;

final class StateKeyComparator
  extends nh
{
  private final NavigationLogState state;
  
  StateKeyComparator(NavigationLogState state)
  {
    this.state = state;
  }
  
  @Override
  public final int compare(@Nullable Object left, @Nullable Object right)
  {
    String leftKey = (String) left;
    String rightKey = (String) right;
    return nb.a.c().compare(this.state.counters.a(leftKey), this.state.counters.a(rightKey));
  }
}
