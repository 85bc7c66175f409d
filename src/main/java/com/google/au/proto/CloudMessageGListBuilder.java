/*
 * Wraps CloudMessageGList.DEFAULT_INSTANCE in com.google.ag.bl, and only code in this package can
 * call its constructor.
 */
package com.google.au.proto;

public final class CloudMessageGListBuilder extends com.google.ag.bl<CloudMessageGList, CloudMessageGListBuilder> implements com.google.ag.dh {
    CloudMessageGListBuilder() {
        super(CloudMessageGList.DEFAULT_INSTANCE);
    }
}
