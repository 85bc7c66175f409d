/*
 * Receives contact query results for LocationSharingAdapter. Results with no queried person are
 * added on the main thread, and are posted there when they arrive on another thread, so on this
 * path items and SharedContactItem are only touched on that thread. When requestInfo.c is set, the
 * adapter's a() is called, the item count is recorded in a histogram, and c() is called.
 */
package com.google.android.apps.gmm.car.drawer;

import android.os.Looper;

import com.google.android.apps.gmm.util.metrics.CountHistogram;
import com.google.android.apps.gmm.util.metrics.CarActivityMetrics;
import com.google.android.libraries.social.autocomplete2.an;
import com.google.android.libraries.social.autocomplete2.aq;
import com.google.android.libraries.social.autocomplete2.as;
import com.google.android.libraries.social.affinity.dp;
import com.google.android.libraries.social.affinity.eu;
import com.google.android.libraries.social.autocomplete2.cc;

final class SharingResultListener implements as {

    private final LocationSharingAdapter owner;

    SharingResultListener(LocationSharingAdapter locationSharingAdapter) {
        this.owner = locationSharingAdapter;
    }

    @Override
    public final void a(an[] autocompletions, aq requestInfo) {
        dp queriedPerson = requestInfo.b;
        if (queriedPerson == null) {
            // Already on the main looper, the results are added directly; otherwise the same work
            // is posted and runs in handler queue order.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                addResults(autocompletions, requestInfo);
            } else {
                this.owner.mainHandler.post(() -> addResults(autocompletions, requestInfo));
            }
        } else {
            // A result tied to a queried person adds no rows; only the completion step runs.
            String personKey = queriedPerson.b().l;
            if (requestInfo.c) {
                this.owner.a();
                CountHistogram histogram =
                        (CountHistogram) this.owner.statsRegistry.get(CarActivityMetrics.LOCATION_SHARING_CONTACT_COUNT);
                int size = this.owner.items.size();
                com.google.android.gms.clearcut.i_2 counter = histogram.clearcutCounter;
                // A histogram without a clearcut counter records nothing, but c() is still called.
                if (counter != null) {
                    // Records one sample at the current item count; for example, with 5 items this
                    // calls a(5, 1).
                    counter.a(size, 1L);
                }
                this.owner.c();
            }
        }
    }

    /**
     * Skips people with no name in j() or an empty person.a, because SharedContactItem reads index
     * 0 of both. Each accepted person gets a position equal to its index in items and is also
     * added to the guidance controller.
     */
    final void addResults(an[] autocompletions, aq requestInfo) {
        for (an autocompletion : autocompletions) {
            cc person = autocompletion.c();
            if (person != null && person.j().length > 0) {
                if (person.a == null) {
                    person.a = person.c().toArray(new eu[0]);
                }
                if (person.a.length > 0) {
                    LocationSharingAdapter locationSharingAdapter = this.owner;
                    int size = locationSharingAdapter.items.size();
                    // Building the item needs the owner's sharingSession to be non-null, so
                    // results that arrive after h has cleared it throw.
                    locationSharingAdapter.items.add(new SharedContactItem(locationSharingAdapter, size, person));
                    locationSharingAdapter.guidanceController.addContact(person);
                }
            }
        }
        if (requestInfo.c) {
            this.owner.a();
            CountHistogram histogram =
                    (CountHistogram) this.owner.statsRegistry.get(CarActivityMetrics.LOCATION_SHARING_CONTACT_COUNT);
            int size = this.owner.items.size();
            com.google.android.gms.clearcut.i_2 counter = histogram.clearcutCounter;
            if (counter != null) {
                counter.a(size, 1L);
            }
            this.owner.c();
        }
    }
}
