package com.google.android.apps.gmm.personalplaces.api;

/**
 * The personal-places store under the name that most callers inject: the same store as
 * PersonalPlacesStore2.
 */
public interface PersonalPlacesStore extends PersonalPlacesStore2 {
}
