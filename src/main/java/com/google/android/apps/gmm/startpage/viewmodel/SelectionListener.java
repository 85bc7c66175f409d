package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.ah.messages.Detail;

/** The interface for a selection listener. */
public interface SelectionListener {

    /** Called when an item has been selected. */
    void onSelected(Detail response);
}
