package app.location;

/** What a RecursiveRadioGroup tells when its checked button changes (the group reads its owner). */
public interface CheckedChangeListener {
}
