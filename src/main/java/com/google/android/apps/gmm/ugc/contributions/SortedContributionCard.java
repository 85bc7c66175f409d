/*
 * Pages a contributor's items in a chosen order. fillRequest starts from the MessageEnvelope in
 * the incoming request, sets the contributor journey, an optional description from the activity
 * store, and the page spec and sort order from initialRequest, then sends it unless a request is
 * pending. parseResponse adds a card per event group, sets or clears the continuation and records
 * the page token. sortOrder is saved and restored across instance state by its enum number.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.os.Bundle;

import com.google.android.apps.gmm.cardui.CardListController;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.shared.net.v2.rpc.UserReviewsSender;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.contributions.base.ContributionCardBase;
import com.google.au.proto.EventGroup;
import com.google.au.proto.Journey;
import com.google.au.proto.MessageEnvelope;
import com.google.au.proto.MessageEnvelopeBuilder;
import com.google.gmm.proto.api.MessageEnvelopeHolder;
import com.google.gmm.proto.api.PageSpec;
import com.google.au.proto.Request;
import com.google.gmm.proto.api.RequestHolder;
import com.google.gmm.proto.api.SortOrder;
import com.google.gmm.proto.api.SortedResponse;

import java.util.List;

class SortedContributionCard extends ContributionCardBase {

  private final Journey contributorKey;
  private final ActivityPreferences mapsActivityStore;
  /**
   * Saved under arg_key_sort_order; on restore Bundle.getInt gives 0 when the key is absent, and
   * the forNumber result is stored as is.
   */
  public SortOrder sortOrder = SortOrder.NEWEST;

  protected SortedContributionCard(UserReviewsSender photoRpc,
      CardListController controller,
      Journey key,
      ActivityPreferences store) {
    super(photoRpc, controller);
    contributorKey = key;
    mapsActivityStore = store;
  }

  @Override
  protected final com.google.ag.dp<MessageEnvelope> getDefaultProto() {
    return (com.google.ag.dp) MessageEnvelope.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
  }

  @Override
  public final void saveState(Bundle outState) {
    super.saveState(outState);
    outState.putInt("arg_key_sort_order", sortOrder.number);
  }

  @Override
  public final void restoreState(Bundle bundle) {
    super.restoreState(bundle);
    sortOrder = SortOrder.forNumber(bundle.getInt("arg_key_sort_order"));
  }

  @Override
  protected final void fillRequest(Request request) {
    MessageEnvelope proto = (MessageEnvelope) initialRequest;
    if (proto != null) {
      MessageEnvelopeHolder holder = request.messageEnvelopeHolder;
      com.google.ag.bk template =
          (holder == null ? MessageEnvelopeHolder.DEFAULT_INSTANCE : holder).messageEnvelope;
      if (template == null) {
        template = MessageEnvelope.DEFAULT_INSTANCE;
      }
      com.google.ag.bl copy = (com.google.ag.bl) template.a(com.google.ag.br.e, null);
      copy.G();
      com.google.ag.bk copyInstance = copy.b_3;
      com.google.ag.ds.a.a(copyInstance.getClass()).b(copyInstance, template);
      MessageEnvelopeBuilder builder = (MessageEnvelopeBuilder) copy;

      // A null contributor key makes every fillRequest that has an initial request throw
      // NullPointerException here, before anything is sent.
      Journey key = this.contributorKey;
      builder.G();
      MessageEnvelope journeyTarget = (MessageEnvelope) builder.b_3;
      if (key == null) {
        throw new NullPointerException();
      }
      journeyTarget.journey = key;
      journeyTarget.presenceFlags |= 2;
      // The description is written, with presence bit 0x40, only when the store state has presence
      // bit 8; otherwise the template's description is left as it was.
      if ((mapsActivityStore.getState().presenceFlags & 8) == 8) {
        String description = mapsActivityStore.getState().description;
        builder.G();
        MessageEnvelope descriptionTarget = (MessageEnvelope) builder.b_3;
        if (description == null) {
          throw new NullPointerException();
        }
        descriptionTarget.presenceFlags |= 0x40;
        descriptionTarget.description = description;
      }
      PageSpec page = proto.pageSpec;
      if (page == null) {
        page = PageSpec.DEFAULT_INSTANCE;
      }
      builder.G();
      MessageEnvelope pageTarget = (MessageEnvelope) builder.b_3;
      if (page == null) {
        throw new NullPointerException();
      }
      pageTarget.pageSpec = page;
      pageTarget.presenceFlags |= 0x20;
      // A sort order number in the initial request that forNumber does not recognise falls back to
      // NEWEST before being written with presence bit 0x10.
      SortOrder order = SortOrder.forNumber(proto.sortOrder);
      if (order == null) {
        order = SortOrder.NEWEST;
      }
      builder.G();
      MessageEnvelope orderTarget = (MessageEnvelope) builder.b_3;
      if (order == null) {
        throw new NullPointerException();
      }
      orderTarget.presenceFlags |= 0x10;
      orderTarget.sortOrder = order.number;
      final MessageEnvelope sortedRequest = (MessageEnvelope) builder.L();
      // Runs only on the UI thread; a pending nextRequest keeps the newly built envelope from
      // being sent.
      ThreadType.UI_THREAD.verifyThread(true);
      if (nextRequest == null) {
        nextRequest = sortedRequest;
        sendRequest();
      }
    }
  }

  @Override
  protected final void parseResponse(final com.google.ag.df response) {
    SortedResponse container = (SortedResponse) response;
    List<EventGroup> events = container.events;
    for (EventGroup group : events) {
      cardController.addCard(createCard(group), container.listKey);
    }
    RequestHolder holder = container.requestHolder;
    Request next;
    // A response without a next request (bit 2 clear) clears continuation to null; a holder that
    // is marked but has a null request becomes the default Request.
    if (((holder == null ? RequestHolder.DEFAULT_INSTANCE : holder).presenceFlags & 2) == 2) {
      RequestHolder nextHolder = container.requestHolder;
      next = (nextHolder == null ? RequestHolder.DEFAULT_INSTANCE : nextHolder).request;
      if (next == null) {
        next = Request.DEFAULT_INSTANCE;
      }
    } else {
      next = null;
    }
    continuation = next;
    // pageToken changes only when the response's presence bit 2 is set.
    if ((container.presenceFlags & 2) == 2) {
      pageToken = container.pageToken;
    }
  }
}
