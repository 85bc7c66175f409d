/*
 * Builder for GroupRecord, package-private, starting from GroupRecord.defaultInstance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GroupRecordBuilder extends bl<GroupRecord, GroupRecordBuilder> implements dh {
    GroupRecordBuilder() {
        super(GroupRecord.defaultInstance);
    }
}
