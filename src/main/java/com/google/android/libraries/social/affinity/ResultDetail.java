package com.google.android.libraries.social.affinity;

/**
 * How much of a looked-up person a result carries. PeopleByIdFetcher.fetchPersonData switches on
 * the ordinal: NONE (0) returns the cached snapshot as it is, FULL (1) sorts and transforms its
 * candidates and fields first.
 */
public enum ResultDetail {
    NONE,
    FULL
}
