/*
 * Holds sent location sharing requests per user name, grouped by label text, and persists them to
 * the requested_users_tokens file through VersionedFileCache. loadRequestedUsers starts a single
 * background read whose result RequestedUsersLoadListener posts back to the main thread as a
 * LoadEntriesTask. addRequest records entries, sets dirty and posts one ScheduledFlushTask 30
 * seconds out; flushPending then saves every entry or clears the file. requestedUsers, dirty,
 * flushTask and loadFuture are shared with those tasks; the public methods check for the UI
 * thread, and the tasks run through handler on the main looper.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.ArrayMap;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.cache.CacheLocation;
import com.google.android.apps.gmm.cache.ClearCacheTask;
import com.google.android.apps.gmm.cache.DeliverValueTask;
import com.google.android.apps.gmm.cache.VersionedFileCache;
import com.google.android.apps.gmm.locationsharing.proto2.LocationShareList;
import com.google.android.apps.gmm.locationsharing.proto2.LocationShareListBuilder;
import com.google.android.apps.gmm.locationsharing.proto2.LocationSharingMessage;
import com.google.android.apps.gmm.locationsharing.proto2.LocationSharingMessageBuilder;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.clock.Clock;
import com.google.common.a.bf;
import com.google.common.c.dw;
import com.google.common.c.oh;
import com.google.common.util.a.ax;
import com.google.common.util.a.bo;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.common.util.a.n;
import com.google.maps.proto.Label;
import com.google.maps.proto.LabelBuilder;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Cache of sent location sharing requests. All access must be on the main thread.
 */
public class RequestedUsersCache {

  /**
   * Seven days, 604,800,000 ms; LoadEntriesTask skips entries older than this at load.
   */
  public static final long REQUEST_TTL_MS = TimeUnit.DAYS.toMillis(7L);

  /**
   * The outer key is the user name used by getUserEntries; each inner collection is read by label
   * text.
   */
  public final Map<String, oh<String, LocationSharingMessage>> requestedUsers = new ArrayMap<>();
  public final Handler handler = new Handler(Looper.getMainLooper());
  public final Clock clock;

  // Scheduling state.
  public boolean dirty;
  /**
   * Non-null while a flush is posted, which keeps addRequest from posting a second one.
   */
  @Nullable public Runnable flushTask;
  /**
   * Null until the first loadRequestedUsers call; LoadEntriesTask calls b on it after inserting
   * entries.
   */
  public cx<Void> loadFuture;

  private final VersionedFileCache<LocationShareList> store;

  @Inject
  public RequestedUsersCache(Executor executor, Application application, Clock clock) {
    this.clock = clock;
    this.store = new VersionedFileCache<>(
        (dp)
            LocationShareList.DEFAULT_INSTANCE.a(br.d, null)
            ,
        application, CacheLocation.FILES_DIR, "requested_users_tokens", executor);
  }

  /**
   * Loads the requests which were persisted to disk.
   *
   * @return A future which is complete when the stored entries have been loaded.
   */
  public final cc<Void> loadRequestedUsers() {
    ThreadType.UI_THREAD.verifyOnThread(true);
    // Only the first call starts a read; later calls reuse loadFuture, finished or not.
    if (this.loadFuture == null) {
      this.loadFuture = new cx<>();
      VersionedFileCache<LocationShareList> store = this.store;
      RequestedUsersLoadListener listener = new RequestedUsersLoadListener(this);
      store.executor.execute(new DeliverValueTask(store, listener));
    }
    cx<Void> loadFuture = this.loadFuture;
    n future;
    // Callers get a view of the shared load that cannot cancel it.
    if (!loadFuture.isDone()) {
      bo view = new bo<>(loadFuture);
      future = view;
      loadFuture.a(view, ax.INSTANCE);
    } else {
      future = loadFuture;
    }
    return future;
  }

