package com.google.maps.gmm.proto2;

/**
 * Package-private builder for ListParticipant that gives ListParticipant.DEFAULT_INSTANCE to its
 * parent constructor.
 */
public final class ListParticipantBuilder
    extends com.google.ag.bl<ListParticipant, ListParticipantBuilder>
    implements com.google.ag.dh {
    ListParticipantBuilder() {
    super(ListParticipant.DEFAULT_INSTANCE);
  }
}
