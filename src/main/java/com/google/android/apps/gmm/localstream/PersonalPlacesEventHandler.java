/*
 * Typed event handler that, while the stream fragment is active, adds the feature id of every
 * personal place to the fragment's mapEventBus. It only does so when the current stream entry's id
 * and the controller's account id pass ba.a. The fragment comes from the handler's own payload
 * field, a FragmentHolder, and the controller comes from the event argument.
 */
package com.google.android.apps.gmm.localstream;

import com.google.android.apps.gmm.localstream.proto.LocalStreamEntry;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.android.apps.gmm.personalplaces.events.PersonalPlacesController;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.ba;

import java.util.Iterator;

public final class PersonalPlacesEventHandler<T> extends TypedEvent<T> {
    private final int priority = 0;

    PersonalPlacesEventHandler(Class<?> cls, T owner, ThreadType threadType) {
        super(cls, owner, threadType);
    }

    @Override
    public final void onEvent(Object payload) {
        boolean sameAccount;
        // this.payload is the inherited field holding the FragmentHolder; the method's payload
        // parameter is the controller.
        FragmentHolder holder = (FragmentHolder) this.payload;
        PersonalPlacesController personalPlacesController = (PersonalPlacesController) payload;
        LocalStreamFragment3 localStreamFragment3 = holder.fragment;
        if (localStreamFragment3.active) {
            String entryId;
            LocalStreamEntry localStreamEntry = (LocalStreamEntry) localStreamFragment3.streamStateBuilder.instance;
            // The entry id is read only when bit 8 of flags is set: flags 10 (binary 1010) yields
            // entryId, while flags 6 (binary 0110) yields null.
            if ((localStreamEntry.flags & 8) == 8) {
                entryId = localStreamEntry.entryId;
            } else {
                entryId = null;
            }
            // sameAccount takes the ba.a result for the entry id, which may be null, and the raw
            // id read from the controller's preferences.
            if (ba.a(entryId, AccountId.getRawId(personalPlacesController.preferences))) {
                sameAccount = true;
            } else {
                sameAccount = false;
            }
            if (sameAccount) {
                // Places come from aliasStore when it is non-null and from database otherwise; the
                // two are never combined.
                Iterator it = (personalPlacesController.aliasStore != null ? personalPlacesController.aliasStore.getPlaces() : personalPlacesController.database).iterator();
                while (it.hasNext()) {
                    holder.fragment.mapEventBus.add(((PersonalPlace2) it.next()).getFeatureId());
                }
            }
        }
    }
}
