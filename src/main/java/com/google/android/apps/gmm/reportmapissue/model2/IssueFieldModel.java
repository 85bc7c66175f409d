/*
 * Describes one field by its hint text, an icon, a Ue3LoggingParams visual element and a String
 * layout. It also supplies two bindings, one of which is produced for a given text value.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

public interface IssueFieldModel extends di {
    dk getBindingForText(CharSequence charSequence);

    String getLayout();

    dk resolveViewModelType();

    CharSequence getHint();

    @f.a.a_2
    ag getIcon();

    @f.a.a_2
    Ue3LoggingParams getVisualElement();
}
