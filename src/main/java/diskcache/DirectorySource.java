package diskcache;

/**
 * Supplies the cache directory when it is first needed.
 */
public interface DirectorySource {
    java.io.File getDirectory();
}
