/*
 * Value object holding one non-null name. As a PlanningLabel, it has its name set on the details
 * card by PlanningFragment.onEvent, as the title or the subtitle.
 */
package com.google.android.apps.gmm.personalplaces.planning.dialogs;

final class RenameShortlistResult extends PlanningLabel {
    private final String name;

    RenameShortlistResult(String str) {
        // A null name fails here, so name() never returns null and equals and hashCode never meet
        // a null name.
        if (str == null) {
            throw new NullPointerException("Null name");
        }
        this.name = str;
    }
    public final String name() {
        return this.name;
    }
    public final String toString() {
        String str = this.name;
        // The extra 28 covers the 27-character prefix plus the closing brace, so the builder does
        // not have to grow.
        return new StringBuilder(String.valueOf(str).length() + 28).append("RenameShortlistResult{name=").append(str).append("}").toString();
    }
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any PlanningLabel with an equal name counts as equal, not only another
        // RenameShortlistResult.
        if (!(obj instanceof PlanningLabel)) {
            return false;
        }
        return this.name.equals(((PlanningLabel) obj).name());
    }
    public final int hashCode() {
        // Depends only on the name, so two objects that are equal here have the same hash code.
        return this.name.hashCode() ^ 1000003;
    }
}
