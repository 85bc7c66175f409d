/*
 * Holds a group's id and its app as an immutable pair; the constructor is package-private, and
 * GroupIdBuilderImpl is the builder that calls it.
 */
package com.google.android.libraries.messaging.lighter.model;

import java.util.Objects;

/** A group's id and the messaging app that it belongs to. */
public final class GroupId {
    private final String id;
    private final String app;

    GroupId(String id, String app) {
        this.id = id;
        this.app = app;
    }

    public String getId() {
        return id;
    }

    public String getApp() {
        return app;
    }

    @Override
    public boolean equals(Object o) {
        // Both id and app must match, so the same id under two apps names two different groups.
        return o instanceof GroupId && ((GroupId) o).id.equals(id) && ((GroupId) o).app.equals(app);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, app);
    }
}
