/*
 * Collects an id and an app through chaining setters that reject null, then builds a GroupId once
 * both are present.
 */
package com.google.android.libraries.messaging.lighter.model;

/** Builds a {@link GroupId}; both the id and the app must be set. */
public final class GroupIdBuilderImpl {
    private String id;
    private String app;

    public GroupIdBuilderImpl setId(String id) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        return this;
    }

    public GroupIdBuilderImpl setApp(String app) {
        if (app == null) {
            throw new NullPointerException("Null app");
        }
        this.app = app;
        return this;
    }

    public GroupId build() {
        // The message lists each missing property; with only the id set it reads "Missing required
        // properties: app".
        if (id == null || app == null) {
            throw new IllegalStateException("Missing required properties:" + (id == null ? " id" : "") + (app == null ? " app" : ""));
        }
        return new GroupId(id, app);
    }
}
