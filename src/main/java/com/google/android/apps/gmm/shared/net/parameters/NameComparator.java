/*
 * Raw Comparator that orders ParameterGroupType values by the strings their name() returns, using
 * String.compareTo. Arguments of other types throw ClassCastException.
 */
package com.google.android.apps.gmm.shared.net.parameters;

import com.google.client.proto.params.ParameterGroupType;

import java.util.Comparator;

final class NameComparator
implements Comparator {
    NameComparator() {
    }

    @Override
    public final int compare(Object left, Object right) {
        ParameterGroupType first = (ParameterGroupType)left;
        ParameterGroupType second = (ParameterGroupType)right;
        return first.name().compareTo(second.name());
    }
}
