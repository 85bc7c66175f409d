package app.event.model;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder type that passes Person.DEFAULT_INSTANCE to bl. Person.a(5) creates it.
 */
public final class PersonBuilder extends bl<Person, PersonBuilder> implements dh
{

    PersonBuilder()
    {
        super(Person.DEFAULT_INSTANCE);
    }
}
