/*
 * Backs the levels dialog. getItems turns each wall of the badge's floor that has a nonzero end
 * into a BadgeDetails, marked reached when that end does not exceed the shape's pointCount.
 * getIcon supplies a Done button that runs onDone.
 */
package com.google.android.apps.gmm.badges.detail;

import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.android.apps.gmm.badges.model.BadgeSection;
import com.google.android.apps.gmm.badges.model.BadgeSummary;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.maps.gmm.scene.Floor;
import com.google.maps.gmm.scene.Layer;
import com.google.maps.gmm.scene.Path2;
import com.google.maps.gmm.scene.Wall;

import java.util.Iterator;
import java.util.List;

public final class BadgeListModel implements BadgeSection {
    public final Layer badge;
    public final Runnable onDone;
    public final android.support.v4.app.s fragmentManager;

    public BadgeListModel(android.support.v4.app.s fragmentManager, Layer badge, Runnable runnable) {
        this.fragmentManager = fragmentManager;
        this.badge = badge;
        this.onDone = runnable;
    }

    @Override
    public final List<BadgeSummary> getItems() {
        boolean reached;
        eh builder = en.g();
        int pointCount = (this.badge.shape == null ? Path2.defaultInstance : this.badge.shape).pointCount;
        Iterator it = (this.badge.floor == null ? Floor.defaultInstance : this.badge.floor).walls.iterator();
        while (true) {
            // reached is reset to true on every pass, so one locked wall does not mark the walls
            // after it.
            reached = true;
            if (!it.hasNext()) {
                break;
            }
            Wall wall = (Wall) it.next();
            int level = wall.end;
            // Example: pointCount 2 with wall ends 0, 1, 2, 3 skips the 0, marks 1 and 2 reached
            // and 3 not reached.
            if (level != 0) {
                if (level > pointCount) {
                    reached = false;
                }
                builder.b(new BadgeDetails(wall, reached));
            }
        }
        return (en) builder.a();
    }

    @Override
    public final IndexedItem getIcon() {
        return new DoneButtonModel(this);
    }
}
