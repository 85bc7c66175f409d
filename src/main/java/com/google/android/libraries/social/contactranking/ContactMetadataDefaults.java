package com.google.android.libraries.social.contactranking;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

final class ContactMetadataDefaults {
    // Default entry for a map from string keys to ContactRanking messages.
    public static final MapEntryLite<String, ContactRanking> defaultEntry = new MapEntryLite<>(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, ContactRanking.DEFAULT_INSTANCE);
}
