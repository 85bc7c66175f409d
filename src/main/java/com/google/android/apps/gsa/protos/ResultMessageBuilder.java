/*
 * Builder for ResultMessage; its package-private constructor starts it from the shared default
 * instance.
 */
package com.google.android.apps.gsa.protos;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ResultMessageBuilder extends bl<ResultMessage, ResultMessageBuilder> implements dh {

    ResultMessageBuilder() {
        super(ResultMessage.defaultInstance);
    }
}
