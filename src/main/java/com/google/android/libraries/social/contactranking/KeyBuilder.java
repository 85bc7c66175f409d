package com.google.android.libraries.social.contactranking;

import com.google.ag.dh;

public final class KeyBuilder extends com.google.ag.bl<AutocompleteRequest, KeyBuilder> implements dh {
    KeyBuilder() {
        super(AutocompleteRequest.defaultInstance);
    }
}
