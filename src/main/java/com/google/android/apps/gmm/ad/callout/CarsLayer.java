/*
 * Holds the CarEntry list for one CarsSource and keeps each entry supplied with a car.
 * removeEntity clears an entry's Candidate and requests a new one through fetchCarLocation. That
 * method reuses the source's pendingCars, combines it with randomPicker, and registers a
 * CarsFetchCallback on the default executor. An entry counts as active only while it holds a
 * Candidate. source must be set before any fetch, and fetches are made from the UI thread.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.routematch.Candidate;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.en;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;

import java.util.List;
import java.util.concurrent.Executor;

public class CarsLayer extends EntityGroup {
  @f.a.a_2 public CarsSource source;
  private final ExecutorProvider threadPools;
  public en<CarEntry> entries = en.c();
  public final CarsComponentsFactory configs;

  @f.b.a_2 public CarsLayer(ExecutorProvider threadPools, CarsComponentsFactory configs) {
    super();
    this.threadPools = threadPools;
    this.configs = configs;
  }

  @Override final void onUpdate() {
    // Drops every entry by replacing the list with the same kind of value it starts with;
    // ExpireCarsTask calls this after cancelling trackers.
    this.entries = en.c();
  }

  @Override final boolean isActive(CarEntry entity) {
    return entity.car != null;
  }

  @Override final void removeEntity(CarEntry entry) {
    // Only entries already in this layer may be refetched; any other entry throws
    // IllegalArgumentException before anything changes.
    if (this.entries.contains(entry)) {
      // Clearing car first makes isActive report false until CarsFetchCallback stores a new
      // Candidate.
      entry.car = null;
      fetchCarLocation(entry);
      if (listener != null) {
        listener.refresh();
      }
    } else {
      throw new IllegalArgumentException();
    }
  }

  final void fetchCarLocation(CarEntry entry) {
    CarsSource source = this.source;
    if (source != null) {
      // pendingCars is read and set below, so calls are checked to be on the UI thread.
      ThreadType.UI_THREAD.checkIsCurrentThread(true);
      ThreadType.UI_THREAD.checkIsCurrentThread(true);
      // The nearby cars are fetched once per source; each entry then gets a random one of them.
      cc pending = source.pendingCars;
      // Only the first fetch for a source starts a FetchCarsTask on the background pool. Its
      // output is combined with visibleFilter and kept in pendingCars for later entries.
      if (pending == null) {
        cx<List<Candidate>> future = new cx<>();
        source.threadPools.execute(new FetchCarsTask(source, future), ThreadType.BACKGROUND_THREADPOOL);
        source.pendingCars = com.google.common.util.a.s.a(future, source.visibleFilter, ax.INSTANCE);
        pending = source.pendingCars;
      }

      cc carFuture = com.google.common.util.a.s.a(pending, source.randomPicker, ax.INSTANCE);
      CarsFetchCallback callback = new CarsFetchCallback(this, entry);
      Executor threadPool = this.threadPools.getDefaultExecutor();
      carFuture.a(new bl<>(carFuture, callback), threadPool);
    } else {
      // A layer with no source cannot fetch, so this throws instead of leaving the entry without a
      // way to get a car.
      throw new NullPointerException();
    }
  }

  @Override final List<CarEntry> getEntities() {
    return this.entries;
  }
}
