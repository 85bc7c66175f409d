/*
 * Describes a form entry with open and enabled flags and four text values: title, subtitle, hint
 * and error. Each text value has a matching binding getter, and the model adds icon and action
 * bindings plus a binding chosen by a Boolean argument.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface IssueFormModel extends di {
    dk getBindingFor(Boolean bool);

    Boolean isOpen();

    Boolean isEnabled();

    CharSequence getTitle();

    CharSequence getSubtitle();

    CharSequence getHint();

    CharSequence getError();

    dk getTitleBinding();

    dk getSubtitleBinding();

    dk getHintBinding();

    dk getErrorBinding();

    dk getIconBinding();

    dk getActionBinding();
}
