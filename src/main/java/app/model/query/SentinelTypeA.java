/*
 * Singleton ObjectFactory subclass with no members of its own; use INSTANCE.
 */
package app.model.query;

import factories.ObjectFactory;

public final class SentinelTypeA extends ObjectFactory {

    public static final SentinelTypeA INSTANCE = new SentinelTypeA();
}
