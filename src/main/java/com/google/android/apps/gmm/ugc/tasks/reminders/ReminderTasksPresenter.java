/*
 * Loads reminders page by page over an RPC and keeps them in arrival order, keyed by email,
 * alongside a per-reminder state map. It saves and restores its paging state through a Bundle. The
 * constructor wires two loaders to one shared request tracker. onShow restores saved state,
 * registers event adapters on the task manager (including a ReminderRpcCallback under rpcKey), and
 * asks for the first page when nothing was restored. requestNextPage sends one request at a time;
 * its reply comes back through ReminderRpcCallback, which fills continuationToken, totalCount and
 * reminders and clears loading.
 */
package com.google.android.apps.gmm.ugc.tasks.reminders;

import android.os.Bundle;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.dp;
import com.google.ag.q;
import com.google.android.apps.gmm.shared.net.v2.rpc.MapsIoRpc;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ParcelableProtoList;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.tasks.listener.EventBus;
import com.google.android.apps.gmm.ugc.tasks.listener.TaskActionListener;
import com.google.android.apps.gmm.ugc.tasks.listener.adapters.TaskEventAdapter;
import com.google.android.apps.gmm.ugc.tasks.nearby.loading.PhotoLoader;
import com.google.android.apps.gmm.ugc.tasks.nearby.loading.PhotoLoaderFactory;
import com.google.android.apps.gmm.ugc.tasks.nearby.loading.ReminderLoader;
import com.google.android.apps.gmm.ugc.tasks.nearby.loading.ReminderLoaderFactory;
import com.google.android.apps.gmm.ugc.tasks.nearby.loading.RequestTracker;
import com.google.android.apps.gmm.ugc.tasks.nearby.loading.RequestTrackerFactory;
import com.google.au.proto.Contact;
import com.google.common.a.ao;
import com.google.common.base.Optional;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.kc;
import com.google.maps.fuel.ContentToken;
import com.google.maps.fuel.ContentTokenBuilder;
import com.google.maps.fuel.RouteInfo;
import com.google.maps.fuel.TaggedPayload;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ReminderTasksPresenter implements TaskActionListener{
  private static final String TAG = ReminderTasksPresenter.class.getName();
  /**
   * The other bundle keys are literals repeated in onShow and onRestore; each pair must match for
   * state to survive.
   */
  private static final String CONTINUATION_BUNDLE_KEY = "CONTINUATION_TOKEN";
  private final MapsIoRpc reminderRpc;
  private final ReminderLoader reminderLoader;
  private final PhotoLoader photoLoader;
  private final EventBus taskManager;
  public final ReminderListener listener;
  /**
   * Absent until a reply carries a token; when present it is sent with the next page request.
   */
  public Optional<q> continuationToken;
  /**
   * Server-reported total, which hasMore compares against the number of reminders held.
   */
  public Optional<Integer> totalCount;
  /**
   * True while a page request is in flight. It makes repeated requestNextPage calls do nothing and
   * is cleared by ReminderRpcCallback.
   */
  public boolean loading;
  public final RequestTracker requestTracker;
  public final LinkedHashMap<String, Contact> reminders;
  /**
   * A missing entry counts as not deleting; DELETING entries are filtered out by
   * NotDeletingPredicate.
   */
  public final Map<String, ReminderState> stateById;
  /**
   * Random per instance and used as the event key for this presenter's page replies. onShow
   * replaces it with the saved key before registering the callback.
   */
  private String rpcKey;
  public ReminderTasksPresenter(MapsIoRpc reminderRpc, ReminderLoaderFactory remindersFactory,
    PhotoLoaderFactory photoFactory, RequestTrackerFactory trackerFactory,
    EventBus taskManager, ReminderListener listener) {
    this.reminderRpc = reminderRpc;
    // Both loaders are created first because the tracker needs them. The tracker is then assigned
    // back to each loader, so all three share one tracker.
    this.reminderLoader = remindersFactory.create(taskManager);
    this.photoLoader = photoFactory.create(taskManager);
    this.requestTracker = trackerFactory.create(photoLoader, reminderLoader);
    this.reminderLoader.tracker = requestTracker;
    this.photoLoader.tracker = requestTracker;
    this.taskManager = taskManager;
    this.listener = listener;
    this.reminders = new LinkedHashMap<String, Contact>();
    this.stateById = new HashMap<String, ReminderState>();
    this.rpcKey = UUID.randomUUID().toString();
    this.continuationToken = (Optional<q>) (Optional) Optional.absent();
    this.totalCount = (Optional<Integer>) (Optional) Optional.absent();
    this.loading = false;
  }
  /**
   * Reports more pages while loading or while the total is unknown. Otherwise it compares counts:
   * with a total of 25, 20 held gives true and 25 held gives false.
   */
  public final boolean hasMore() {
    if (loading) return true;
    else if (totalCount.isPresent()) return reminders.size() < (totalCount.get().intValue());
    else return true;
  }
  public final void requestNextPage() {
      ThreadType.UI_THREAD.enforce(true);
      // A call made while loading does nothing, so at most one page request is outstanding.
      if (!loading) {
          loading = true;
          bk request;
          ContentTokenBuilder builder = (ContentTokenBuilder) (bl) ContentToken.DEFAULT_INSTANCE.a(br.e, null);
          // The continuation token is the only field set on the request; without one, an empty
          // request is sent.
          if (continuationToken.isPresent()) {
            q token = continuationToken.get();
            builder.G();
            ContentToken instance = (ContentToken) builder.b_3;
            if (token == null) {
              throw new NullPointerException();
            }
              // Bit 1 of version is set together with the token field.
              instance.version |= 1;
              instance.token = token;
          }
          request = (bk) builder.L();
          // rpcKey here matches the key that onShow registers ReminderRpcCallback under.
          TaskEventAdapter.sendRequest(taskManager, reminderRpc, (ContentToken) request, rpcKey);
      }
  }
  @Override
  public final void onShow(@f.a.a_2 Bundle bundle) {
    // With no bundle, the constructor defaults stay and, since reminders is empty, the first page
    // is requested below.
    if (bundle != null) {
      if (bundle.containsKey(CONTINUATION_BUNDLE_KEY)) {
        q token = q.a(bundle.getByteArray(CONTINUATION_BUNDLE_KEY));
        continuationToken = Optional.of(token);
      }
      if (bundle.containsKey("TOTAL_NUM")) {
        Integer total = bundle.getInt("TOTAL_NUM");
        totalCount = Optional.of(total);
      }
      // If loading was saved as true, requestNextPage does nothing until a callback clears it.
      loading = bundle.getBoolean("IS_LOADING", false);
      try {
        ParcelableProtoList parcelable = (ParcelableProtoList) bundle.getParcelable("REMINDERS");
        List list = parcelable.parseItems((dp) Contact.DEFAULT_INSTANCE.a(br.d, null));
        cr fluent;
        if (!(list instanceof cr)) {
          fluent = new cs(list, list);
        } else {
          fluent = (cr) list;
        }
        // Restored reminders are indexed by their id.
        ao idFunction = ReminderIdFunction.ID_FUNCTION;
        reminders.putAll(kc.a(((Iterable) fluent.a.or(fluent)).iterator(), idFunction));
      }
      catch (ClassCastException e) {
        Logger.logWarning("(trick-or-treat-team) failed to convert Parcelable to ParcelableProtoList.");
        continuationToken = (Optional<q>) (Optional) Optional.absent();
      }
      // Restored before the registrations below so the callback listens under the saved key.
      rpcKey = bundle.getString("RPC_KEY");
    }
    // Reminder and photo loaders are keyed by payload class, and the page callback by rpcKey.
    taskManager.register(TaskEventAdapter.keyFor(TaggedPayload.class),
        new TaskEventAdapter<>(reminderLoader));
    taskManager.register(TaskEventAdapter.keyFor(RouteInfo.class),
        new TaskEventAdapter<>(photoLoader));
    taskManager.register(TaskEventAdapter.keyFor(rpcKey),
        new TaskEventAdapter<>(new ReminderRpcCallback(this)));
    // With restored reminders, no request is made here; further pages wait for an explicit
    // requestNextPage.
    if (reminders.isEmpty()) {
      requestNextPage();
    }
  }
  @Override
  public final void onRestore(Bundle bundle) {
    if (continuationToken.isPresent()) {
      q token = continuationToken.get();
      int size = token.a();
      byte[] bytes;
      // A size of 0 takes bt.a; otherwise a new array of that size is filled by token.b.
      if (size == 0) bytes = bt.a;
      else {
        bytes = new byte[size];
        token.b(bytes, 0, 0, size);
      }
      bundle.putByteArray(CONTINUATION_BUNDLE_KEY, bytes);
    }
    if (totalCount.isPresent()) {
      bundle.putInt("TOTAL_NUM", totalCount.get().intValue());
    }
    bundle.putBoolean("IS_LOADING", loading);
    // Values are saved in map order, so restoring keeps the display order.
    ParcelableProtoList reminderList = new ParcelableProtoList<>(en.a(reminders.values()));
    bundle.putParcelable("REMINDERS", reminderList);
    bundle.putString("RPC_KEY", rpcKey);
  }
  @Override
  public final void onRetry() { }
  @Override
  public final void onDismiss() { }
  @Override
  public final void onFinish() { }
}
