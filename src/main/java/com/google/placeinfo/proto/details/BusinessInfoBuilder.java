/*
 * Package-private type over BusinessInfo whose constructor hands BusinessInfo's shared default
 * instance to its superclass.
 */
package com.google.placeinfo.proto.details;

public final class BusinessInfoBuilder extends com.google.ag.bl<BusinessInfo, BusinessInfoBuilder> implements com.google.ag.dh {
    BusinessInfoBuilder() {
        super(BusinessInfo.DEFAULT_INSTANCE);
    }
}
