/*
 * Holds one editable opening-hours entry: whether it is enabled, whether it covers the whole day,
 * and start and end values. The no-argument constructor fills in defaults. The three-argument one
 * takes the caller's values.
 */
package com.google.android.apps.gmm.reportmapissue.model;

import java.io.Serializable;

public final class OpeningHours implements Serializable {
    public boolean enabled;
    public boolean allDay;
    public org.b.a.b_2 start;
    public org.b.a.b_2 end;

    public OpeningHours() {
        this.allDay = false;
        this.enabled = true;
        this.start = new org.b.a.b_2();
        org.b.a.b_2 start = this.start;
        // Ends at 23:59 on the start's date.
        this.end = new org.b.a.b_2(start.d().E().a(start.c()), this.start.d().C().a(this.start.c()), this.start.d().u().a(this.start.c()), 23, 59);
    }

    /**
     * allDay is not set here, so it keeps Java's default of false.
     */
    public OpeningHours(boolean enabled, org.b.a.b_2 start, org.b.a.b_2 end) {
        this.enabled = enabled;
        this.start = start;
        this.end = end;
    }
}
