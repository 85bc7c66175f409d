/*
 * Package-private, made by PluralValueList's a(5) and starting from
 * PluralValueList.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PluralValueListBuilder extends com.google.ag.bl<PluralValueList, PluralValueListBuilder>
        implements com.google.ag.dh {

    PluralValueListBuilder() {
        super(PluralValueList.DEFAULT_INSTANCE);
    }
}
