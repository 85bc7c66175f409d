package com.google.android.libraries.deepauth;

import android.app.PendingIntent;
import android.os.Parcelable;

import javax.annotation.Nullable;

/**
 * Handed in by the app that starts a flow, with its FlowConfig: who called, and where the flow's
 * result goes. A null provider, or a default one, means the flow was started directly.
 */
public abstract class PendingIntentProvider implements Parcelable {

  /** The intent that receives the result; null sets it as the activity result instead. */
  @Nullable
  public abstract PendingIntent getPendingIntent();

  /** True when the caller asked for nothing beyond the default flow. */
  public abstract boolean isDefault();

  /** The name of the calling app. */
  public abstract String callerName();

  /** How the provider's sign-in page is drawn; null for the browser's default look. */
  @Nullable
  public abstract ChartRenderer getRenderer();
}
