/*
 * Handles the contact-suggestion reply for one typed alias name. On success the page shows the
 * returned contacts. On failure it shows an empty list and an error toast is queued on the UI
 * thread.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.aiw;
import com.google.common.c.en;

final class ContactSuggestCallback implements RpcCallback {
    public final AliasEditFragment page;
    /**
     * The name the request was made for, handed back to showContacts with either outcome.
     */
    private final String aliasName;

    ContactSuggestCallback(AliasEditFragment parent, String aliasName) {
        this.page = parent;
        this.aliasName = aliasName;
    }

    @Override
    public final void onSuccess(NetRequest request, Object responseData) {
        aiw response = (aiw) responseData;
        this.page.showContacts(response.c, this.aliasName);
    }

    @Override
    public final void onFailure(NetRequest request, RequestError error) {
        NetworkError networkError = error.networkError;
        // Failure still calls showContacts, with an empty list, and only then queues the toast.
        this.page.showContacts(en.c(), this.aliasName);
        this.page.executor.execute(new ContactErrorToast(this), ThreadType.UI_THREAD);
    }
}
