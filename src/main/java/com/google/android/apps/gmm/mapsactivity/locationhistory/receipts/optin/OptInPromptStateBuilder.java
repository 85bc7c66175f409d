/*
 * An abstract builder for OptInPromptState: set the result, then call build. setResult returns the
 * builder so calls can be chained.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.au.proto.ContentRecord;

public abstract class OptInPromptStateBuilder {
    public abstract OptInPromptState build();

    public abstract OptInPromptStateBuilder setResult(SerializableProto<ContentRecord> proto);
}
