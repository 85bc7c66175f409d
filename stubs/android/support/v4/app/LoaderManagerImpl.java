// Stand-in for the support library's LoaderManagerImpl: starts loaders for a fragment or activity
// and gives their results to the callbacks.
package android.support.v4.app;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.ViewModelStore;
import android.os.Bundle;
import android.support.v4.a.g_2;

public class LoaderManagerImpl {
  final LifecycleOwner owner;
  final ViewModelStore store;

  public LoaderManagerImpl(LifecycleOwner owner, ViewModelStore store) {
    this.owner = owner;
    this.store = store;
  }

  /** Starts the loader of an id, made by the callbacks if it does not exist yet. */
  @SuppressWarnings("unchecked")
  public <D> g_2<D> a(int id, Bundle args, final cf<D> callbacks) {
    String key = "loader:" + id;
    g_2<D> loader = (g_2<D>) store.get(key);
    if (loader == null) {
      loader = callbacks.a(args);
      store.put(key, loader);
    }
    loader.registerListener(new g_2.OnLoadCompleteListener<D>() {
      @Override
      public void onLoadComplete(g_2<D> l, D data) {
        callbacks.a(l, data);
      }
    });
    loader.startLoading();
    return loader;
  }
}
