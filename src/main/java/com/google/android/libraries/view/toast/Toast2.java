package com.google.android.libraries.view.toast;

import java.util.ArrayList;
import java.util.List;

/**
 * A short message shown at the bottom of the screen for a while, with up to three buttons. It is
 * shown by handing it to its queue ({@link #queue}, also reachable as {@link #presenter},
 * {@link #dispatcher}, {@link #controller} and {@link #display}) or its {@link #manager}.
 */
public class Toast2 {
  public final ToastManager manager;
  public final ToastQueue queue;
  public final ToastQueue presenter;
  public final ToastQueue dispatcher;
  public final ToastQueue controller;
  public final ToastQueue display;
  @f.a.a_2 public final CharSequence text;
  public final ToastDuration duration;
  public final List<ToastButton> buttons;
  @f.a.a_2 public final ToastCallback callback;
  @f.a.a_2 public final ToastCallback dismissListener;

  public Toast2(ToastBuilder builder) {
    this.manager = builder.manager;
    this.queue = builder.manager.queue;
    this.presenter = queue;
    this.dispatcher = queue;
    this.controller = queue;
    this.display = queue;
    this.text = builder.text != null ? builder.text : builder.message;
    this.duration = builder.duration != null ? builder.duration : builder.manager.defaultDuration;
    this.buttons = new ArrayList<>(builder.buttons);
    this.callback = builder.callback;
    this.dismissListener = builder.dismissListener;
  }

  /** A builder of a toast that the manager shows. */
  public static ToastBuilder builder(ToastManager manager) {
    return new ToastBuilder(manager);
  }

  /** Same as {@link #builder}. */
  public static ToastBuilder newBuilder(ToastManager manager) {
    return builder(manager);
  }

  /** Same as {@link #builder}. */
  public static ToastBuilder create(ToastManager manager) {
    return builder(manager);
  }

  /** Tells the callbacks that the toast went away. */
  final void dismissed(int reason) {
    if (callback != null) {
      callback.onDismissed(reason);
      callback.onToastEvent(reason);
    }
    if (dismissListener != null && dismissListener != callback) {
      dismissListener.onDismissed(reason);
      dismissListener.onToastEvent(reason);
    }
  }
}
