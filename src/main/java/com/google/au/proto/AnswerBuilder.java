/*
 * Builder typed on TransitConfig, seeded with TransitConfig.DEFAULT_INSTANCE through the bl
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AnswerBuilder extends bl<TransitConfig, AnswerBuilder> implements dh {
    AnswerBuilder(){
        super(TransitConfig.DEFAULT_INSTANCE);
    }
}
