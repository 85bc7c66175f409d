/*
 * Predicate over AccountId values that takes its account states, sharing states and report time
 * from a ReportingRules at a fixed time. An account passes only if its sharing state is present
 * and active, and also either the isOwner test on its sharers does not give -1 or getReportTimeFor
 * gives a value whose a() holds.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import com.google.android.apps.gmm.locationsharing.api.SharingState;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.base.Optional;
import com.google.common.a.bi;
import com.google.common.c.ef;
import com.google.common.c.hd;

final class ReportableSharePredicate implements bi {
    private final ReportingRules reportBuilder;
    private final org.b.a.u reportTime;

    @Override
    public final boolean a(Object share) {
        ReportingRules lbuilder = reportBuilder;
        org.b.a.u time = reportTime;
        AccountId account = (AccountId) share;
        // Because of the short-circuit ||, getReportTimeFor is consulted only when the owner check
        // on this account's sharers yields -1.
        if (hd.b(((ef<LocationSharer>)
                lbuilder.getAccountStates().c(account)).iterator(),
                (bi<LocationSharer>) LocationSharer::isOwner) != -1 || lbuilder.getReportTimeFor(time,
                        account).a()) {
            SharingState state = (SharingState) lbuilder.getSharingStates().get(account);
            Optional newSharing;
            // A missing sharing state becomes absent and makes the predicate false, even when the
            // owner or report-time test passed.
            if (state != null) {
                newSharing = Optional.of(state);
            } else {
                newSharing = Optional.absent();
            }
            return newSharing.isPresent() && ((SharingState) newSharing.get()).isActive();
        }
        return false;
    }

    ReportableSharePredicate(ReportingRules builder, org.b.a.u time) {
        this.reportBuilder = builder;
        this.reportTime = time;
    }
}
