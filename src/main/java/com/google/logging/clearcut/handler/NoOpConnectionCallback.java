/*
 * Listener registered on each c_2 that ClearcutLogger builds; its a(a_2) ignores the value it
 * receives.
 */
package com.google.logging.clearcut.handler;

import com.google.android.libraries.gcoreclient.common.a.g_2;
import com.google.android.libraries.gcoreclient.common.a_2;

final class NoOpConnectionCallback implements g_2 {
  @Override
  public final void a(a_2 error) {}
}
