/*
 * Holds the to-do list state as an ordered list of items plus a map from each item to its list,
 * touched only on the UI thread. fetchList sends a request for up to 16 items, and the callback
 * fills the map and order list from the response. removeItem and updateItem edit the same state.
 * After each change, buildHolder rebuilds an immutable snapshot and sets it on the observable that
 * getHolder returns. The observable starts with an empty holder, so observers have a value before
 * any fetch completes.
 */
package com.google.android.apps.gmm.ugc.todolist.manager;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.rpc.TodoListCall;
import com.google.android.apps.gmm.shared.util.LogUtils;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.todolist.data.ToDoListHolder;
import com.google.android.apps.gmm.ugc.todolist.proto.ToDoItem;
import com.google.android.apps.gmm.ugc.todolist.proto.ToDoList;
import com.google.android.apps.gmm.ugc.todolist.proto.ToDoListBuilder;
import com.google.android.apps.gmm.ugc.todolist.proto.ToDoMarker;
import com.google.android.apps.gmm.ugc.todolist.proto.ToDoMarkerBuilder;
import com.google.android.libraries.observable.core.Observable;
import com.google.android.libraries.observable.core.ObservableSource;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.au.proto.PlaceSuggestion;
import com.google.protos.serverapi.messages.TodoListRequest;
import com.google.protos.serverapi.messages.TodoListRequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

public class ToDoListManagerImpl implements ToDoListController, ToDoListManager {
  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/ugc/todolist/a/c");

  /**
   * orderedItems fixes the output order and listsByItem holds each item's content; both are public
   * so the callback can write them. The 100 is only an initial capacity.
   */
  public final ArrayList<ToDoItem> orderedItems = new ArrayList<>(100);
  public final HashMap<ToDoItem, ToDoList> listsByItem = new HashMap<>(100);
  private final Executor executor;
  private final TodoListCall call;
  /**
   * Seeded with an empty list so getHolder has a value before the first response.
   */
  public final ObservableSource<ToDoListHolder> holder
      = new ObservableSource<>(new ToDoListHolder(en.c()));
  /**
   * Created in the constructor with this manager, so responses write back into this instance.
   */
  private final RpcCallback<TodoListRequest, PlaceSuggestion> callback;

  @Override
  public final void fetchList() {
    ThreadType.UI_THREAD.verifyThread(true);
    TodoListRequestBuilder builder =
        (TodoListRequestBuilder) TodoListRequest.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    TodoListRequest request = (TodoListRequest) builder.b_3;
    request.bitField0 |= 1;
    // Bit 1 records that maxItems is set; the limit is 16 items per request.
    request.maxItems = 16;
    // Sends the request asynchronously with the callback and executor; state changes only when the
    // callback runs.
    call.send((TodoListRequest) builder.L(), callback, executor);
  }

  @Override
  public final ToDoMarker newMarker() {
    ThreadType.UI_THREAD.verifyThread(true);
    return (ToDoMarker) ((ToDoMarkerBuilder) ToDoMarker.DEFAULT_INSTANCE.a(br.e, null)).L();
  }

  @Override
  public final Observable<ToDoListHolder> getHolder() {
    ThreadType.UI_THREAD.verifyThread(true);
    return holder.observable;
  }

  @Override
  public final void removeItem(ToDoItem item) {
    ThreadType.UI_THREAD.verifyThread(true);
    // Both structures are updated; ArrayList.remove drops only the first equal element.
    listsByItem.remove(item);
    orderedItems.remove(item);
    holder.observable.set(buildHolder());
  }

  @Override
  public final void updateItem(ToDoItem item) {
    ThreadType.UI_THREAD.verifyThread(true);
    ToDoList list = listsByItem.get(item);
    // An unknown item is logged and nothing is published.
    if (list == null) {
      LogUtils.report("Access to non-existent item with key=%s. Concurrency bug?", item);
      return;
    }
    bl copy = (bl) list.a(br.e, null);
    copy.G();
    bk copyInstance = copy.b_3;
    // Copies the stored list into the new builder.
    ds.a.a(copyInstance.getClass()).b(copyInstance, list);
    ToDoListBuilder builder = (ToDoListBuilder) copy;
    builder.G();
    ToDoList updated = (ToDoList) builder.b_3;
    // Only position is changed, to 2, with bit 2 marking it set; the argument serves as the key,
    // and its own fields are not merged.
    updated.bitField0 |= 2;
    updated.position = 2;
    list = (ToDoList) builder.L();
    // The map entry is replaced while orderedItems is untouched, so the list keeps its place in
    // the order.
    listsByItem.put(item, list);
    holder.observable.set(buildHolder());
  }

  @f.b.a_2
  public ToDoListManagerImpl(Executor executor, TodoListCall call) {
    this.executor = executor;
    this.call = call;
    this.callback = new ToDoListCallback(this);
  }

  /**
   * Walks orderedItems and copies each mapped list into a new immutable list, skipping items with
   * no map entry. Example: order [A, B, C] with only A and C mapped gives a holder with A then C.
   */
  final ToDoListHolder buildHolder() {
    eh<ToDoList> sorted = new eo<>();
    for (ToDoItem item : orderedItems) {
      ToDoList list = listsByItem.get(item);
      if (list != null) {
        bl copy = (bl) list.a(br.e, null);
        copy.G();
        bk copyInstance = copy.b_3;
        ds.a.a(copyInstance.getClass()).b(copyInstance, list);
        sorted.b((ToDoList) ((ToDoListBuilder) copy).L());
      }
    }
    return new ToDoListHolder((en) sorted.a());
  }
}
