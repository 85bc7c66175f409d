/*
 * Created by HashtagConfig's request 5; its constructor passes HashtagConfig.DEFAULT_INSTANCE up.
 */
package com.google.au.proto.params;

public final class HashtagConfigBuilder extends com.google.ag.bl<HashtagConfig, HashtagConfigBuilder> implements com.google.ag.dh {
    HashtagConfigBuilder() {
        super(HashtagConfig.DEFAULT_INSTANCE);
    }
}
