/*
 * Interface for car operations on a client: one returns an ae, the other passes along an Intent.
 */
package com.google.android.gms.car;

import android.content.Intent;

public interface e_2 {
  ae a(com.google.android.gms.common.api.p client);

  void a(com.google.android.gms.common.api.p client, Intent intent);
}
