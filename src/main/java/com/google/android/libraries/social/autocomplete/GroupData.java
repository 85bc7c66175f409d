package com.google.android.libraries.social.autocomplete;

import com.google.android.libraries.social.autocomplete.affinity.GroupPhoto;

import java.util.List;

/**
 * A group suggested by autocomplete: its id (the key of its selection in the selection model),
 * the query that found it and its size, and its photos.
 */
public final class GroupData {
    /** The query a group was suggested for, and how many members the group has. */
    public static final class Metadata {
        private final String query;
        @f.a.a_2 private final Long querySessionId;
        private final int memberCount;

        public Metadata(String query, @f.a.a_2 Long querySessionId, int memberCount) {
            this.query = query;
            this.querySessionId = querySessionId;
            this.memberCount = memberCount;
        }

        public final String getQuery() {
            return this.query;
        }

        @f.a.a_2
        public final Long getQuerySessionId() {
            return this.querySessionId;
        }

        public final int getMemberCount() {
            return this.memberCount;
        }
    }

    private final String groupId;
    @f.a.a_2 private final Metadata metadata;
    private final List<GroupPhoto> photos;

    public GroupData(String groupId, @f.a.a_2 Metadata metadata, List<GroupPhoto> photos) {
        this.groupId = groupId;
        this.metadata = metadata;
        this.photos = photos;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    @f.a.a_2
    public final Metadata getMetadata() {
        return this.metadata;
    }

    public final List<GroupPhoto> getPhotos() {
        return this.photos;
    }
}
