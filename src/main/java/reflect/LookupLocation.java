package reflect;

/** Where a lookup comes from. */
public enum LookupLocation {
    FROM_JAVA_LOADER,
    NO_LOCATION_FROM_BACKEND
}
