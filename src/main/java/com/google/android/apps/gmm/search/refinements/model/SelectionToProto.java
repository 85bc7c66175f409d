/*
 * Wraps a label token in a new TextValue with bit 1 of id set; this reverses ProtoToSelection's
 * label extraction. RefinementsModel.toProto uses it to turn selected tokens into row items. A
 * null token throws NullPointerException instead of producing an item.
 */
package com.google.android.apps.gmm.search.refinements.model;

import com.google.ag.br;
import com.google.ag.q;
import com.google.common.a.ao;
import com.google.maps.fuel.TextValue;
import com.google.maps.fuel.TextValueBuilder;

final class SelectionToProto implements ao {
    SelectionToProto() {
    }

    @Override // com.google.common.a.ao
    public final Object a(Object token) {
        TextValueBuilder builder = (TextValueBuilder) TextValue.DEFAULT_INSTANCE.a(br.e, null);
        builder.G();
        TextValue id = (TextValue) builder.b_3;
        if (token != null) {
            id.id |= 1;
            id.label = (q) token;
            return (TextValue) builder.L();
        }
        throw new NullPointerException();
    }
}
