/*
 * Holds the extent type chosen for a report, starting at ExtentType.DEFAULT, and a free-text note
 * that starts null.
 */
package com.google.android.apps.gmm.reportmapissue.model;

import java.io.Serializable;

public final class ExtentSelection implements Serializable {
    public int extentType;
    @f.a.a_2 public String extentNote;

    public ExtentSelection() {
        this.extentType = ExtentType.DEFAULT;
    }
}
