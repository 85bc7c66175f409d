package com.google.android.libraries.curvular;

import android.view.View;

import com.google.android.libraries.curvular.cache.WeakIdentityMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Registry of models for triggering updates to views for a particular application.
 *
 */
public class ViewModelRegistry {

  /**
   * Observers are held through WeakReference, so a registered binding does not keep its view
   * alive.
   */
  public final WeakIdentityMap<ViewModel, List<WeakReference<WeakBindingObserver<?>>>> bindings =
      new WeakIdentityMap<>();

  public ViewModelRegistry() {
    // The returned set is discarded.
    Collections.newSetFromMap(new IdentityHashMap<View, Boolean>());
  }

  /**
   * With create false, an unknown model gives null. A new list is stored before pruning. Pruning
   * walks backward so removals don't shift unvisited indices.
   */
  final <V extends ViewModel> List<WeakReference<WeakBindingObserver<V>>> getBindings(V viewModel, boolean create) {
    List<WeakReference<WeakBindingObserver<V>>> result = (List) bindings.get(viewModel);
    if (result == null && create) {
      result = new ArrayList<>();
      bindings.put(viewModel, (List) result);
    }
    if (result != null) {
      // Remove references that have been enqueued.
      for (int i = result.size() - 1; i >= 0; i--) {
        if (result.get(i).isEnqueued()) {
          result.remove(i);
        }
      }
    }
    return result;
  }

  /**
   * Refreshes the view trees whose root views contain registered bindings.
   */
  public final void refreshRootViews() {
    // A set, so each root is refreshed once even when many bindings share it.
    Set<View> set = new HashSet<>();
    for (List<WeakReference<WeakBindingObserver<?>>> list : bindings.values()) {
      if (list != null) {
        for (WeakReference<WeakBindingObserver<?>> ref : list) {
          if (ref != null) {
            // Referents are cast to ViewProperties; cleared references yield null and are skipped.
            ViewProperties<?> properties = (ViewProperties<?>) ref.get();
            if (properties != null) {
              View root = properties.view.getRootView();
              if (root != null) {
                set.add(root);
              }
            }
          }
        }
      }
    }

    // Refresh each root view tree.
    for (View root : set) {
      CurvularViews.refreshViewTree(root);
    }
  }
}
