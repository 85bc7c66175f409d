/*
 * Shared implementation of IndexableBuilder. Every setter calls getBuilder(), writes into the a_2
 * it returns, and then returns this cast to T so that calls chain. Subclasses supply that a_2 and
 * pass their own type as T. build asks the a_2 for a k_2 and wraps it in an IndexableWrapper,
 * which addObjects and AppIndexingClient.upload later unwrap.
 */
package com.google.android.libraries.gcoreclient.appindexing.impl.builder;

import com.google.android.libraries.gcoreclient.config.support.ChainOptions;
import com.google.android.libraries.gcoreclient.config.support.ClientStateException;
import com.google.android.libraries.gcoreclient.config.support.UploadItem;
import com.google.android.libraries.gcoreclient.appindexing.api.IndexableBuilder;
import com.google.android.libraries.gcoreclient.appindexing.impl.IndexableWrapper;
import com.google.android.libraries.gcoreclient.appindexing.impl.MetadataBuilder;
import com.google.firebase.appindexing.a.a_2;
import com.google.firebase.appindexing.h_2;
import com.google.firebase.appindexing.k_2;
import com.google.firebase.appindexing.m;

public abstract class AbstractIndexableBuilder<T extends IndexableBuilder<T>, V extends a_2<?>> implements IndexableBuilder<T> {
    @Override // com.google.android.libraries.gcoreclient.appindexing.api.IndexableBuilder
    public final T addObjects(String str, UploadItem... uploadItemArr) throws ClientStateException {
        // Each item must be an IndexableWrapper, or the cast throws ClassCastException.
        k_2[] k_2Arr = new k_2[uploadItemArr.length];
        for (int i = 0; i < uploadItemArr.length; i++) {
            k_2Arr[i] = ((IndexableWrapper) uploadItemArr[i]).indexable;
        }
        try {
            getBuilder().a(str, k_2Arr);
            return (T) this;
        } catch (h_2 e) {
            // The h_2 becomes the interface's checked ClientStateException, which carries only its
            // message.
            throw new ClientStateException(e.getMessage());
        }
    }

    @Override // com.google.android.libraries.gcoreclient.appindexing.api.IndexableBuilder
    public final T addStrings(String str, String... strArr) {
        a_2.zza(getBuilder().a, str, strArr);
        return (T) this;
    }

    public abstract a_2<V> getBuilder();

    @Override // com.google.android.libraries.gcoreclient.appindexing.api.IndexableBuilder
    public final T putBytes(String str, byte[] bArr) {
        a_2<V> builder = getBuilder();
        // A null array throws NullPointerException before anything is stored, so the builder is
        // left unchanged.
        if (bArr != null) {
            builder.a.putByteArray(str, bArr);
            return (T) this;
        }
        throw new NullPointerException("null reference");
    }

    @Override // com.google.android.libraries.gcoreclient.appindexing.api.IndexableBuilder
    public final T setMetadata(ChainOptions chainOptions) {
        a_2<V> builder = getBuilder();
        // Only a MetadataBuilder is accepted here; any other ChainOptions fails the cast.
        m metadata = ((MetadataBuilder) chainOptions).metadata;
        // The first successful call sets builder.b, so any second call on the same builder throws
        // IllegalStateException. This check runs before the null check.
        if (builder.b != null) {
            throw new IllegalStateException(String.valueOf("setMetadata may only be called once"));
        } else if (metadata != null) {
            builder.b = new com.google.firebase.appindexing.internal.a_2(metadata.a, metadata.b, metadata.c, metadata.d);
            return (T) this;
        } else {
            throw new NullPointerException("null reference");
        }
    }

    @Override // com.google.android.libraries.gcoreclient.appindexing.api.IndexableBuilder
    public final UploadItem build() {
        return new IndexableWrapper(getBuilder().a());
    }

    @Override // com.google.android.libraries.gcoreclient.appindexing.api.IndexableBuilder
    public final T setName(String str) {
        a_2<V> builder = getBuilder();
        if (str != null) {
            // Stores the single name under the key "name" through the same zza call that
            // addStrings uses, so setName("x") writes what addStrings("name", "x") would.
            a_2.zza(builder.a, "name", new String[]{str});
            return (T) this;
        }
        throw new NullPointerException("null reference");
    }

    @Override // com.google.android.libraries.gcoreclient.appindexing.api.IndexableBuilder
    public final T setUrl(String str) {
        a_2<V> builder = getBuilder();
        if (str != null) {
            // Each call replaces any earlier URL, because c holds a single value.
            builder.c = str;
            return (T) this;
        }
        throw new NullPointerException("null reference");
    }
}
