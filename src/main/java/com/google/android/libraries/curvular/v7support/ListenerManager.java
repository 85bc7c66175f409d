package com.google.android.libraries.curvular.v7support;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ea;
import android.support.v7.widget.er;

import f.meta.RuntimeMarker;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Holds the bind and unbind listeners of a {@link RecyclerView}. The instance is stored as a tag on
 * the view and installed as the listener of its {@link BindingAdapter}, if it has one.
 */
public final class ListenerManager implements BindListener, UnbindListener {

  public final RecyclerView recyclerView;

  @RuntimeMarker public BindListener bindListener;
  @RuntimeMarker public UnbindListener unbindListener;
  @RuntimeMarker public er scrollListener;

  /** Returns the instance tagged on the view, creating and installing it if missing. */
  public static final ListenerManager getOrCreate(RecyclerView recycler) {
    ListenerManager listenerManager = (ListenerManager) recycler.getTag(R.id.recycler_view_listener_manager);
    if (listenerManager == null) {
      listenerManager = new ListenerManager(recycler);
      ea adapter = recycler.g;
      if ((adapter instanceof BindingAdapter)) {
        BindingAdapter adapter2 = (BindingAdapter) adapter;
        adapter2.bindListener = listenerManager;
        adapter2.unbindListener = listenerManager;
      }
      recycler.setTag(R.id.recycler_view_listener_manager, listenerManager);
    }
    return listenerManager;
  }

  private ListenerManager(RecyclerView recycler) {
    recyclerView = recycler;
  }

  @Override
  public final void onBind(ViewModelBinder<?> binding, ViewModel viewModel) {
    // The field is read once, so a concurrent reassignment cannot turn it null between the check
    // and the call.
    BindListener listener = bindListener;
    if (listener != null) {
      listener.onBind(binding, viewModel);
    }
  }

  @Override
  public final void onUnbind(ViewModelBinder<?> binding, ViewModel viewModel) {
    UnbindListener listener = unbindListener;
    if (listener != null) {
      listener.onUnbind(binding, viewModel);
    }
  }
}
