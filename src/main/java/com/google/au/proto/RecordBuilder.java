/*
 * Builder typed on EnableFeatureParameters, started from EnableFeatureParameters.DEFAULT_INSTANCE
 * through bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RecordBuilder extends bl<EnableFeatureParameters, RecordBuilder> implements dh {
    RecordBuilder(){super(EnableFeatureParameters.DEFAULT_INSTANCE);}
}
