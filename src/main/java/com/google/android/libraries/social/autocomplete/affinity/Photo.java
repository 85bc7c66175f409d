package com.google.android.libraries.social.autocomplete.affinity;

/** A picture of a person or a group, reached by its url. */
public final class Photo {
    private final String url;

    public Photo(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }
}
