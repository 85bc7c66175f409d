/*
 * Collects the values for a PhotoUploadArguments and creates it. Each setter except clientEI
 * rejects null, stores the value and returns the same builder for chaining; a later call
 * overwrites an earlier one. build checks the five required values together and reports every
 * missing one in a single IllegalStateException, rather than failing on the first.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.photo.selection.PhotoSelectionContext;
import com.google.common.logging.VisualElementType;

import javax.annotation.Nullable;

final class PhotoUploadArgumentsBuilder extends PhotoUploadArgumentsBuilderBase {
    private String accountName;
    private IAmHereState iAmHereState;
    private PhotoSelectionContext photoSelectionContext;
    private String clientEI;
    private VisualElementType genericPublishButtonVE;
    private VisualElementType specificPublishButtonVE;

    @Override
    public PhotoUploadArgumentsBuilderBase accountName(String accountName) {
        // Null is rejected when set, so the null checks in build catch only properties that were
        // never set.
        if (accountName == null) {
            throw new NullPointerException("Null accountName");
        }
        this.accountName = accountName;
        return this;
    }

    @Override
    public PhotoUploadArgumentsBuilderBase iAmHereState(IAmHereState iAmHereState) {
        if (iAmHereState == null) {
            throw new NullPointerException("Null IAmHereState");
        }
        this.iAmHereState = iAmHereState;
        return this;
    }

    @Override
    public PhotoUploadArgumentsBuilderBase photoSelectionContext(PhotoSelectionContext photoSelectionContext) {
        if (photoSelectionContext == null) {
            throw new NullPointerException("Null photoSelectionContext");
        }
        this.photoSelectionContext = photoSelectionContext;
        return this;
    }

    /**
     * Optional: null is accepted here and build does not require it, so it can reach
     * PhotoUploadArguments as null.
     */
    @Override
    public PhotoUploadArgumentsBuilderBase clientEI(@Nullable String clientEI) {
        this.clientEI = clientEI;
        return this;
    }

    @Override
    public PhotoUploadArgumentsBuilderBase genericPublishButtonVE(VisualElementType genericPublishButtonVE) {
        if (genericPublishButtonVE == null) {
            throw new NullPointerException("Null genericPublishButtonVE");
        }
        this.genericPublishButtonVE = genericPublishButtonVE;
        return this;
    }

    @Override
    public PhotoUploadArgumentsBuilderBase specificPublishButtonVE(VisualElementType specificPublishButtonVE) {
        if (specificPublishButtonVE == null) {
            throw new NullPointerException("Null specificPublishButtonVE");
        }
        this.specificPublishButtonVE = specificPublishButtonVE;
        return this;
    }

    @Override
    public PhotoUploadArgumentsBase build() {
        // Each missing property appends a space and its name. With accountName and
        // specificPublishButtonVE unset, the message reads "Missing required properties:
        // accountName specificPublishButtonVE".
        String missing = "";
        if (this.accountName == null) {
            missing = String.valueOf(missing).concat(" accountName");
        }
        if (this.iAmHereState == null) {
            missing = String.valueOf(missing).concat(" IAmHereState");
        }
        if (this.photoSelectionContext == null) {
            missing = String.valueOf(missing).concat(" photoSelectionContext");
        }
        if (this.genericPublishButtonVE == null) {
            missing = String.valueOf(missing).concat(" genericPublishButtonVE");
        }
        if (this.specificPublishButtonVE == null) {
            missing = String.valueOf(missing).concat(" specificPublishButtonVE");
        }
        // An empty string means no required value is missing. The builder is not reset, so calling
        // build again yields another instance from the same values.
        if (missing.isEmpty()) {
            return new PhotoUploadArguments(
                    this.accountName,
                    this.iAmHereState,
                    this.photoSelectionContext,
                    this.clientEI,
                    this.genericPublishButtonVE,
                    this.specificPublishButtonVE);
        }
        // Names appear in check order, each preceded by a space after the colon.
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
