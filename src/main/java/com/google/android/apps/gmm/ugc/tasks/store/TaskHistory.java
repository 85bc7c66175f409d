package com.google.android.apps.gmm.ugc.tasks.store;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.PlaceIconConfig;
import com.google.au.proto.Request3;
import com.google.au.proto.TasksRequest;
import com.google.au.proto.TasksRequestBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * A list of task requests, from newest to oldest.
 */
public final class TaskHistory {
  /**
   * The list of recent task requests, with the newest first.
   */
  public List<TaskEntry> entries;

  /**
   * Read on every addEntry, so a changed historyLength takes effect on the next insert.
   */
  public final ServerParameters network;

  @f.b.a_2
  public TaskHistory(ServerParameters config) {
    network = config;
    entries = new LinkedList<TaskEntry>();
  }

  /**
   * Adds a new task request to the front of the history, truncating the history to the configured
   * length.
   */
  public final void addEntry(TasksRequest request, LatLngBounds2 location) {
    // Insert the latest entry at the head.
    entries.add(0, new TaskEntry(request, location));

    // Limit the number of entries to the configured history length.
    int n = network.getUgcTasksParameters().historyLength;
    // Keeps the newest n entries. A historyLength of 0 empties the list right after the insert,
    // and a negative value makes subList throw.
    if (entries.size() > n) {
      entries = entries.subList(0, n);
    }
  }

  /**
   * Builds a copy of the newest request whose feature requests are those of all entries, each
   * header taken only once.
   *
   * @return {@code null} if the history is empty.
   */
  @f.a.a_2
  public final TasksRequest buildRequest() {
    // Example: entries [newest: h1, h2] and [older: h2, h3] give feature requests h1, h2, h3, with
    // h2 taken from the newest entry. Every other field comes from the newest request.
    if (!entries.isEmpty()) {
      bk newest = entries.get(0).request;
      // Copy all the bits besides the list of features.
      bl builder = (bl) newest.a(br.e, null);
      builder.G();
      bk builderInstance = builder.b_3;
      ds.a.a(builderInstance.getClass()).b(builderInstance, newest);
      TasksRequestBuilder requestBuilder = (TasksRequestBuilder) builder;
      requestBuilder.G();
      ((TasksRequest) requestBuilder.b_3).featureRequests = TasksRequest.O();

      // Add all feature requests from this history.
      ArrayList additionalFeatures = new ArrayList<>();
      Set knownFeatures = new HashSet<>();
      for (TaskEntry localEntry : entries) {
        for (Request3 request : localEntry.request.featureRequests) {
          PlaceIconConfig header = request.header;
          // Requests without a header share the default header, so at most one of them is kept.
          if (header == null) {
            header = PlaceIconConfig.DEFAULT_INSTANCE;
          }
          if (!knownFeatures.contains(header)) {
            // Add features we haven't seen yet.
            additionalFeatures.add(request);
            knownFeatures.add(header);
          }
        }
      }

      requestBuilder.G();
      TasksRequest requestInstance = (TasksRequest) requestBuilder.b_3;
      // The copied list may be immutable, so it is replaced by a mutable one before appending.
      if (!requestInstance.featureRequests.a()) {
        requestInstance.featureRequests = bk.a(requestInstance.featureRequests);
      }
      List features = requestInstance.featureRequests;
      bt.a(additionalFeatures);
      if (additionalFeatures instanceof cn) {
        List underlying = ((cn) additionalFeatures).c();
        cn target = (cn) features;
        int size = features.size();
        for (Object element : underlying) {
          // A null element removes everything appended in this call before throwing.
          if (element == null) {
            int currentSize = target.size();
            String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                .append(" is null.").toString();
            for (int i = target.size() - 1; i >= size; i--) {
              target.remove(i);
            }
            throw new NullPointerException(message);
          }
          if (element instanceof q) {
            target.a((q) element);
            continue;
          }
          target.add((String) element);
        }
      } else if (additionalFeatures instanceof dq) {
        features.addAll((Collection) additionalFeatures);
      } else {
        // Pre-sizing avoids repeated growth while appending.
        if (features instanceof ArrayList) {
          ArrayList featureArray = (ArrayList) features;
          int size = features.size();
          featureArray.ensureCapacity(((Collection) additionalFeatures).size() + size);
        }
        int size = features.size();
        for (Object element : additionalFeatures) {
          if (element == null) {
            int currentSize = features.size();
            String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
                .append(" is null.").toString();
            for (int i = features.size() - 1; i >= size; i--) {
              features.remove(i);
            }
            throw new NullPointerException(message);
          }
          features.add(element);
        }
      }
      return (TasksRequest) (bk) requestBuilder.L();
    }
    return null;
  }

  /** @return {@code null} if the history is empty. */
  @f.a.a_2
  public final q getPageToken() {
    // Only the newest entry's token counts, and only when bit 0 of bitField0 marks it as set.
    return !entries.isEmpty()
        ? ((entries.get(0).request.bitField0 & 1) != 0 ? entries.get(0).request.pageToken : null)
        : null;
  }
}
