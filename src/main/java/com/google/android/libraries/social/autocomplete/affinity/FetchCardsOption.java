package com.google.android.libraries.social.autocomplete.affinity;

/** How the cards of a group's members are fetched; callers use the default fetch. */
public enum FetchCardsOption {
    DEFAULT
}
