/*
 * Tests whether any metadata item of a TaskProgress has a key in the id set given at construction.
 */
package com.google.android.apps.gmm.ugc.tasks.reminders;

import com.google.android.apps.gmm.ugc.tasks.model.TaskProgress;
import com.google.au.proto.Payload;
import com.google.common.a.bi;

import java.util.Iterator;
import java.util.Set;

public final class MatchingTaskPredicate implements bi {
    private final Set ids;

    @Override
    public final boolean a(Object task) {
        Set ids = this.ids;
        // The input must be a TaskProgress. The first matching key returns true, and an empty item
        // list or an empty id set gives false.
        Iterator<Payload> it = ((TaskProgress) task).getMetadata().items.iterator();
        while (true) {
            if (!it.hasNext()) {
                return false;
            }
            if (ids.contains(it.next().key)) {
                return true;
            }
        }
    }

    public MatchingTaskPredicate(Set ids) {
        this.ids = ids;
    }
}
