package callbacks;

import places.PlaceClickListener;

/**
 * What SearchLocationAdapter reports its rows to: the place-listing screen.
 */
public interface SearchLocationListener extends PlaceClickListener {
}
