/*
 * A Throwable used as a captured stack snapshot. equals compares the stack frames and then,
 * recursively, the cause chain.
 */
package com.google.android.apps.gmm.offline;

import java.util.Arrays;

final class StackTraceSnapshot extends Throwable
{
    @Override
    public final boolean equals(@f.a.a_2 Object o) {
      if (!(o instanceof StackTraceSnapshot)) {
        return false;
      }

      StackTraceSnapshot thatLogged = (StackTraceSnapshot) o;
      if (!Arrays.equals(this.getStackTrace(), thatLogged.getStackTrace())) {
        return false;
      }

      // Two null causes count as equal. Otherwise this cause must be non-null and equal to the
      // other's cause.
      if ((this.getCause() != null || thatLogged.getCause() != null)
          && (this.getCause() == null || !this.getCause().equals(thatLogged.getCause()))) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return super.hashCode();
    }
}
