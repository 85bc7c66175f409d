/*
 * Sends a sharer's segment entries as a StopSet request and returns a cc<Integer>. With no
 * segments it returns bz<>(0) and touches neither local state nor the network. Otherwise it
 * updates local sharing first, then sends the request with an AclUpdateCallback that holds the cx
 * being returned. In both cases an AddRecordTask is attached through future.a on the injected
 * executor.
 */
package com.google.android.apps.gmm.locationsharing.updates;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.android.apps.gmm.locationsharing.cache.LocationShareRefresher;
import com.google.android.apps.gmm.locationsharing.cache.SharingActions;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.v2.locationsharing.CancelJourneySpecProvider;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.StopSet;
import com.google.au.proto.StopSetBuilder;
import com.google.common.c.cp;
import com.google.common.c.en;
import com.google.common.c.qm;
import com.google.common.util.a.bz;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.maps.offering.detail.StorageEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Updates the ACL for a location share.
 */
public class AclUpdater {
  private final CancelJourneySpecProvider account;
  public final LocationShareRefresher reportingStore;
  public final SharingActions sharingStore;
  private final ExecutorProvider executor;
  public final Clock clock;
  /**
   * AddRecordTask appends to this list; it is created here with the argument 10.
   */
  public final cp<RecordBase> records;

  @f.b.a_2
  public AclUpdater(
      CancelJourneySpecProvider account,
      LocationShareRefresher reportingStore,
      SharingActions sharingStore,
      ExecutorProvider executor,
      Clock clock) {
    this.account = account;
    this.reportingStore = reportingStore;
    this.sharingStore = sharingStore;
    this.executor = executor;
    this.clock = clock;
    this.records = new cp<>(10);
  }

  /**
   * Updates the ACL for a location share.
   */
  public final cc<Integer> updateAcl(
      AccountId accountId, LocationSharer sharer) {
    en<StorageEntry> shares = sharer.getSegments();

    cc<Integer> future;
    if (shares.isEmpty()) {
      future = new bz<>(0);
    } else {
      StopSetBuilder StopSetBuilder = (StopSetBuilder) StopSet.DEFAULT_INSTANCE.a(br.e, null);
      StopSetBuilder.G(); StopSet StopSet = (StopSet) StopSetBuilder.b_3;
      if (!StopSet.stops.a()) {
        StopSet.stops = bk.a(StopSet.stops); }
      // bt.a(shares) runs before any copying, and the three branches below differ only by the
      // runtime type of shares.
      List list = (List) StopSet.stops; bt.a(shares);
      if (shares instanceof cn) {
        List list2 = ((cn) shares).c();
        cn lazystringarraylist = (cn) list;
        int origsize = list.size();
        for (Object element :  list2) {
          // A null element aborts the copy: the elements this call appended are removed from the
          // end back to origsize, and the reported index counts from the start of this copy. For
          // example, with 3 stops present and a null third share, prevsize 5 gives index 2 and
          // indices 4 and 3 are removed.
          if (element == null) {
            int prevsize = lazystringarraylist.size();
            // Capacity 37 is the 26 fixed characters plus 11 for the longest int.
            String msg = new StringBuilder(37).append("Element at index ").append(prevsize - origsize).append(" is null.").toString();
            for (int i = lazystringarraylist.size() - 1; i >= origsize; i--) {
              lazystringarraylist.remove(i); }
            throw new NullPointerException(msg); }
          // Elements of type com.google.ag.q go through the list's a method; any other element
          // must be a String or the cast throws ClassCastException.
          if (element instanceof com.google.ag.q) {
            lazystringarraylist.a((com.google.ag.q) element);
          } else lazystringarraylist.add((String) element); } }

      else if (shares instanceof dq) {
        list.addAll((Collection) shares); }

      else {
        // Pre-sizing only avoids repeated growth and does not change what gets copied.
        if (list instanceof ArrayList && shares instanceof Collection) {
          ArrayList arraylist = (ArrayList) list;
          int size = list.size();
          int increment =  ((Collection) shares).size();
          arraylist.ensureCapacity(size + increment); }
        int origsize = list.size();
        for (Object element : shares) {
          if (element  == null) {
            int prevsize = list.size();
            String msg = new StringBuilder(37).append("Element at index ").append(prevsize - origsize).append(" is null.").toString();
            for (int i = list.size() - 1; i >= origsize; i--) {
              list.remove(i); }
            throw new NullPointerException(msg); }
          list.add(element); } }

      StopSet StopSet2 = (StopSet) StopSetBuilder.L();

      // Local state changes before the request goes out: a hidden sharer triggers clearSharing for
      // the account, and otherwise each entry goes to setSharedWith.
      if (sharer.isHidden()) {
        sharingStore.clearSharing(accountId);
      } else {
        qm iterator = (qm) shares.iterator();
        while (iterator.hasNext()) {
          StorageEntry key = (StorageEntry) iterator.next();
          sharingStore.setSharedWith(accountId, key);
        }
      }

      cx settable = new cx();
      future = settable;

      // The account is assigned before send, which passes UI_THREAD, the same thread type that
      // AclUpdateCallback checks for.
      account.getRequestState().account = accountId;
      account.getCancelSpec().send(StopSet2,
          new AclUpdateCallback(this, accountId, sharer, shares, settable),
          ThreadType.UI_THREAD); }

    // This is attached for both the bz<>(0) case and the network case.
    future.a(new AddRecordTask(this, accountId, sharer, future), executor.getExecutor());
    return future;
  }
}
