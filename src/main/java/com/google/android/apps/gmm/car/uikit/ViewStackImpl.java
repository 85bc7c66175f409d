package com.google.android.apps.gmm.car.uikit;

import android.annotation.TargetApi;

import com.google.android.apps.gmm.car.uikit.callbacks.BatchCallback;
import com.google.android.apps.gmm.car.uikit.callbacks.CallbackBatcher;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.UiComponentSource;
import com.google.android.apps.gmm.car.uikit.stack.UiComponentSpec;

import java.util.ArrayDeque;

/**
 * A {@link UiComponentSpec} implementation. Maintains a stack of entries; may drive an associated
 * {@link UiComponentSource} when the entry changes.
 */
@TargetApi(21) public final class ViewStackImpl implements UiComponentSpec {

  /** The backing collection of entries. */
  public final ArrayDeque<CarListItem> entries = new ArrayDeque<>();

  /** The callback batcher whose batches defer host updates. */
  public final CallbackBatcher dispatcher;

  /** The host to propagate entry changes to. */
  private final UiComponentSource host;

  /** A batch callback. */
  private final BatchCallback listener = new StackTransitionListener(this);

  /** True while a listener is attached, between attachListener and detachListener. */
  public boolean active;

  /**
   * True iff the top of stack may have changed while batching but the host has not been updated
   * yet.
   */
  public boolean pendingRefresh;

  /**
   * Both arguments must be non-null; a null one throws NullPointerException.
   */
  public ViewStackImpl(UiComponentSource host, CallbackBatcher dispatcher) {
    if (host == null) {
      throw new NullPointerException();
    }
    this.host = host;

    if (dispatcher == null) {
      throw new NullPointerException();
    }
    this.dispatcher = dispatcher;
  }

  /**
   * Attaches a listener to the callback batcher and marks this stack active, so it drives its host
   * when the entry on top of the stack changes.
   *
   * @return The CarScreen to render, or null if the stack is empty or a batch is in progress.
   */
  @f.a.a_2
  public CarScreen attachListener() {
    CarScreen screen = null;
    active = true;
    dispatcher.listeners.add(listener);
    if (!entries.isEmpty()) {
      // Inside an open batch no screen is created yet. pendingRefresh makes onComplete send the
      // top to the host when the batch is released.
      if (dispatcher.depth > 0) {
        pendingRefresh = true;
      } else {
        screen = this.entries.getLast().createScreen();
      }
    }
    return screen;
  }

  /** Detaches a listener that was previously attached via {@code attachListener}. */
  public void detachListener() {
    // With a refresh pending, the current top never reached the host, so it is not paused. The
    // flag is dropped because no listener will run to apply it. Entries stay on the stack.
    if (pendingRefresh) {
      pendingRefresh = false;
    } else if (!entries.isEmpty()) {
      entries.getLast().onPause();
    }
    // Throws if the listener is not registered; active then stays true.
    if (!dispatcher.listeners.remove(listener)) {
      throw new IllegalStateException("Don't have that listener");
    }
    active = false;
  }

  @Override
  public boolean isEmpty() {
    return this.entries.isEmpty();
  }

  @Override
  public CarListItem peek() {
    // ArrayDeque.getLast throws NoSuchElementException on an empty stack.
    return this.entries.getLast();
  }

  @Override
  public void push(CarListItem item) {
    if (item == null) {
      throw new NullPointerException();
    }

    // The old top is paused before the new entry is added, while it is still last in the deque.
    pauseTop();
    item.onPush();
    entries.add(item);

    // Only an attached stack drives its host. Several pushes within one batch give one host
    // update, with the final top.
    if (active) {
      if (dispatcher.depth > 0) {
        pendingRefresh = true;
      } else {
        syncHost();
      }
    }
  }

  @Override
  public CarListItem pop() {
    if (this.entries.isEmpty()) {
      throw new IllegalStateException("Tried to pop an empty stack.");
    }

    // The removed entry gets onPause, if it was shown, and then onRemoved.
    pauseTop();
    CarListItem item = entries.removeLast();
    item.onRemoved();

    if (active) {
      if (dispatcher.depth > 0) {
        pendingRefresh = true;
      } else {
        syncHost();
      }
    }

    return item;
  }

  /** Helper method to check if the top of stack exists, then pause it. */
  public void pauseTop() {
    // Skipped when detached, empty, or when the top was added during a batch and never sent to the
    // host.
    if (active && !entries.isEmpty() && !pendingRefresh) {
      entries.getLast().onPause();
    }
  }

  /** Helper method to update the {@code UiComponentSource} with the latest top of stack. */
  public void syncHost() {
    // An empty stack sends null so the host clears its screen.
    if (this.entries.isEmpty()) {
      host.onEntryChanged(null);
    } else {
      host.onEntryChanged(entries.getLast().createScreen());
    }
  }
}
