/*
 * Keeps the post-trip state's request list in step with a CardPresenter, which registers one of
 * these as a state listener in its constructor. Each update replaces the state's requests with the
 * presenter's tripItems. If an element is null, the copy removes what it added in this call and
 * throws.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.ag.bt;
import com.google.ag.ce;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.dt;
import com.google.ag.q;
import com.google.android.apps.gmm.ugc.posttrip.proto.PostTripData;
import com.google.android.apps.gmm.ugc.posttrip.proto.PostTripDataBuilder;
import com.google.android.apps.gmm.ugc.posttrip.proto.PostTripRequest;
import com.google.android.apps.gmm.ugc.posttrip.inject.PostTripListener;
import com.google.android.apps.gmm.ugc.posttrip.inject.PostTripState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class CardItemsUpdater implements PostTripListener {
  /**
   * The CardPresenter whose trip items are written into the state.
   */
  private final CardPresenter owner;

  /** Replaces the requests of the state with the presenter's trip items. */
  @Override
  public void onUpdate(PostTripState stack) {
    Iterable items = owner.tripItems;
    PostTripDataBuilder details = stack.details;
    // The old request list is replaced outright by dt.b, so the copy below does not append to the
    // earlier requests.
    details.G();
    ((PostTripData) details.b_3).requests = (ce<PostTripRequest>) (ce) dt.b;
    PostTripDataBuilder mutableDetails = stack.details;
    mutableDetails.G();
    PostTripData data = (PostTripData) mutableDetails.b_3;
    if (!data.requests.a()) {
      ce<PostTripRequest> requests = data.requests;
      int size = requests.size();
      // When the check fails, the list is replaced with capacity twice its size, or 10 when it is
      // empty: size 4 gives 8 and size 0 gives 10.
      data.requests = requests.a(size != 0 ? size + size : 10);
    }
    List target = data.requests;
    bt.a(items);
    if (items instanceof cn) {
      List list = ((cn) items).c();
      cn stringTarget = (cn) target;
      int size = target.size();
      for (Object element : list) {
        if (element == null) {
          // The index counts only elements added in this call, and the loop below removes them
          // from the end back to the old size. With 2 old entries and 3 added before the null, the
          // message says index 3 and entries 4, 3 and 2 are removed.
          String message = "Element at index " + (stringTarget.size() - size) + " is null.";
          for (int i = stringTarget.size() - 1; i >= size; i--) {
            stringTarget.remove(i);
          }
          throw new NullPointerException(message);
        }
        if (element instanceof q) {
          stringTarget.a((q) element);
          continue;
        }
        stringTarget.add((String) element);
      }
    } else if (items instanceof dq) {
      target.addAll((Collection) items);
    } else {
      // Pre-sizes an ArrayList target to its old size plus the incoming count so that the adds do
      // not make it grow again.
      if (target instanceof ArrayList && items instanceof Collection) {
        ArrayList list = (ArrayList) target;
        int size = target.size();
        list.ensureCapacity(((Collection) items).size() + size);
      }
      int size = target.size();
      for (Object element : items) {
        if (element == null) {
          String message = "Element at index " + (target.size() - size) + " is null.";
          for (int i = target.size() - 1; i >= size; i--) {
            target.remove(i);
          }
          throw new NullPointerException(message);
        }
        target.add(element);
      }
    }
  }

  CardItemsUpdater(CardPresenter owner) {
    this.owner = owner;
  }
}
