/*
 * Builder for ContentCard, seeded with its shared default instance and created by case 4 of
 * ContentCard's operation method.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContentCardBuilder extends GeneratedMessageLite.Builder<ContentCard, ContentCardBuilder>
implements MessageLiteOrBuilder {
	    ContentCardBuilder() {
	        super(ContentCard.defaultInstance);
	    }
}
