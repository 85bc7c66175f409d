package com.google.android.apps.gmm.map.ui;

import android.content.res.Resources;
import android.widget.TextView;

import java.util.HashSet;

import javax.annotation.Nullable;

/**
 * A class that joins strings by comma.
 */
public final class CommaJoiner {
    public final Resources resources;

    /**
     * Reused across calls and emptied at the start of each non-empty join.
     */
    private final StringBuilder joinBuffer;

    @Nullable
    public TextView titleView;

    /**
     * @param r Resources instance
     */
    public CommaJoiner(final Resources r) {
        this.resources = r;
        this.joinBuffer = new StringBuilder();
    }

    /**
     * Joins the given names with commas.
     *
     * @param names The names to join
     * @return String for display
     */
    public String join(final HashSet<String> names) {
        // An empty set returns "" without touching the buffer; a null set throws
        // NullPointerException.
        if (names.size() == 0) {
            return "";
        }

        if (this.joinBuffer.length() > 0) {
            this.joinBuffer.delete(0, this.joinBuffer.length());
        }

        boolean first = true;
        // Order follows HashSet iteration, which is unspecified: {"a", "b"} may give "a, b" or "b,
        // a".
        for (final String name : names) {
            if (!first) {
                this.joinBuffer.append(", ");
            } else {
                first = false;
            }
            this.joinBuffer.append(name);
        }

        return this.joinBuffer.toString();
    }
}
