/*
 * Converts between cached SharingBase entries and serialized Event messages, and folds entries
 * into a Locations message to build a SharingIndex. fromProtos parses each input and keeps only
 * mode-2 events, as ProtoWaypoint. toProtos serializes each entry's toProto result. createTerminal
 * starts from the given Locations, or the default instance, and applies appendTo for each entry in
 * list order. A later waypoint whose name is already present is therefore skipped.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.cf;
import com.google.ag.dp;
import com.google.android.apps.gmm.locationsharing.model.MarkerFactory;
import com.google.android.apps.gmm.locationsharing.proto.Event;
import com.google.android.apps.gmm.locationsharing.proto.Locations;
import com.google.android.apps.gmm.locationsharing.api.SharingItem;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;

import java.util.List;

public final class SharingConverter implements SnapshotAdapter<Locations, SharingBase, Object> {
  private final MarkerFactory sharingManager;

  @f.provide.Inject
  public SharingConverter(MarkerFactory markerFactory) {
    sharingManager = markerFactory;
  }

  @Override
  public final dp<Locations> getParser() {
    return (dp) Locations.defaultInstance.a(br.d, null);
  }

  @Override
  public final List<SharingBase> normalize(List<SharingBase> input) {
    // Returns the input list unchanged.
    return input;
  }

  @Override
  public final List<SharingBase> fromProtos(List<com.google.ag.q> inputs) {
    // Output keeps input order, less any events dropped by parseEntry.
    eh builder = en.g();
    for (com.google.ag.q input : inputs) {
      com.google.common.base.Optional<SharingBase> model = parseEntry(input);
      if (model.isPresent()) {
        builder.b((SharingBase) model.get());
      }
    }
    return (en<SharingBase>) builder.a();
  }

  @Override
  public final List<com.google.ag.q> toProtos(List<SharingBase> models) {
    eh proto = en.g();
    for (SharingBase model : models) {
      proto.b(model.toProto().F());
    }
    return (en<com.google.ag.q>) proto.a();
  }

  private static com.google.common.base.Optional<SharingBase> parseEntry(com.google.ag.q input) {
    try {
      Event event = bk.a(Event.defaultInstance, input);
      if (event.mode == 2) {
        SharingBase model = ProtoWaypoint.fromProto(event);
        return Optional.of(model);
      }
    } catch (cf e) {
      throw new IllegalArgumentException(e);
    }
    // Events of any mode other than 2 are dropped rather than treated as errors.
    return (com.google.common.base.Optional<SharingBase>) (com.google.common.base.Optional) Optional.absent();
  }

  @Override
  public final SharingItem createTerminal(com.google.common.base.Optional statusByteString, List entries) {
    // When no Locations is given, folding starts from the default instance.
    Locations locations = (Locations) statusByteString.or(Locations.defaultInstance);
    for (SharingBase entry : (List<SharingBase>) entries) {
      locations = entry.appendTo(locations);
    }

    return new SharingIndex(locations, sharingManager);
  }
}
