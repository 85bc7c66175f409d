/*
 * Serves list items from an ItemBindings built around the given Binder2. The item count,
 * per-position ids and view types all come from that object's items, and each new holder is
 * inflated through the binder for the requested view type. b(holder) posts a BindRunnable to the
 * main looper and then tells the bind listener. c(holder) tells the unbind listener, and a(holder)
 * sets a null view model on the holder's view. Both listeners receive the view model read from the
 * item view's view_properties tag.
 */
package com.google.android.libraries.curvular.v7support;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.ea;
import android.support.v7.widget.fg;
import android.view.ViewGroup;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ItemPresenter;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.support.ItemBindings;

/**
 * Adapter with stable IDs that creates and binds its item views through a {@link Binder2}.
 */
public class BindingAdapter extends ea {

  /**
   * Bound to the main looper, so the property update posted in b(holder) runs later on the main
   * thread rather than inside b.
   */
  private final Handler mainHandler;
  public final ItemBindings bindings;

  /**
   * Both listeners are optional and are checked for null before each call;
   * ListenerManager.getOrCreate installs itself in both fields.
   */
  public BindListener bindListener;
  public UnbindListener unbindListener;

  public BindingAdapter(Binder2 binder) {
    this.mainHandler = new Handler(Looper.getMainLooper());
    this.bindings = new ItemBindings(binder);
    if (e.a()) {
      throw new IllegalStateException(
          "Cannot change whether this adapter has stable IDs while the adapter has registered"
              + " observers.");
    }
    d = true;
  }

  @Override
  public final int a() {
    return bindings.items.size();
  }

  @Override
  public final long a(int position) {
    // The id is the int hash of the item's key widened to long, so keys with equal hashes get
    // equal ids; for example, the String keys "Aa" and "BB" both hash to 2112.
    return bindings.items.get(position).getKey().hashCode();
  }

  @Override
  public final int b(int position) {
    return bindings.viewTypeAt(position);
  }

  @Override
  public final void c(fg holder) {
    BindingViewHolder binding = (BindingViewHolder) holder;
    UnbindListener listener = unbindListener;
    if (listener != null) {
      listener.onUnbind(binding.binding, ((ItemPresenter<?>)binding.c.getTag(R.id.view_properties)).viewModel);
    }
  }

  @Override
  public final void b(fg holder) {
    BindingViewHolder binding = (BindingViewHolder) holder;
    // The update is only posted here, so on the main thread it runs after this method returns and
    // therefore after the bind listener below.
    mainHandler.post(new BindRunnable(this, binding));
    BindListener listener = bindListener;
    if (listener != null) {
      listener.onBind(binding.binding, ((ItemPresenter<?>)binding.c.getTag(R.id.view_properties)).viewModel);
    }
  }

  @Override
  public final void a(fg holder) {
    // A view with no holder is left alone; otherwise its view model is set to null.
    ViewModelHolder properties = ViewModelHolder.getFromView(((BindingViewHolder)holder).c);
    if (properties != null) {
      properties.setViewModel(null);
    }
  }

  @Override
  public final void a(fg holder, int position) {
    BindingViewHolder binding = (BindingViewHolder) holder;
    bindings.bindView(binding.c, position);
  }

  @Override
  public final fg a(ViewGroup parent, int viewType) {
    ItemBindings itemBindings = bindings;
    // The binding for the view type is used both to inflate the item view into parent and to be
    // stored in the new holder, where the listeners later read it.
    return new BindingViewHolder(
        itemBindings.binder.bindInGroup(itemBindings.bindingForViewType(viewType), parent, false).properties.view,
        bindings.bindingForViewType(viewType));
  }
}
