/*
 * Input field giving an icon, a hint and an error for display, with its text pushed in through
 * setText; ActionsModel holds a start and an end field.
 */
package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/** Information about an input field. */
public interface TextFieldModel extends ViewModel {

    DrawableValue getIcon();

    CharSequence getHint();

    void setText(@f.a.a_2 String text);

    @f.a.a_2
    CharSequence getError();
}
