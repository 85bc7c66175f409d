package com.google.android.libraries.social.autocomplete.affinity;

/** One photo entry of a group; the photo itself may be missing. */
public final class GroupPhoto {
    @f.a.a_2 private final Photo photo;

    public GroupPhoto(@f.a.a_2 Photo photo) {
        this.photo = photo;
    }

    @f.a.a_2
    public final Photo getPhoto() {
        return this.photo;
    }
}
