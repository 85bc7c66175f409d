/*
 * Copies a transit snapshot, keeping only the schedules that pass EligibleAttributePredicate, both
 * at the top level and inside each agency. An agency is kept only if its flags include the bit
 * with value 2 and at least one of its schedules passes. A kept agency is copied with its schedule
 * list replaced by the filtered one. Agencies and schedules keep their input order.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.display.merge;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.maps.fuel.TransitAgency;
import com.google.maps.fuel.TransitAgencyBuilder;
import com.google.maps.fuel.TransitSchedule;
import com.google.maps.fuel.TransitSnapshot;
import com.google.maps.fuel.TransitSnapshotBuilder;

public final class AttributeMerger {

  public static TransitSnapshot mergeAttributes(TransitSnapshot snapshot) {
    TransitSnapshotBuilder newTransitSnapshotBuilder = TransitSnapshot.newBuilder();

    ImmutableList<TransitSchedule> top_level_transit_schedule_filtered =
        FluentIterable.from(snapshot.getSchedulesList())
            .filter(new EligibleAttributePredicate())
            .toList();

    newTransitSnapshotBuilder.addAllSchedules(top_level_transit_schedule_filtered);

    for (TransitAgency agency : snapshot.getAgenciesList()) {
      ImmutableList<TransitSchedule> agency_level_transit_schedule_filtered =
          FluentIterable.from(agency.getSchedulesList())
              .filter(new EligibleAttributePredicate())
              .toList();

      // Predicate: only show agencies which have scalable attributes to show
      if ((agency.getFlags() & 2) != 2
          || agency_level_transit_schedule_filtered.isEmpty()) {
        continue;
      }
      TransitAgencyBuilder newTransitAgencyBuilder = TransitAgency.newBuilder(agency);
      // The builder starts as a copy of the agency, so without clearing it would keep the
      // unfiltered schedules and add the filtered ones again after them.
      newTransitAgencyBuilder.clearSchedules();
      newTransitAgencyBuilder.addAllSchedules(agency_level_transit_schedule_filtered);
      newTransitSnapshotBuilder.addAgencies(newTransitAgencyBuilder.build());
    }
    return newTransitSnapshotBuilder.build();
  }
}
