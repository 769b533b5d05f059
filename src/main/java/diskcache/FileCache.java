/*
 * Keeps responses for the network queue as one file per key: a binary header (marker, key, etag,
 * dates, expiry times, response headers) followed by the body. initialize must run first, to
 * rebuild the in-memory index from the files. get and put then consult and update that index.
 * Every index change goes through putEntry or removeEntry, so totalSize stays the sum of the
 * indexed body sizes. Once a put reaches the limit, the least recently used entries are dropped.
 * All public operations except getFileForKey are synchronized on the cache.
 */
package diskcache;

import android.os.SystemClock;

import com.android.volley.Cache;
import com.android.volley.Header;

import netcore.QueueLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Response cache kept as one file per key in a directory. The index of entries (without their
 * bodies) is held in memory in access order; when the total size passes the limit the least
 * recently used files are deleted until it is under 90% of the limit.
 */
public final class FileCache implements Cache {
    /**
     * The default limit: 5 MiB, or 5,242,880 bytes.
     */
    public static final int DEFAULT_DISK_USAGE_BYTES = 5 * 1024 * 1024;
    /**
     * Pruning goes on until the total is below 90% of the limit, 4,718,592 bytes by default. This
     * leaves headroom, so the next puts do not each start a prune.
     */
    private static final float HYSTERESIS_FACTOR = 0.9f;
    /**
     * Written first in every file; readHeader rejects a file that does not start with it.
     */
    private static final int CACHE_MAGIC = 0x20150306;

    /** Key to header of the cached entry, least recently used first. */
    public final Map<String, CacheHeader> entries = new LinkedHashMap<>(16, .75f, true);
    /**
     * The sum of the body sizes in the index; header bytes are not counted.
     */
    public long totalSize = 0;
    public final DirectorySource directorySource;
    public final int maxCacheSizeInBytes;

    public FileCache(DirectorySource directorySource, int maxCacheSizeInBytes) {
        this.directorySource = directorySource;
        this.maxCacheSizeInBytes = maxCacheSizeInBytes;
    }

    public FileCache(DirectorySource directorySource) {
        this(directorySource, DEFAULT_DISK_USAGE_BYTES);
    }

    /** What the index keeps about one entry: everything but the body. */
    public static final class CacheHeader {
        public long size;
        public final String key;
        public final String etag;
        public final long serverDate;
        public final long lastModified;
        public final long ttl;
        public final long softTtl;
        public final List<Header> allResponseHeaders;

        CacheHeader(String key, String etag, long serverDate, long lastModified, long ttl, long softTtl, List<Header> headers) {
            this.key = key;
            // An absent etag is written as an empty string, and reading that back turns it into
            // null again.
            this.etag = "".equals(etag) ? null : etag;
            this.serverDate = serverDate;
            this.lastModified = lastModified;
            this.ttl = ttl;
            this.softTtl = softTtl;
            this.allResponseHeaders = headers;
        }

        CacheHeader(String key, Entry entry) {
            this(key, entry.etag, entry.serverDate, entry.lastModified, entry.ttl, entry.softTtl, headersOf(entry));
        }

        Entry toCacheEntry(byte[] data) {
            Entry e = new Entry();
            e.data = data;
            e.etag = etag;
            e.serverDate = serverDate;
            e.lastModified = lastModified;
            e.ttl = ttl;
            e.softTtl = softTtl;
            // Case-insensitive map for header look-ups. When a name repeats, the last value wins
            // here, while the full list keeps every value.
            Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Header header : allResponseHeaders) {
                map.put(header.getName(), header.getValue());
            }
            e.responseHeaders = map;
            e.allResponseHeaders = new ArrayList<>(allResponseHeaders);
            return e;
        }

