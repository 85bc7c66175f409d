// Stand-in for the maker's library class of this name; members as its callers use them.
package com.google.android.gms.internal;

public class FeedbackClient {
  public FeedbackClient() {}
  public FeedbackClient(android.content.Context a0, android.os.Looper a1, com.google.android.gms.common.api.ConnectionCallbacks a2, com.google.android.gms.common.api.OnConnectionFailedListener a3, com.google.android.gms.common.internal.ClientSettings a4) {}
}
