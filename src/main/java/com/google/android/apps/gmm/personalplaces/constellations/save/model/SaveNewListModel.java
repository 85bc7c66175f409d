/*
 * View-model contract for a new-list name editor, exposing what a binding reads (text, hint, name,
 * hashtag support) and the callbacks it wires to the editor for key actions, focus changes and
 * cancel.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.model;

import android.view.View;

import com.google.android.apps.gmm.ugc.hashtags.views.HashtagSupport;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.KeyCallback;
import com.google.android.libraries.curvular.ViewModel;

/** View model of the editor for a new list. */
public interface SaveNewListModel extends ViewModel {

	CharSequence getText();

	String getHint();

	String getName();

	KeyCallback<SaveNewListModel> getEditorActionListener();

	HashtagSupport getHashtags();

	DefaultInstanceHolder onCancel();

	View.OnFocusChangeListener getFocusChangeListener();
}
