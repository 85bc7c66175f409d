/*
 * Builds one RideRecord for each pending user-parameters entry in a handled sync state, and
 * appends the records to the waypoints list of the given PlaceDetailsBuilder. Records are
 * collected only when the retry settings in the notifications parameters are enabled. Otherwise
 * nothing is gathered. Each record nests a fresh UserParameters that holds only the entry's
 * commute settings inside a PriceRange. That PriceRange becomes the record's value with case 11.
 * The append loops below remove what they added and throw if they meet a null element.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.ag.bk;
import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.UserParametersEntry;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.MetricValue;
import com.google.au.proto.RetrySettings;
import com.google.common.c.gu;
import com.google.maps.proto.CommuteSettings;
import com.google.maps.proto.PlaceDetails;
import com.google.maps.proto.PlaceDetailsBuilder;
import com.google.maps.proto.PriceRange;
import com.google.maps.proto.PriceRangeBuilder;
import com.google.maps.proto.RideRecord;
import com.google.maps.proto.RideRecordBuilder;
import com.google.maps.proto.UserParameters;
import com.google.maps.proto.UserParametersBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NotificationParamsPopulator {

  private final PersonalPlacesStore placesRepository;
  public final ServerParameters networkConfig;

  @f.b.a_2
  public NotificationParamsPopulator(PersonalPlacesStore placesRepository, ServerParameters networkConfig) {
    this.placesRepository = placesRepository;
    this.networkConfig = networkConfig;
  }

  final void populateNotifications(PlaceDetailsBuilder detailsBuilder) {
    com.google.common.c.eh notificationsList = com.google.common.c.en.g();
    // A missing metric value or missing retry settings is read as its default instance, so in that
    // case the gate is the default's enabled flag.
    MetricValue metricValue = networkConfig.getNotificationsParameters().metricValue;
    RetrySettings retrySettings = (metricValue == null ? MetricValue.DEFAULT_INSTANCE : metricValue).retrySettings;
    if ((retrySettings == null ? RetrySettings.DEFAULT_INSTANCE : retrySettings).enabled) {
      com.google.common.c.en paramsEntries;
      try
      {
        if (false) {
          throw (PlaceException) null;
        }
        // A PlaceException from the store is swallowed, and the loop then runs over en.c()
        // instead.
        paramsEntries = this.placesRepository.getPendingEntries(Corpus.USER_PARAMETERS);
      }
      catch (PlaceException ex)
      {
        paramsEntries = com.google.common.c.en.c();
      }
      com.google.common.c.cr fluentEntries;
      if ((Object) paramsEntries instanceof com.google.common.c.cr) {
        fluentEntries = (com.google.common.c.cr) (Object) paramsEntries;
      } else {
        fluentEntries = new com.google.common.c.cs(paramsEntries, paramsEntries);
      }
      for (SyncPlaceEntry syncEntry : (com.google.common.c.cr<SyncPlaceEntry>) gu.d((Iterable) fluentEntries.a.a(fluentEntries), 1))
      {
        // Only state ordinals 1 and 2 produce a record; every other state is skipped.
        switch (syncEntry.state.ordinal())
        {
          case 1:
          case 2:
            {
              UserParameters params = ((UserParametersEntry) syncEntry.item).paramsHolder
                  .parseValue((com.google.ag.dp) UserParameters.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), UserParameters.DEFAULT_INSTANCE);
              RideRecordBuilder rideRecordBuilder = (RideRecordBuilder) RideRecord.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
              PriceRangeBuilder priceRangeBuilder = (PriceRangeBuilder) PriceRange.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
              UserParametersBuilder paramsBuilder = (UserParametersBuilder) UserParameters.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
              // A null commuteSettings is replaced by the default instance, so the value copied
              // below is never null.
              CommuteSettings commuteSettings = params.commuteSettings;
              if (commuteSettings == null) {
                commuteSettings = CommuteSettings.DEFAULT_INSTANCE;
              }
              paramsBuilder.G();
              UserParameters builtParams = (UserParameters) paramsBuilder.b_3;
              if (commuteSettings == null) {
                throw new NullPointerException();
              }
              // Only commuteSettings and its presence bit 2 are set on the new parameters; the
              // entry's other fields are not carried over.
              builtParams.commuteSettings = commuteSettings;
              builtParams.presenceBits |= 2;
              priceRangeBuilder.G();
              PriceRange priceRange = (PriceRange) priceRangeBuilder.b_3;
              // Nesting order: the parameters go into the PriceRange (bit 1), the PriceRange goes
              // into the RideRecord's value with case 11, then the record goes onto the list.
              priceRange.userParameters = (UserParameters) paramsBuilder.L();
              priceRange.presenceBits |= 1;
              rideRecordBuilder.G();
              RideRecord rideRecord = (RideRecord) rideRecordBuilder.b_3;
              rideRecord.value = (bk) priceRangeBuilder.L();
              rideRecord.valueCase = 11;
              notificationsList.b((RideRecord) rideRecordBuilder.L());
              continue;
            }
          default:
            continue;
        }
      }
    }
    Iterable notifications = (com.google.common.c.en) notificationsList.a();
    // As with the builders above, G() is called before b_3 is read and modified.
    detailsBuilder.G();
    PlaceDetails details = (PlaceDetails) detailsBuilder.b_3;
    if (!details.waypoints.a()) {
      details.waypoints = bk.a(details.waypoints);
    }
    List waypoints = details.waypoints;
    // Appends the collected records, rolling back and failing on a null element.
    com.google.ag.bt.a(notifications);
    if (notifications instanceof com.google.ag.cn) {
      List list = ((com.google.ag.cn) notifications).c();
      com.google.ag.cn lazyWaypoints = (com.google.ag.cn) waypoints;
      int size = waypoints.size();
      for (Object element : list) {
        if (element == null) {
          int currentSize = lazyWaypoints.size();
          String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
              .append(" is null.").toString();
          // Example: waypoints held 3 items and 2 were added before a null. The message names
          // index 5 - 3 = 2, and indices 4 and 3 are removed, restoring size 3.
          for (int i = lazyWaypoints.size() - 1; i >= size; i--) {
            lazyWaypoints.remove(i);
          }
          throw new NullPointerException(message);
        }
        if (element instanceof com.google.ag.q) {
          lazyWaypoints.a((com.google.ag.q) element);
          continue;
        }
        lazyWaypoints.add((String) element);
      }
    } else if (notifications instanceof com.google.ag.dq) {
      waypoints.addAll((Collection) notifications);
    } else {
      // Grows an ArrayList target to its current size plus the incoming count before the
      // per-element adds, e.g. 3 + 2 = 5.
      if (waypoints instanceof ArrayList && notifications instanceof Collection) {
        ArrayList list = (ArrayList) waypoints;
        int size = waypoints.size();
        list.ensureCapacity(((Collection) notifications).size() + size);
      }
      int size = waypoints.size();
      for (Object element : notifications) {
        if (element == null) {
          int currentSize = waypoints.size();
          String message = new StringBuilder(37).append("Element at index ").append(currentSize - size)
              .append(" is null.").toString();
          // Same rollback as above: the items appended in this call are removed from the end, then
          // the null is reported by its offset from the starting size.
          for (int i = waypoints.size() - 1; i >= size; i--) {
            waypoints.remove(i);
          }
          throw new NullPointerException(message);
        }
        waypoints.add(element);
      }
    }
  }
}
