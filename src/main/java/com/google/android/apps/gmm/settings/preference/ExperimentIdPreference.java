/*
 * Preference that also acts as a text watcher and a check-change listener. The protected
 * constructor hands a null Context to Preference. Each of the five overridden callbacks, including
 * e, throws NoSuchMethodError whenever it is called, so none of them returns normally.
 */
package com.google.android.apps.gmm.settings.preference;

import android.support.v7.preference.Preference;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CompoundButton;

public class ExperimentIdPreference extends Preference implements
        TextWatcher, CompoundButton.OnCheckedChangeListener {
    /**
     * Protected, so instances come only from subclasses or this package.
     */
    protected ExperimentIdPreference() {
        super(null);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        throw new NoSuchMethodError();
    }

    @Override
    public final void beforeTextChanged(CharSequence parameter, int start, int count, int after) {
        throw new NoSuchMethodError();
    }

    @Override
    public final void onTextChanged(CharSequence parameter, int start, int count, int before) {
        throw new NoSuchMethodError();
    }

    @Override
    public final void onCheckedChanged(CompoundButton widget, boolean checked) {
        throw new NoSuchMethodError();
    }

    @Override
    public final void e() {
        throw new NoSuchMethodError();
    }
}
