/*
 * Tracks one label competing for placement in LabelManager, with its running hit count and its
 * latest visibility, and orders candidates through comparePriority.
 */
package com.google.android.apps.gmm.map.label;

final class LabelCandidate implements Comparable {
    public final Label label;
    /**
     * Starts at 1; LabelManager raises it on calls where the label is visible, lowers it on calls
     * where it is hidden, and resets it to 0 when the label is placed.
     */
    public int hits;
    public int visibility;

    @Override
    public final int compareTo(Object otherObject) {
        LabelCandidate other = (LabelCandidate) otherObject;
        return comparePriority(other);
    }

    LabelCandidate(Label label, int visibility) {
        this.label = label;
        this.hits = 1;
        this.visibility = visibility;
    }

    /**
     * A larger result means this candidate ranks higher. The keys are hits, then z order, then
     * label priority, then this object's identity hash code, so two distinct candidates compare
     * equal only if all four tie.
     */
    public final int comparePriority(LabelCandidate other) {
        if (this.hits != other.hits) {
            if (this.hits < other.hits) {
                return -1;
            } else if (this.hits > other.hits) {
                return 1;
            }
        }
        int zvalue1 = this.label.getDrawOrder().getZOrder();
        int zvalue2 = other.label.getDrawOrder().getZOrder();
        if (zvalue1 != zvalue2) {
            if (zvalue1 < zvalue2) {
                return -1;
            } else if (zvalue1 > zvalue2) {
                return 1;
            }
        }
        if (this.label.getPriority() != other.label.getPriority()) {
            zvalue1 = this.label.getPriority();
            zvalue2 = other.label.getPriority();
            if (zvalue1 < zvalue2) {
                return -1;
            } else if (zvalue1 > zvalue2) {
                return 1;
            }
        }
        zvalue1 = this.hashCode();
        zvalue2 = other.hashCode();
        if (zvalue1 < zvalue2) {
            return -1;
        } else if (zvalue1 > zvalue2) {
            return 1;
        }
        return 0;
    }
}
