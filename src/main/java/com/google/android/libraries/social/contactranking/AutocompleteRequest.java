/*
 * A protobuf-lite message that carries an autocomplete query, a request type, a result limit, two
 * inclusion flags and two repeated lists holding Identifier2 and Attributes elements. The
 * protobuf-lite runtime drives it through the dispatch method a, which maps an integer code to the
 * memoized initialization byte, the raw message schema, a new instance, a new KeyBuilder, the
 * shared default instance or a lazily built parser. The static initializer creates the default
 * instance and registers it in defaultInstanceMap so the runtime can look it up by class.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class AutocompleteRequest extends GeneratedMessageLite<AutocompleteRequest, KeyBuilder> implements MessageLiteOrBuilder
{
	public String query;
	public int requestType;
	public int maxResults;
	public boolean includeContacts;
	public boolean includeAvatars;
	public Internal.ProtobufList<Identifier2> entries;
	public Internal.ProtobufList<Attributes> sources;
	public static final AutocompleteRequest defaultInstance;
	/**
	 * Volatile so a parser published by one thread in the double-checked block below is seen fully
	 * built by other threads.
	 */
	private static volatile Parser<AutocompleteRequest> parser;

	private AutocompleteRequest()
	{
		this.query = "";
		// Both lists start as the shared ProtobufArrayList.EMPTY_LIST, cast through the raw type
		// because that constant is not typed to these element classes.
		this.entries = (Internal.ProtobufList<Identifier2>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
		this.sources = (Internal.ProtobufList<Attributes>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
	}

	@Override
	protected final Object a(final int method, final Object argument)
	{
		// Zero is not a valid method code.
		if (method == 0)
		{
			// Throwing null raises a NullPointerException.
			throw null;
		}
		// Codes are shifted down by one, so code 1 reaches case 0, code 7 reaches case 6, and
		// anything above 7 reaches the UnsupportedOperationException.
		switch (method - 1)
		{
		case 0:
		{
			return (byte) 1;
		}

		case 1:
		{
			return null;
		}

		case 2:
		{
			// Schema objects for RawMessageInfo, with the two repeated fields' element classes at
			// positions 6 and 8.
			final Object[] objects = new Object[9];
			objects[0] = "";
			objects[1] = "";
			objects[2] = "";
			objects[3] = "";
			objects[4] = "";
			objects[5] = "";
			objects[6] = Identifier2.class;
			objects[7] = "";
			objects[8] = Attributes.class;
			return new RawMessageInfo(AutocompleteRequest.defaultInstance, "", objects);
		}

		case 3:
		{
			return new AutocompleteRequest();
		}

		case 4:
		{
			return new KeyBuilder();
		}

		case 5:
		{
			return AutocompleteRequest.defaultInstance;
		}

		case 6:
		{
			// Double-checked locking: the unsynchronized read avoids the lock once a parser
			// exists, and the second read inside the lock stops two threads from each creating
			// one.
			Parser<AutocompleteRequest> result = AutocompleteRequest.parser;
			if (result == null)
			{
				synchronized (AutocompleteRequest.class)
				{
					result = AutocompleteRequest.parser;
					if (result == null)
					{
						final GeneratedMessageLite.DefaultInstanceBasedParser<AutocompleteRequest> created =
								new GeneratedMessageLite.DefaultInstanceBasedParser<>(AutocompleteRequest.defaultInstance);
						result = created;
						AutocompleteRequest.parser = created;
					}
				}
			}
			return result;
		}

		default:
		{
			throw new UnsupportedOperationException();
		}
		}
	}

	static
	{
		AutocompleteRequest.defaultInstanceMap.put(AutocompleteRequest.class, defaultInstance = new AutocompleteRequest());
	}
}
