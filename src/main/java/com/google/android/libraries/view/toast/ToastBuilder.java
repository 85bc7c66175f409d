package com.google.android.libraries.view.toast;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

/**
 * What a toast will show: its text, how long, its buttons (at most three) and who is told about
 * it. The manager that shows it is also reachable as {@link #toastManager}, {@link #toaster},
 * {@link #host}, {@link #owner} and {@link #config}.
 */
public class ToastBuilder {
  public final ToastManager manager;
  public final ToastManager toastManager;
  public final ToastManager toaster;
  public final ToastManager host;
  public final ToastManager owner;
  public final ToastManager config;
  public final Context context;
  public final Resources resources;

  /** The text; {@link #message} is read when it is null. */
  @f.a.a_2 public CharSequence text;
  @f.a.a_2 public CharSequence message;
  public ToastDuration duration;
  public final List<ToastButton> buttons = new ArrayList<>();
  @f.a.a_2 public ToastCallback callback;
  @f.a.a_2 public ToastCallback dismissListener;
  /** The event code logged for the toast, if any. */
  @f.a.a_2 public Object clientLeafVe;

  public ToastBuilder(ToastManager manager) {
    this.manager = manager;
    this.toastManager = manager;
    this.toaster = manager;
    this.host = manager;
    this.owner = manager;
    this.config = manager;
    this.context = manager.context;
    this.resources = manager.context.getResources();
    this.duration = manager.defaultDuration;
  }

  /** The toast. */
  public Toast2 build() {
    return new Toast2(this);
  }
}
