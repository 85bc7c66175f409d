/*
 * The three states a load can be in: loaded, loading, or error.
 */
package com.google.android.apps.gmm.localstream.model;

public enum LoadState {
    LOADED,
    LOADING,
    ERROR
}
