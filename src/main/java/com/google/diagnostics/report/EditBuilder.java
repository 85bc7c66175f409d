/*
 * Package-private constructor passes Edit.DEFAULT_INSTANCE to bl; case 4 of Edit.a creates it.
 */
package com.google.diagnostics.report;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EditBuilder extends bl<Edit, EditBuilder> implements dh {
    EditBuilder() {
        super(Edit.DEFAULT_INSTANCE);
    }
}
