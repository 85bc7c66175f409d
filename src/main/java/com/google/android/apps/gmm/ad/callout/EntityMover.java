/*
 * Steps entities along candidate road segments. Each call moves every entry that has a candidate
 * 10 units further along it, switches it to a random successor at the end or removes it when there
 * is none, notifies the listener, and reposts itself one second later. Once the group has no
 * entities, the call clears running and stops reposting.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.routematch.Candidate;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.List;
import java.util.Random;

final class EntityMover {
    /**
     * Scratch point that getPointAt fills on each step before it is converted to a LatLng, so no
     * WorldPoint is allocated per entity.
     */
    private final WorldPoint point = new WorldPoint();
    private final EntityGroup group;
    public final ExecutorProvider executor;
    private final Random random;
    public boolean running;

    EntityMover(EntityGroup group, ExecutorProvider executor, Random random) {
        running = false;
        this.group = group;
        this.executor = executor;
        this.random = random;
    }

    /**
     * Moves every entity a step along its candidate, switching to a random successor at the end,
     * and reschedules itself on the UI thread while any entities remain.
     */
    final void advanceEntities() {
        if (!!group.getEntities().isEmpty()) {
            running = false;
        } else {
            for (CarEntry entity : group.getEntities()) {
                Candidate car = entity.car;
                if (car != null) {
                    // score is the distance already travelled on the segment. For example, score
                    // 95 on a segment of length 100 gives dt 105, which is past the end, so the
                    // entry is set to the end point.
                    double dt = entity.score + 10.0d;
                    if (dt >= car.getLength()) {
                        entity.location = car.end.toLatLng();
                        List<Candidate> successors = car.getSegments();
                        if (successors.isEmpty()) {
                            group.removeEntity(entity);
                        } else {
                            // A successor starts at score 0 from its start point, so the 5 units
                            // of overshoot in that example are dropped.
                            car = (Candidate) successors.get(random.nextInt(successors.size()));
                            entity.car = car;
                            entity.score = 0.0d;
                            entity.location = car.start.toLatLng();
                        }
                    } else {
                        entity.score = dt;
                        car.getPointAt(dt, point);
                        entity.location = this.point.toLatLng();
                    }
                }
            }
            EntityGroup entityGroup = group;
            RefreshListener listener = entityGroup.listener;
            if (listener != null) {
                listener.refresh();
            }
            // Only the non-empty branch reposts, so the first call after the last entity leaves
            // ends the loop.
            executor.executeDelayed(this::advanceEntities, ThreadType.UI_THREAD, 1000L);
        }
    }
}
