/*
 * Base for sharing entries, which expose their person info, source proto and optional markers.
 * fromProto first checks a flag bit in the proto. It then builds a PersonInfo from the proto's
 * metadata and looks up markers through the MarkerFactory only if a second bit is set. It wraps
 * all three in a SharingEntryImpl.
 */
package com.google.android.apps.gmm.locationsharing.model;

import com.google.common.base.Optional;
import com.google.maps.proto.Response;
import com.google.maps.proto.Session;
import com.google.maps.offering.detail.OfferingDetails;

/**
 * A sharing entry built from its proto, holding the person's info and any markers.
 */
public abstract class SharingEntry {

  // Durations evaluated when the class loads; the results are not kept.
  static {
    org.b.a.n.c(2L);
    org.b.a.n.c(10L);
    org.b.a.n.b(1L);
    org.b.a.n.a(1L);
  }

  public abstract PersonInfo getPersonInfo();

  public abstract Response getProto();

  public abstract Optional<SharingDetails> getMarkers();

  public static SharingEntry fromProto(final Response proto, final MarkerFactory markerFactory) {
    // A proto without bit 4 set in kind is rejected here, before any metadata is read.
    if ((proto.kind & 4) != 4) {
      throw new IllegalStateException();
    }

    // A proto without metadata uses the default instance, so the field reads below never
    // dereference null.
    final OfferingDetails metadata =
        proto.metadata == null ? OfferingDetails.defaultInstance : proto.metadata;

    final PersonId personId = PersonId.fromProto(proto);

    final AclBuilder builder = new PersonInfoBuilder().setPersonId(personId);
    final String displayName = metadata.text;
    final String givenName = metadata.note;
    final String avatarUrl = metadata.label;
    // Each empty string becomes absent and each non-empty one is wrapped: a text of "Ann" gives
    // displayName Optional.of("Ann"), and an empty note leaves givenName absent. The display email
    // is never set here, so it keeps the builder's absent default.
    final PersonInfo personInfo =
        builder
            .setDisplayName(!displayName.isEmpty() ? Optional.of(displayName) : (Optional<String>) (Optional) Optional.absent())
            .setGivenName(!givenName.isEmpty() ? Optional.of(givenName) : (Optional<String>) (Optional) Optional.absent())
            .setAvatarUrl(!avatarUrl.isEmpty() ? Optional.of(avatarUrl) : (Optional<String>) (Optional) Optional.absent())
            .build();

    final Optional<SharingDetails> sharingDetails;
    // The factory is asked only when bit 0x80 is set, and a missing context becomes the default
    // Session. The factory may still return absent.
    if ((proto.kind & 0x80) == 0x80) {
      sharingDetails =
          markerFactory
              .findMarkers(
                  proto.context == null ? Session.defaultInstance : proto.context);
    } else {
      sharingDetails = (Optional<SharingDetails>) (Optional) Optional.absent();
    }

    return new SharingEntryImpl(personInfo, proto, sharingDetails);
  }
}
