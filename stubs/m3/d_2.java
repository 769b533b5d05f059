// Stand-in for a disk LRU cache's bookkeeping (as in the DiskLruCache that Glide serves, whose
// members are private there): entry sizes in access order, a journal writer, and the count of
// journal lines that a rebuild would drop.
package m3;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class d_2 {
    /** Journal writer; null once the cache is closed. */
    public Writer i;
    /** Journal lines that no longer describe a live entry. */
    public int k;
    public final long maxSize;
    public long size;
    public final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(0, 0.75f, true);

    public d_2(Writer journal, long maxSize) {
        this.i = journal;
        this.maxSize = maxSize;
    }

    /** Drops least recently used entries until the size fits. */
    public void w() throws IOException {
        Iterator<Map.Entry<String, Long>> it = entries.entrySet().iterator();
        while (size > maxSize && it.hasNext()) {
            Map.Entry<String, Long> eldest = it.next();
            size -= eldest.getValue();
            it.remove();
            k++;
            if (i != null) i.write("REMOVE " + eldest.getKey() + "\n");
        }
    }

    /** True when the journal holds at least 2000 redundant lines and more of them than entries. */
    public boolean m() {
        return k >= 2000 && k >= entries.size();
    }

    /** Rewrites the journal with one line per live entry. */
    public void t() throws IOException {
        if (i == null) return;
        for (Map.Entry<String, Long> e : entries.entrySet()) {
            i.write("CLEAN " + e.getKey() + " " + e.getValue() + "\n");
        }
        i.flush();
    }
}
