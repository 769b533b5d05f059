package source;

import callback.DataCallback;

/** Looks up the weather service's location key for a place and reports through the callback. */
public interface LocationKeySource {
    void requestLocationKey(DataCallback callback);
}
