/*
 * Reads a cancel status out of an Intent; the implementation returns null when no reason is found.
 */
package com.google.android.libraries.gcoreclient.udc;

import android.content.Intent;

public interface CancelStatusExtractor {
  @f.a.a_2
  CancelStatus extractCancelStatus(@f.a.a_2 Intent intent);
}
