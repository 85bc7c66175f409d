package com.google.android.apps.gmm.home.cards.yourdirections;

/**
 * Callbacks for an edit of a shortcut that is performed in place on the editor fragment.
 */
public interface AliasEditorCallbacks {

    void onCancel();

    /**
     * RenameListener passes these callbacks on to EditPlaceListener once a nickname is submitted.
     */
    void onSave();
}
