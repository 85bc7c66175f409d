/*
 * ResultOptions' bl subclass, begun from ResultOptions.DEFAULT_INSTANCE via a package-private
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class ResultOptionsBuilder extends bl<ResultOptions, ResultOptionsBuilder> implements com.google.ag.dh {
    ResultOptionsBuilder() {
        super(ResultOptions.DEFAULT_INSTANCE);
    }
}