        void writeHeader(DataOutputStream os) throws IOException {
            os.writeInt(CACHE_MAGIC);
            os.writeUTF(key);
            os.writeUTF(etag == null ? "" : etag);
            os.writeLong(serverDate);
            os.writeLong(lastModified);
            os.writeLong(ttl);
            os.writeLong(softTtl);
            os.writeInt(allResponseHeaders.size());
            for (Header header : allResponseHeaders) {
                os.writeUTF(header.getName());
                os.writeUTF(header.getValue());
            }
        }

        /**
         * Reads the fields in the same order writeHeader writes them. A short or foreign file ends
         * in an IOException, which the callers treat as a broken entry.
         */
        static CacheHeader readHeader(DataInputStream is) throws IOException {
            if (is.readInt() != CACHE_MAGIC) {
                throw new IOException("not a cache file");
            }
            String key = is.readUTF();
            String etag = is.readUTF();
            long serverDate = is.readLong();
            long lastModified = is.readLong();
            long ttl = is.readLong();
            long softTtl = is.readLong();
            int count = is.readInt();
            List<Header> headers = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                headers.add(new Header(is.readUTF(), is.readUTF()));
            }
            return new CacheHeader(key, etag, serverDate, lastModified, ttl, softTtl, headers);
        }
    }

    /**
     * Prefers the full header list, else builds one from the map; with neither, the entry is
     * stored with no headers.
     */
    static List<Header> headersOf(Entry entry) {
        if (entry.allResponseHeaders != null) {
            return entry.allResponseHeaders;
        }
        List<Header> headers = new ArrayList<>();
        if (entry.responseHeaders != null) {
            for (Map.Entry<String, String> header : entry.responseHeaders.entrySet()) {
                headers.add(new Header(header.getKey(), header.getValue()));
            }
        }
        return headers;
    }

    @Override
    public synchronized Entry get(String key) {
        // A key not in the index is a miss without touching the disk. The look-up also marks the
        // entry as the most recently used.
        CacheHeader entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        File file = getFileForKey(key);
        try (DataInputStream is = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            CacheHeader entryOnDisk = CacheHeader.readHeader(is);
            if (!key.equals(entryOnDisk.key)) {
                // Two keys share a file name: the file holds the other one.
                QueueLog.debug("%s: key=%s, found=%s", file.getAbsolutePath(), key, entryOnDisk.key);
                // Only the index entry is dropped; the file stays, since it holds the other key's
                // data.
                removeEntry(key);
                return null;
            }
            // The body length comes from the index. A file shorter than that makes readFully fail,
            // and the catch below removes the entry.
            byte[] data = new byte[(int) (entry.size)];
            is.readFully(data);
            return entry.toCacheEntry(data);
        } catch (IOException e) {
            QueueLog.debug("%s: %s", file.getAbsolutePath(), e.toString());
            remove(key);
            return null;
        }
    }

    /** Reads the headers of every file in the directory into the index; creates the directory. */
    @Override
    public synchronized void initialize() {
        File rootDirectory = directorySource.getDirectory();
        // A directory that had to be created is empty, so there is nothing to index.
        if (!rootDirectory.exists()) {
            if (!rootDirectory.mkdirs()) {
                QueueLog.error("Unable to create cache dir %s", rootDirectory.getAbsolutePath());
            }
            return;
        }
        File[] files = rootDirectory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            try (DataInputStream is = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
                CacheHeader entry = CacheHeader.readHeader(is);
                // The bytes left after the header are taken as the body size, the same measure put
                // records.
                entry.size = is.available();
                putEntry(entry.key, entry);
            } catch (IOException e) {
                // Files that cannot be read as cache files are deleted, so no file takes space
                // outside the size count.
                file.delete();
            }
        }
    }

    @Override
    public synchronized void invalidate(String key, boolean fullExpire) {
        Entry entry = get(key);
        if (entry != null) {
            // A zero softTtl makes the entry need a refresh, and fullExpire also zeroes ttl so the
            // entry counts as expired. The changed entry is then written back through put.
            entry.softTtl = 0;
            if (fullExpire) {
                entry.ttl = 0;
            }
            put(key, entry);
        }
    }

    @Override
    public synchronized void put(String key, Entry entry) {
        // Skips an entry only when it would push the total over the limit and is itself over 90%
        // of the limit. With the default limit, a 5,000,000-byte body is dropped once more than
        // 242,880 bytes are already stored. A 1,000,000-byte body is always stored, and pruning
        // makes room.
        if (totalSize + entry.data.length > maxCacheSizeInBytes && entry.data.length > maxCacheSizeInBytes * HYSTERESIS_FACTOR) {
            return;
        }
        File file = getFileForKey(key);
        File rootDirectory = directorySource.getDirectory();
        if (!rootDirectory.exists() && !rootDirectory.mkdirs()) {
            QueueLog.error("Unable to create cache dir %s", rootDirectory.getAbsolutePath());
            return;
        }
        try (DataOutputStream os = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            CacheHeader e = new CacheHeader(key, entry);
            e.writeHeader(os);
            os.write(entry.data);
            // The recorded size is the body length only, matching what initialize reads back.
            e.size = entry.data.length;
            // The file is closed before it is indexed, so it is complete on disk by the time get
            // can find it.
            os.close();
            putEntry(key, e);
            pruneIfNeeded();
        } catch (IOException e) {
            // A failed write can leave a partial file, which is deleted; the index is not updated
            // by this put.
            if (!file.delete()) {
                QueueLog.debug("Could not clean up file %s", file.getAbsolutePath());
            }
        }
    }

    @Override
    public synchronized void remove(String key) {
        // The index entry is dropped even when the file could not be deleted.
        boolean deleted = getFileForKey(key).delete();
        removeEntry(key);
        if (!deleted) {
            QueueLog.debug("Could not delete cache entry for key=%s", key);
        }
    }

    @Override
    public synchronized void clear() {
        File[] files = directorySource.getDirectory().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        entries.clear();
        totalSize = 0;
        QueueLog.debug("Cache cleared.");
    }

    /** The file name is made of the hash codes of the key's two halves. */
    public File getFileForKey(String key) {
        // For "abcd" the halves are "ab" and "cd", whose hash codes 3105 and 3169 give the name
        // "31053169". An odd length puts the extra character in the second half.
        int firstHalfLength = key.length() / 2;
        String localFilename = String.valueOf(key.substring(0, firstHalfLength).hashCode());
        localFilename += String.valueOf(key.substring(firstHalfLength).hashCode());
        return new File(directorySource.getDirectory(), localFilename);
    }

    private void pruneIfNeeded() {
        // Nothing is pruned while the total is below the limit.
        if (totalSize < maxCacheSizeInBytes) {
            return;
        }
        long before = totalSize;
        int prunedFiles = 0;
        long startTime = SystemClock.elapsedRealtime();
        // The access-ordered map iterates least recently used first, so the oldest entries are
        // deleted first. At 5,300,000 bytes with the default limit, entries are deleted until the
        // total is under 4,718,592.
        Iterator<Map.Entry<String, CacheHeader>> iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            CacheHeader e = iterator.next().getValue();
            getFileForKey(e.key).delete();
            totalSize -= e.size;
            iterator.remove();
            prunedFiles++;
            if (totalSize < maxCacheSizeInBytes * HYSTERESIS_FACTOR) {
                break;
            }
        }
        QueueLog.debug("pruned %d files, %d bytes, %d ms", prunedFiles, (totalSize - before), SystemClock.elapsedRealtime() - startTime);
    }

    private void putEntry(String key, CacheHeader entry) {
        // Replacing a key subtracts the old size first, so the key is not counted twice. The put
        // also moves the key to the most recently used end.
        CacheHeader old = entries.get(key);
        if (old != null) {
            totalSize -= old.size;
        }
        totalSize += entry.size;
        entries.put(key, entry);
    }

    private void removeEntry(String key) {
        // Removing a key that is not in the index changes nothing.
        CacheHeader removed = entries.remove(key);
        if (removed != null) {
            totalSize -= removed.size;
        }
    }
}
