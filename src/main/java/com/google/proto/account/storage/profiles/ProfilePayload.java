/*
 * ProfilePayload is a message class with public fields value, id and kind, and
 * ProfilePayloadBuilder as its builder. Method a switches on serial - 1. Cases 0 and 1 read and
 * set the memoized byte. Case 2 builds a du from DEFAULT_INSTANCE with an array of three strings
 * and 28 class literals. Cases 3 to 5 return a new instance, a new builder or the default, and
 * case 6 lazily creates PARSER. The static block puts DEFAULT_INSTANCE into bk.ag_2 when the class
 * loads.
 */
package com.google.proto.account.storage.profiles;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.cache.store.entries.CacheEntry;
import com.google.events.api.common.EventRecord;
import com.google.events.api.common.EventSummary;
import com.google.proto.common.base.CommonAttributes;
import com.google.proto.common.extensions.core.types.ExtensionType;
import com.google.proto.inbound.responses.EmptyResponse;
import com.google.proto.payloads.PayloadSummary;
import com.google.proto.payloads.basic.FlagPayload;
import com.google.proto.payloads.basic.NumberPayload;
import com.google.proto.payloads.basic.TextPayload;
import com.google.proto.payloads.content.ContentBody;
import com.google.proto.payloads.content.ContentSection;
import com.google.proto.payloads.content.blocks.Block;
import com.google.proto.payloads.content.blocks.BlockList;
import com.google.proto.payloads.content.blocks.BlockStyle;
import com.google.proto.payloads.content.cards.CardContent;
import com.google.proto.payloads.content.details.DetailContent;
import com.google.proto.payloads.content.entries.EntryGroup;
import com.google.proto.payloads.content.entries.EntryHeader;
import com.google.proto.payloads.content.entries.EntryItem;
import com.google.proto.payloads.content.entries.EntryLink;
import com.google.proto.payloads.content.entries.EntryList;
import com.google.proto.payloads.descriptors.PayloadDescriptor;
import com.google.proto.payloads.extra.ExtraPayload;
import com.google.shared.metadata.Metadata;
import com.google.shared.values.Value;
import com.google.shared.values.ValueList;

public final class ProfilePayload extends bk<ProfilePayload, ProfilePayloadBuilder> implements dh {
	/**
	 * Declared as Object, so it can hold a value of any type; it starts null.
	 */
	public Object value;
	/**
	 * Explicitly starts at 0, the same value an unset int field would have.
	 */
	public int id = 0;
	/**
	 * Static initializers run in text order, so this is assigned before the static block runs; the
	 * put there relies on it being non-null.
	 */
	public static final ProfilePayload DEFAULT_INSTANCE = new ProfilePayload();
	public int kind;
	private static volatile dp<ProfilePayload> PARSER;
	/**
	 * A value of 2 means case 1 has not run yet. After a(2, null) it is 0, and a(1, x) then
	 * returns 0.
	 */
	private byte memoizedIsInitialized = 2;

	private ProfilePayload() {
	}

	// Message operations: initialization flag, message info, new instance, builder, default instance, parser.
	@Override
	protected final Object a(int serial, Object arg) {
		Object result;
		int n = serial - 1;
		if (serial == 0) {
			// Serial 0 raises a NullPointerException before the switch; serials 1 to 7 map to
			// cases 0 to 6.
			throw null;
		}
				
		label262: {
			switch (n) {
				case 0:
					result = this.memoizedIsInitialized;
					break label262;
				case 1:
					this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
					result = null;
					break label262;
				case 2:
					// The array is rebuilt on every call to this case. Among its classes,
					// ProfileList leads to ProfileContainer, whose payload field leads back to
					// ProfilePayload itself.
					Object[] objects = new Object[] { "", "", "", ProfileList.class, CacheEntry.class, TextPayload.class,
							ExtraPayload.class, PayloadDescriptor.class, CardContent.class, NumberPayload.class,
							DetailContent.class, ValueList.class, Value.class, FlagPayload.class, ExtensionType.class,
							PayloadSummary.class, EntryGroup.class, EntryLink.class, EntryHeader.class, EntryItem.class,
							ContentSection.class, Block.class, BlockList.class, EventRecord.class, EntryList.class,
							BlockStyle.class, Metadata.class, CommonAttributes.class, ContentBody.class,
							EventSummary.class, EmptyResponse.class };
					return new du(DEFAULT_INSTANCE,
							"", objects);
				case 3:
					result = new ProfilePayload();
					break label262;
				case 4:
					result = new ProfilePayloadBuilder();
					break label262;
				case 5:
					result = DEFAULT_INSTANCE;
					break label262;
				case 6:
					// A PARSER that is already set is handed back by the return below without
					// locking. A missing one is created under the class lock and returned through
					// the labeled break.
					result = PARSER;
					if (result == null) {
						Class lock = ProfilePayload.class;
						synchronized (lock) {
							result = PARSER;
							if (result == null) {
								result = PARSER = new bm(DEFAULT_INSTANCE);
								break label262;
							}
						}
					}

					return result;
				default:
					throw new UnsupportedOperationException();
			}
		}

		return result;
	}

	static {
		bk.ag_2.put(ProfilePayload.class, DEFAULT_INSTANCE);
	}
}
