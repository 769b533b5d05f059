/*
 * A single-method factory that builds a TileSource from a key, a context, two ints and a map.
 */
package tiles;

import java.util.Map;

import tilesource.TileSource;

public interface TileSourceFactory {

	TileSource createSource( String key,
                         TileContext context,
                         int baseAssets,
                         int name,
                         Map extraAssets );
}