  public final void flushPending() {
    ThreadType.UI_THREAD.verifyOnThread(true);

    if (dirty) {
      dirty = false;
      // requestedUsers also counts users whose entry collections are empty, so such a user leads
      // to saving a list with no shares rather than clearing the file.
      if (requestedUsers.isEmpty()) {
        // Nothing is left to keep, so the stored file is cleared.
        VersionedFileCache<LocationShareList> store = this.store;
        store.executor.execute(new ClearCacheTask(store));
      } else {
        LocationShareListBuilder entries = (LocationShareListBuilder) (bl)
            LocationShareList.DEFAULT_INSTANCE.a(br.e, null);
        // Every entry of every user goes into one flat list; the name and label travel inside each
        // LocationSharingMessage, which is how LoadEntriesTask regroups them.
        for (oh<String, LocationSharingMessage> shares : requestedUsers.values()) {
          for (LocationSharingMessage share : shares.t()) {
            entries.G();
            LocationShareList instance = (LocationShareList) entries.b_3;
            if (share == null) {
              throw new NullPointerException();
            }
            if (!instance.shares_.a()) {
              instance.shares_ = bk.a(
                  instance.shares_);
            }
            instance.shares_.add(share);
          }
        }
        store.save((LocationShareList) (bk) entries.L());
      }
    }
  }

  /**
   * Records a sent request, replacing an earlier one with the same label, and schedules a flush
   * to disk.
   *
   * @param name Name of the requested user
   * @param location Text of the request's label, must not be empty
   * @param type Optional second value of the label
   */
  public final void addRequest(@Nullable String name, String location, @Nullable String type) {
    ThreadType.UI_THREAD.verifyOnThread(true);

    // An input that bf.a flags throws before anything is recorded.
    if (bf.a(location)) {
      throw new IllegalStateException();
    }
    name = bf.b(name);

    LabelBuilder entry = (LabelBuilder) (bl)
        Label.DEFAULT_INSTANCE.a(br.e, null);
    entry.G();
    Label instance = (Label) entry.b_3;
    if (location == null) {
      throw new NullPointerException();
    }
    instance.bitField0_ |= 1;
    instance.text_ = location;

    // The second label value is set only when given, so a null type gives a label with text alone.
    if (type != null) {
      entry.G();
      Label instance2 = (Label) entry.b_3;
      if (type == null) {
        throw new NullPointerException();
      }
      instance2.bitField0_ |= 2;
      instance2.locale_ = type;
    }

    Label labelEntry = (Label) (bk) entry.L();

    // Drop an earlier request with the same label.
    oh<String, LocationSharingMessage>
        entries = getUserEntries(name);
    // Each entry whose label equals labelEntry is removed, comparing text and second value: a
    // prior request with the same text but another second value stays beside the new one.
    Set<LocationSharingMessage>
        values = entries.a(location);
    for (Iterator<LocationSharingMessage> iterator = values.iterator(); iterator
        .hasNext(); ) {
      bk
          text = iterator.next().location_;
      if (text == null) {
        text = Label.DEFAULT_INSTANCE;
      }
      if (text.equals(labelEntry)) {
        iterator.remove();
      }
    }

    LocationSharingMessageBuilder request = (LocationSharingMessageBuilder) (bl)
        LocationSharingMessage.DEFAULT_INSTANCE.a(br.e, null);
    request.G();
    LocationSharingMessage instance4 = (LocationSharingMessage) request.b_3;
    if (name == null) {
      throw new NullPointerException();
    }
    instance4.bitField0_ |= 1;
    instance4.name_ = name;

    request.G();
    LocationSharingMessage instance5 = (LocationSharingMessage) request.b_3;
    if (labelEntry == null) {
      throw new NullPointerException();
    }
    instance5.location_ = labelEntry;
    instance5.bitField0_ |= 2;

    // The time stamped here is what LoadEntriesTask later compares against REQUEST_TTL_MS.
    long time = clock.currentTimeMillis();
    request.G();
    LocationSharingMessage instance6 = (LocationSharingMessage) request.b_3;
    instance6.bitField0_ |= 4;
    instance6.timestampMillis_ = time;

    values.add((LocationSharingMessage) (bk) request.L());

    // Example: adds at 0 s and 10 s share the task posted at 0 s, so one save near 30 s holds
    // both.
    dirty = true;
    if (flushTask == null) {
      flushTask = new ScheduledFlushTask(this);
      handler.postDelayed(flushTask, TimeUnit.SECONDS.toMillis(30L));
    }
  }

  /**
   * An unknown name gets a new collection stored in requestedUsers, so later calls for that name
   * return the same object that LoadEntriesTask and addRequest fill.
   */
  final oh<String, LocationSharingMessage> getUserEntries(String name) {
    oh<String, LocationSharingMessage> histories =
        requestedUsers.get(name);
    if (histories == null) {
      histories = new dw<>();
      requestedUsers.put(name, histories);
    }
    return histories;
  }
}
