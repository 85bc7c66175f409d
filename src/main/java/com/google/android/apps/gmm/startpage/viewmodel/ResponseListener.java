package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.ah.messages.Detail;

/** The interface for a response listener. */
public interface ResponseListener {

    /** Called when a response is available. */
    void onResponse(Detail response);
}
