/*
 * Builder type that passes ContactRecord.DEFAULT_INSTANCE to bl. Its package-private constructor
 * is called from ContactRecord.a(5).
 */
package app.event.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContactRecordBuilder extends bl<ContactRecord, ContactRecordBuilder> implements dh
{

    ContactRecordBuilder()
    {
        super(ContactRecord.DEFAULT_INSTANCE);
    }
}
