package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;

import com.google.android.libraries.curvular.di;

/** A value provider that returns the constant {@link PersonCardViewBinder} instance. */
final class PersonCardBinderProvider implements com.google.android.libraries.curvular.f.ad
{
    PersonCardBinderProvider()
    {
    }

    @Override
    @f.a.a_2
    public final Object a(di params, Context context)
    {
        // Ignores params and context; every call returns the one shared PersonCardViewBinder.
        return PersonCardViewBinder.INSTANCE;
    }
}
