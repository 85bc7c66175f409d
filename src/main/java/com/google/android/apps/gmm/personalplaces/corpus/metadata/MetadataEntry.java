package com.google.android.apps.gmm.personalplaces.corpus.metadata;

/** One place of a list, as PlaceListMetadata.getEntries() gives it. */
public interface MetadataEntry {
}
