package com.google.android.apps.auto.sdk;

/** An entry of an alphabetical list: its title, and where {@link AlphabetIndex} filed it. */
public class SearchEntry {
    public CharSequence title;
    /** Index of the entry in its source. */
    public int position;
    /** The index letter that the entry is filed under. */
    public Character indexCharacter;
}
