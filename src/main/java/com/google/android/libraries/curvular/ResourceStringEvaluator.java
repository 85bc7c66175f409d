/*
 * Deferred string lookup from Evaluators.resolveString. The id is used directly when it is an
 * Integer and otherwise evaluated to one, and the text is read from the Context's resources on
 * every resolve, so it follows that Context's configuration.
 */
package com.google.android.libraries.curvular;

import android.content.Context;

import com.google.android.libraries.curvular.node.ValueProvider;

final class ResourceStringEvaluator implements ValueProvider {
    private final Object resourceId;

    ResourceStringEvaluator(Object obj) {
        super();
        this.resourceId = obj;
    }

    @Override
    public final Object resolve(ViewModel vm, Context context) {
        int id;
        if (this.resourceId instanceof Integer) {
            id = ((Integer) this.resourceId).intValue();
        } else {
            id = ((Integer) Evaluators.evaluate(this.resourceId, vm, context)).intValue();
        }

        return context.getResources().getString(id);
    }
}
