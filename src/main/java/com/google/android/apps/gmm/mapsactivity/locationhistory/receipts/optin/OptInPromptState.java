/*
 * Serializable state for an opt-in prompt, holding the opt-in result as a serializable
 * ContentRecord proto.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.au.proto.ContentRecord;

import java.io.Serializable;

public abstract class OptInPromptState implements Serializable {

    public abstract SerializableProto<ContentRecord> getOptInResult();
}
