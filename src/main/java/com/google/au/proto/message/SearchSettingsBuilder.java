/*
 * Seeds bl with SearchSettings.DEFAULT_INSTANCE; SearchSettings creates one in answer to request
 * 5.
 */
package com.google.au.proto.message;

public final class SearchSettingsBuilder extends com.google.ag.bl<SearchSettings, SearchSettingsBuilder> implements com.google.ag.dh {
    SearchSettingsBuilder() {
        super(SearchSettings.DEFAULT_INSTANCE);
    }
}
