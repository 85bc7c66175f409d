/*
 * Every builder starts from ScreenPoint.DEFAULT_INSTANCE and shares the ScreenPointOrBuilder type
 * with the message.
 */
package com.google.au.proto;

import com.google.ag.bl;

/**
 * Builder for ScreenPoint.
 */
public final class ScreenPointBuilder extends bl<ScreenPoint, ScreenPointBuilder> implements ScreenPointOrBuilder {

    ScreenPointBuilder() {
        super(ScreenPoint.DEFAULT_INSTANCE);
    }
}
