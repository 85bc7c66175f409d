/*
 * Every new builder starts from FeatureQuery.DEFAULT_INSTANCE; only package code may call this
 * constructor.
 */
package com.google.maps.proto;

public final class FeatureQueryBuilder extends com.google.ag.bl<FeatureQuery, FeatureQueryBuilder> implements com.google.ag.dh {
    FeatureQueryBuilder() {
        super(FeatureQuery.DEFAULT_INSTANCE);
    }
}
