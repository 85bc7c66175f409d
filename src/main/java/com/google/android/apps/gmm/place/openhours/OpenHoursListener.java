/*
 * Handles a click on the opening-hours leaf page by opening the problem report submit page in the
 * business hours category. It uses the report navigator held by the section and the place callback
 * given at construction.
 */
package com.google.android.apps.gmm.place.openhours;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.gsashared.module.openhours.listener.OpenHoursActionListener;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemCategory;
import com.google.maps.proto.ClickSource;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.EntryPointDetailsBuilder;
import com.google.protolite.MessageFlag;

/**
 * Implementation of {@link OpenHoursActionListener}.
 *
 * <p>Takes user to the problem report page for the business hours of the place.
 */
final class OpenHoursListener implements OpenHoursActionListener {

  private final ResultCallback<Place> placeRef;
  private final OpenHoursSection section;

  OpenHoursListener(OpenHoursSection section, ResultCallback<Place> placeRef) {
    this.section = section;
    this.placeRef = placeRef;
  }

  @Override
  public final void onLeafPageClicked() {
    // The entry point details come from a fresh builder obtained through the message's dynamic
    // method, tagged with the open-hours leaf page entry point and a click source, so the report
    // records where it started.
    section.mapIssueReporter.showSubmitPageWithCategory(
        this.placeRef,
        (EntryPointDetails)
            ((EntryPointDetailsBuilder) EntryPointDetails.defaultInstance
                .dynamicMethod(MessageFlag.NEW_BUILDER, (Object) null))
                .setEntryPoint(EntryPoint.OPEN_HOURS_LEAF_PAGE).setClickSource(ClickSource.TYPE_TWO).build(),
        ProblemCategory.BUSINESS_HOURS);
  }
}
