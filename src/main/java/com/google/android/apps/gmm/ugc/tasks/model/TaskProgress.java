/*
 * Gives access to a task's location data, details and metadata. isCompleted decides, by task kind,
 * whether a set of confirmed values covers the task.
 */
package com.google.android.apps.gmm.ugc.tasks.model;

import com.google.ag.q;
import com.google.au.proto.Payload;
import com.google.au.proto.Request3;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.Token2;
import com.google.au.proto.Update;

import java.util.Iterator;
import java.util.Set;

public abstract class TaskProgress {
    public abstract RouteDetails getLocationData();
    public abstract Update getDetails();
    public abstract Request3 getMetadata();
    /**
     * Task 1 and any unlisted value count as completed at once. Tasks 2 and 3 need at least one of
     * their values in confirmed, so an empty list yields false. For example, task 2 with tokens A
     * and B and confirmed {B} returns true.
     */
    public final boolean isCompleted(int task, Set<q> confirmed) {
        switch (task) {
            default:
            case 1:
                return true;
            case 2:
                // Completed once any of the task's tokens has been confirmed.
                Iterator iterator = this.getDetails().tokens.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                } while (!confirmed.contains(((Token2)iterator.next()).value));
                return true;
            case 3:
                // Same any-match rule as case 2, but over the metadata items, comparing each
                // item's key.
                iterator = this.getMetadata().items.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                } while (!confirmed.contains(((Payload)iterator.next()).key));
                return true;
        }
    }
}
