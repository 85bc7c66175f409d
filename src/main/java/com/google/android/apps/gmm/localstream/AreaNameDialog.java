/*
 * Model for a dialog that edits an area name. The constructor starts the name empty when it equals
 * the default placeholder string and trims it otherwise. On each text change, getActionFor stores
 * the trimmed text and enables the Button fetched for -1 only when the name is non-empty. onClick
 * reports the name to the listener only for the positive button and then dismisses the dialog.
 */
package com.google.android.apps.gmm.localstream;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.apps.gmm.localstream.model.ItemModel;
import com.google.android.apps.gmm.localstream.model.NameListener;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.KeyCallback;
import com.google.android.libraries.curvular.ViewBinder;

import javax.annotation.Nullable;

public final class AreaNameDialog implements DialogInterface.OnClickListener, ItemModel {
    public final android.support.v4.app.s activity;
    public final Binder2 viewManager;
    @Nullable
    public android.support.v7.app.n dialog;
    public String name;
    public final NameListener listener;

    public AreaNameDialog(ViewBinder contextProvider, android.support.v4.app.s activity, Binder2 viewManager, String name, NameListener listener) {
        String trim;
        this.activity = activity;
        this.viewManager = viewManager;
        // A null name throws NullPointerException here; a name equal to the default placeholder
        // becomes "", so the user starts with an empty field.
        if (name.equals(this.activity.getString(R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_AREA_NAME_DEFAULT))) {
            trim = "";
        } else {
            trim = name.trim();
        }
        this.name = trim;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // -1 is DialogInterface.BUTTON_POSITIVE, so other buttons dismiss the dialog without
        // telling the listener.
        if (which == -1) {
            this.listener.onNameChanged(this.name.toString());
        }
        if (this.dialog == null) {
            throw new NullPointerException();
        }
        this.dialog.dismiss();
    }

    @Override
    public final KeyCallback<ItemModel> getBinding() {
        return new AreaNameKeyListener(this);
    }

    @Override
    public final CharSequence getTitle() {
        return this.name;
    }

    @Override
    public final DefaultInstanceHolder getActionFor(CharSequence newText) {
        DefaultInstanceHolder instance;
        // Trims on every change: "  Home " is stored as "Home" and enables the Button, while "   "
        // becomes "" and disables it.
        this.name = newText.toString().trim();
        if (this.dialog == null) {
            throw new NullPointerException();
        }
        Button button = this.dialog.a(-1);
        if (button == null) {
            throw new NullPointerException();
        }
        if (this.name.length() > 0) {
            instance = DefaultInstanceHolder.INSTANCE;
        } else {
            instance = null;
        }
        button.setEnabled(instance != null);
        return DefaultInstanceHolder.INSTANCE;
    }

    static final void focusAndShowKeyboard(EditText edit, InputMethodManager inputMethodManager) {
        edit.requestFocus();
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT; focus is requested first so the keyboard
        // attaches to this field.
        inputMethodManager.showSoftInput(edit, 1);
    }
}
