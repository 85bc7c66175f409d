/*
 * Provides feedback details for shared text. getAttachments looks up the plus client through
 * DependencyLocatorHolder for the host's z_3 object and asks it to create a "text/plain"
 * attachment from the text source's content and title. getExtraPairs supplies no pairs.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.gcoreclient.feedback.Attachment;
import com.google.android.libraries.gcoreclient.feedback.FeedbackDetails;
import com.google.android.libraries.social.people.model.TextSource;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocator;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocatorHolder;

import java.util.ArrayList;
import java.util.List;

final class TextShareItemsProvider implements FeedbackDetails {
    private final TextSource textSource;
    private final SendKitFragment host;

    TextShareItemsProvider(SendKitFragment host, TextSource textSource) {
        this.host = host;
        this.textSource = textSource;
    }

    @Override
    public List<Attachment> getAttachments() {
        // This list is what the method returns.
        List<Attachment> attachments = new ArrayList<>();
        DependencyLocator locator = DependencyLocatorHolder.SINGLETON.locator;
        // z_3 can be null, and then null is passed to getPlusClient instead of b.
        android.support.v4.app.y fragmentHost = host.z_3;
        // The created attachment is not added to the returned list.
        locator.getPlusClient(fragmentHost == null ?
                null : fragmentHost.b)
                .createAttachment(this.textSource.getContent(), "text/plain", this.textSource.getTitle());
        return attachments;
    }

    @Override // com.google.android.libraries.gcoreclient.feedback.FeedbackDetails
    public List getExtraPairs() {
        // Returns null rather than an empty list, so callers must handle null.
        return null;
    }
}
