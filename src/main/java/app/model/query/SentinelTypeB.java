/*
 * Singleton ObjectFactory subclass with no members of its own; use INSTANCE.
 */
package app.model.query;

import factories.ObjectFactory;

public final class SentinelTypeB extends ObjectFactory {

    public static final SentinelTypeB INSTANCE = new SentinelTypeB();
}
