package factories;

/** Base of the shared sentinel objects (SentinelTypeA, SentinelTypeB): each has one instance, compared by identity. */
public abstract class ObjectFactory {
}
