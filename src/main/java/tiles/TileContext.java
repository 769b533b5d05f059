package tiles;

/** What a TileSourceFactory builds a tile source for (see TileSourceFactory.createSource). */
public interface TileContext {
}
