/*
 * Builder whose package-private constructor passes TutorialParams.DEFAULT_INSTANCE to its
 * superclass.
 */
package com.google.au.proto;

public final class TutorialParamsBuilder extends com.google.ag.bl<TutorialParams, TutorialParamsBuilder> implements com.google.ag.dh {
    TutorialParamsBuilder() {
        super(TutorialParams.DEFAULT_INSTANCE);
    }
}
