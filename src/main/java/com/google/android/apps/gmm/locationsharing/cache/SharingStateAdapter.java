/*
 * Supplies the type-specific steps LocationStateCache needs for SharedLocationList models and
 * SharingItem views: the model parser, conversion of views to and from protos, normalize, and
 * createTerminal. createTerminal turns each stored entry into a BasicSharedLocation with optional
 * person info and wraps the list in a SharingSnapshot. Person fields come from one of two payload
 * forms of each entry, and empty strings become absent fields.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.ag.dp;
import com.google.android.apps.gmm.locationsharing.cache.api.SharedState;
import com.google.android.apps.gmm.locationsharing.proto.EmptyRequest;
import com.google.android.apps.gmm.locationsharing.proto.SharedLocationList;
import com.google.android.apps.gmm.locationsharing.model.AccountType;
import com.google.android.apps.gmm.locationsharing.model.AclBuilder;
import com.google.android.apps.gmm.locationsharing.model.BasicSharedLocation;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.model.PersonInfo;
import com.google.android.apps.gmm.locationsharing.model.PersonInfoBuilder;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.maps.offering.detail.OfferingDetails;
import com.google.maps.offering.detail.PlaceDetails;
import com.google.maps.offering.detail.PlaceName;
import com.google.maps.offering.detail.StorageEntry;

import java.util.List;

import org.b.a.u;

public final class SharingStateAdapter
    implements SnapshotAdapter<SharedLocationList, SharingItem, Object> {

  @f.b.a_2
  public SharingStateAdapter() {}

  /**
   * Each raw proto goes through parseItem; a parse failure there escapes as
   * IllegalArgumentException and ends the whole call, and absent results are skipped.
   */
  @Override
  public final List<SharingItem> fromProtos(List<com.google.ag.q> rawItems) {
    eh<SharingItem> itemsBuilder = en.g();
    for (com.google.ag.q proto : rawItems) {
      Optional<SharingItem> from = parseItem(proto);
      if (from.isPresent()) {
        itemsBuilder.b((SharingItem) from.get());
      }
    }
    return en.c();
  }

  /**
   * Maps every view through getProto, keeping its order; a null list throws NullPointerException
   * before any mapping.
   */
  @Override
  public final List<com.google.ag.q> toProtos(List<SharingItem> views) {
    com.google.common.a.ao toProto =
        (com.google.common.a.ao<SharingItem, com.google.ag.q>) SharingItem::getProto;
    if (views == null) {
      throw new NullPointerException();
    }
    if (toProto == null) {
      throw new NullPointerException();
    }
    return en.a(new gz(views, toProto));
  }

  /**
   * LocationStateCache.parseModel decodes packet.data with this parser.
   */
  @Override
  public final dp<SharedLocationList> getParser() {
    return (dp) SharedLocationList.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
  }

  /**
   * A proto that fails to parse as EmptyRequest is rethrown as IllegalArgumentException; otherwise
   * the result is absent.
   */
  private static Optional<SharingItem> parseItem(com.google.ag.q proto) {
    try {
      com.google.ag.bk.a(EmptyRequest.DEFAULT_INSTANCE, proto);
    } catch (com.google.ag.cf e) {
      throw new IllegalArgumentException(e);
    }
    return (Optional<SharingItem>) (Optional) Optional.absent();
  }

  @Override
  public final SharedState createTerminal(Optional<SharedLocationList> model, List<SharingItem> views) {
    // An absent model falls back to the default instance, and its items are iterated like any
    // other model's.
    SharedLocationList state = (SharedLocationList) model.or(SharedLocationList.DEFAULT_INSTANCE);
    eh locations = en.g();

    for (StorageEntry entry : state.items) {
      PersonId personId = PersonId.fromEntry(entry);
      AclBuilder aclBuilder = new PersonInfoBuilder();
      // Without a person id no fields are set, and the entry later gets absent person info.
      if (personId != null) {
        aclBuilder.setPersonId(personId);
        OfferingDetails detail;
        String label;
        Optional labelOpt;

        int payloadCase = entry.payloadCase;
        // Payload case 1 fills avatar URL, display name and given name from the OfferingDetails
        // label, text and note. Otherwise fields are set only when the entry's PlaceDetails, or
        // the default one when the case is not 2, holds a PlaceName in case 6; shortName then
        // gives the display name and longName the display email.
        if (payloadCase != 1) {
          if ((payloadCase == 2 ? (PlaceDetails) entry.payload : PlaceDetails.DEFAULT_INSTANCE).payloadCase == 6) {
            PlaceDetails placeDetails = entry.payloadCase == 2
                    ? (PlaceDetails) entry.payload
                    : PlaceDetails.DEFAULT_INSTANCE;
            PlaceName place = placeDetails.payloadCase == 6
                    ? (PlaceName) placeDetails.payload
                    : PlaceName.DEFAULT_INSTANCE;

            label = place.shortName;
            // Empty strings become Optional.absent(), so a shortName of "" calls setDisplayName
            // with absent rather than with an empty name.
            if (!label.isEmpty()) {
              if (label == null) {
                throw new NullPointerException();
              }
              labelOpt = Optional.of(label);
            } else {
              labelOpt = Optional.absent();
            }

            aclBuilder.setDisplayName(labelOpt);
            label = place.longName;
            if (!label.isEmpty()) {
              if (label == null) {
                throw new NullPointerException();
              }

              labelOpt = Optional.of(label);
            } else {

              labelOpt = Optional.absent();
            }

            aclBuilder.setDisplayEmail(labelOpt);
          }
        } else {
          detail = payloadCase == 1 ? (OfferingDetails) entry.payload : OfferingDetails.DEFAULT_INSTANCE;
          label = detail.label;
          if (!label.isEmpty()) {
            if (label == null) {
              throw new NullPointerException();
            }
            labelOpt = Optional.of(label);
          } else {
            labelOpt = Optional.absent();
          }

          aclBuilder.setAvatarUrl(labelOpt);
          detail = entry.payloadCase == 1 ? (OfferingDetails) entry.payload : OfferingDetails.DEFAULT_INSTANCE;
          label = detail.text;
          if (!label.isEmpty()) {
            if (label == null) {
              throw new NullPointerException();
            }

            labelOpt = Optional.of(label);
          } else {
            labelOpt = Optional.absent();
          }

          aclBuilder.setDisplayName(labelOpt);
          detail = entry.payloadCase == 1 ? (OfferingDetails) entry.payload : OfferingDetails.DEFAULT_INSTANCE;
          label = detail.note;
          if (!label.isEmpty()) {
            if (label == null) {
              throw new NullPointerException();
            }
            labelOpt = Optional.of(label);
          } else {
            labelOpt = Optional.absent();
          }

          aclBuilder.setGivenName(labelOpt);
        }
      }

      Optional personInfo;
      // Token-type ids get no person info even though the builder was filled; the builder is built
      // only for other account types.
      if (personId == null || personId.type == AccountType.TOKEN) {
        personInfo = Optional.absent();
      } else {
        PersonInfo aclObj = aclBuilder.build();
        personInfo = Optional.of(aclObj);
      }

      u expirationTime = new u();
      // One location per entry, in entry order, with the flag false.
      locations.b(new BasicSharedLocation(entry, expirationTime, personInfo, false));
    }

    List locationList = (en) locations.a();
    // Each view replaces locationList with its own locations, so when there are views the last
    // view's list is what SharingSnapshot receives; the entry-derived list is used only when views
    // is empty.
    for (SharingItem view : views) {
      locationList = view.getLocations();
    }
    return new SharingSnapshot(locationList);
  }

  /**
   * Returns its input unchanged, so recomputeItems keeps exactly the views newer than the model
   * before sorting them.
   */
  @Override
  public final List<SharingItem> normalize(List<SharingItem> terminalItems) {
    return terminalItems;
  }
}
