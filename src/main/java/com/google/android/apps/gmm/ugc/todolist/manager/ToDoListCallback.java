/*
 * Turns a place suggestion response into to-do lists, one per place entry, each keyed by an item
 * that holds the place id and carrying the entry's label. Missing lists, details or place info
 * fall back to default instances, while a null id or label throws. Only after every entry is
 * converted does it add the results to the manager's map and order list on the UI thread and
 * publish one new holder. An exception during conversion therefore leaves the manager's state
 * unchanged.
 */
package com.google.android.apps.gmm.ugc.todolist.manager;

import com.google.ag.br;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.todolist.proto.ToDoItem;
import com.google.android.apps.gmm.ugc.todolist.proto.ToDoItemBuilder;
import com.google.android.apps.gmm.ugc.todolist.proto.ToDoList;
import com.google.android.apps.gmm.ugc.todolist.proto.ToDoListBuilder;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.maps.proto.PlaceInfo;
import com.google.protos.serverapi.messages.PlaceDetails;
import com.google.protos.serverapi.messages.PlaceEntry;
import com.google.protos.serverapi.messages.PlaceList;
import com.google.au.proto.PlaceSuggestion;

final class ToDoListCallback implements RpcCallback {
  private final ToDoListManagerImpl manager;

  ToDoListCallback(ToDoListManagerImpl manager) {
    this.manager = manager;
  }

  @Override
  public final void onSuccess(NetRequest request, Object result) {
    PlaceSuggestion response = (PlaceSuggestion) result;
    eh<ToDoList> lists = new eo<>();
    PlaceList placeList = response.placeList;
    // A missing place list falls back to the default instance instead of failing.
    for (PlaceEntry entry : (placeList == null ? PlaceList.DEFAULT_INSTANCE : placeList).entries) {
      ToDoItemBuilder itemBuilder = (ToDoItemBuilder) ToDoItem.DEFAULT_INSTANCE.a(br.e, null);
      PlaceDetails details = entry.details;
      if (details == null) {
        details = PlaceDetails.DEFAULT_INSTANCE;
      }
      PlaceInfo placeInfo = details.placeInfo;
      if (placeInfo == null) {
        placeInfo = PlaceInfo.DEFAULT_INSTANCE;
      }
      String id = placeInfo.id;
      itemBuilder.G();
      ToDoItem itemInstance = (ToDoItem) itemBuilder.b_3;
      // A null id throws; keyCase 1 records which key variant holds the id.
      if (id == null) {
        throw new NullPointerException();
      }
      itemInstance.keyCase = 1;
      itemInstance.key = id;
      ToDoItem item = (ToDoItem) itemBuilder.L();

      ToDoListBuilder listBuilder = (ToDoListBuilder) ToDoList.DEFAULT_INSTANCE.a(br.e, null);
      listBuilder.G();
      ToDoList listInstance = (ToDoList) listBuilder.b_3;
      if (item == null) {
        throw new NullPointerException();
      }
      listInstance.item = item;
      // Bit 1 marks the item as set and bit 4 marks the label.
      listInstance.bitField0 |= 1;
      String label = details.label;
      listBuilder.G();
      listInstance = (ToDoList) listBuilder.b_3;
      if (label == null) {
        throw new NullPointerException();
      }
      listInstance.bitField0 |= 4;
      listInstance.label = label;
      lists.b((ToDoList) listBuilder.L());
    }
    Iterable<ToDoList> items = (en) lists.a();
    // The manager's map and list are only touched on the UI thread, so this check guards the
    // writes that follow.
    ThreadType.UI_THREAD.verifyThread(true);
    for (ToDoList list : items) {
      ToDoItem key = list.item;
      if (key == null) {
        key = ToDoItem.DEFAULT_INSTANCE;
      }
      // An equal key replaces the map entry but is appended to the order list again, so
      // buildHolder then emits that list once per occurrence.
      manager.listsByItem.put(key, list);
      manager.orderedItems.add(key);
    }
    // One holder is published per response, after all items are added.
    manager.holder.observable.set(manager.buildHolder());
  }

  @Override
  public final void onFailure(NetRequest request, RequestError error) {
  }
}
