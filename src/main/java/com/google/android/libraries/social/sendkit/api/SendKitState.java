/*
 * Parcelable holder for a send session: a backend, its Recipient config, the SendRequest behind it
 * and one Person row per config entry. writeToParcel writes the request as a length-prefixed byte
 * array, then the config wrapped in RecipientParcel, then the backend's saved state. The Parcel
 * constructor reads in that same order, looks the backend up again from the request's summary,
 * label, timeoutMs and note, and holds the backend's state until resolveDelegate applies it.
 */
package com.google.android.libraries.social.sendkit.api;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.parcelable.RecipientParcel;
import com.google.android.libraries.social.sendkit.core.BackendRegistry;
import com.google.android.libraries.social.sendkit.core.PersonConverter;
import com.google.android.libraries.social.sendkit.core.SendKitBackend;
import com.google.android.libraries.social.sendkit.options.Recipient;
import com.google.android.libraries.social.sendkit.options.SendRequest;

public final class SendKitState implements Parcelable {
    private final SendKitBackend delegate;
    public final Recipient config;
    private SendRequest savedState;
    /**
     * Directly built instances start true and never restore anything. It is false only on an
     * unparceled instance, until resolveDelegate flips it.
     */
    private boolean needsInit;
    private Parcelable savedDelegateState;

    public SendKitState(SendKitBackend delegate, Recipient config, SendRequest initialConfig) {
        this.delegate = delegate;
        this.config = config;
        this.needsInit = true;
        this.savedState = initialConfig;
        // rows is still null at this point, so initRows always fills it. config.entries must be
        // non-null.
        initRows();
    }

    // After unparceling, the delegate's saved state is restored once on first access.
    public final SendKitBackend resolveDelegate(Context appContext) {
        if (!this.needsInit && this.delegate != null && this.savedDelegateState != null) {
            // The restore receives the application context rather than the caller's Context.
            this.delegate.restoreState(appContext.getApplicationContext(), this.savedDelegateState);
            this.needsInit = true;
        }
        return this.delegate;
    }

    private final void initRows() {
        // The null check stops a second call from rebuilding rows. With zero entries, rows becomes
        // an empty array.
        if (this.rows == null) {
            this.rows = new Person[this.config.entries.length];
            for (int i = 0; i < this.config.entries.length; i++) {
                this.rows[i] = PersonConverter.convert(this.config.entries[i]);
            }
        }
    }

    public Person[] rows;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from b() sizes the buffer passed to j_2.a and is also stored in aa_3.
        com.google.ag.b.j_2 spw = this.savedState;
        int size = spw.b();
        spw.aa_3 = size;
        byte[] config = new byte[size];
        int transferredBytes = config.length;
        com.google.ag.b.j_2.a(spw, config, transferredBytes);
        // The length goes first so the reader can allocate an array of exactly that size before
        // readByteArray, which needs a matching length.
        parcel.writeInt(transferredBytes);
        parcel.writeByteArray(config);
        parcel.writeParcelable(new RecipientParcel(this.config), 0);
        // Writing also refreshes savedDelegateState from the backend as a side effect.
        this.savedDelegateState = this.delegate.saveState();
        parcel.writeParcelable(this.savedDelegateState, 0);
    }

    public static final Parcelable.Creator<SendKitState> CREATOR =
            new SendKitStateCreator();

    SendKitState(Parcel parcel) {
        // Reads must follow the write order: length, request bytes, RecipientParcel, then the
        // backend's state.
        int length = parcel.readInt();
        byte[] arrayOfData = new byte[length];
        parcel.readByteArray(arrayOfData);
        try {
            this.savedState = com.google.ag.b.j_2.a(new SendRequest(),
                    arrayOfData, 0, arrayOfData.length);
        } catch (com.google.ag.b.i_2 i_2) {
        }
        this.config = ((RecipientParcel) parcel.readParcelable(
                RecipientParcel.class.getClassLoader())).unwrap(new Recipient());
        // The backend itself is not parceled. It is fetched again using fields of the restored
        // request, so those four fields must survive the round trip.
        this.delegate = BackendRegistry.getBackend(null, this.savedState.summary,
                this.savedState.label, this.savedState.timeoutMs, this.savedState.note);
        // The backend reads its own saved state from the parcel. That state is applied later, in
        // resolveDelegate.
        this.savedDelegateState = this.delegate.fromParcel(parcel);
        initRows();
        this.needsInit = false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
