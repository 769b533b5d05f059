package tilesource;

/** A source of map tiles, made by a TileSourceFactory. */
public interface TileSource {
}
