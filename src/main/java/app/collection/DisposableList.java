/*
 * Stores distinct non-null objects in a power-of-two array: an object's mixed hash picks its home
 * slot, and collisions probe forward to the next free slot. The table doubles once the count
 * reaches maxSize, and removal shifts later entries back so no probe chain has a gap.
 */
package app.collection;

/**
 * Open-addressing hash set of objects (linear probing, no nulls), for few items with cheap add
 * and remove. items is the backing table; empty slots are null.
 */
public final class DisposableList {
    private static final int INT_PHI = 0x9E3779B9;
    private final float loadFactor;
    private int mask;
    private int size;
    private int maxSize;
    public Object[] items;

    public DisposableList(int capacity) {
        this(capacity, 0.75f);
    }

    public DisposableList(int capacity, float loadFactor) {
        this.loadFactor = loadFactor;
        // Rounding to a power of two lets mask = length - 1 replace a modulo: capacity 10 gives 16
        // slots, mask 15, and maxSize 12 at load factor 0.75.
        int c = roundToPowerOfTwo(capacity);
        this.mask = c - 1;
        this.maxSize = (int) (loadFactor * c);
        this.items = new Object[c];
    }

    public boolean add(Object value) {
        final Object[] a = items;
        final int m = mask;
        int pos = mix(value.hashCode()) & m;
        Object curr = a[pos];
        if (curr != null) {
            if (curr.equals(value)) {
                return false;
            }
            for (;;) {
                pos = (pos + 1) & m;
                curr = a[pos];
                if (curr == null) {
                    break;
                }
                if (curr.equals(value)) {
                    return false;
                }
            }
        }
        a[pos] = value;
        // With 16 slots the 12th add reaches maxSize and doubles the table to 32, with a new limit
        // of 24.
        if (++size >= maxSize) {
            rehash();
        }
        return true;
    }

    public boolean remove(Object value) {
        Object[] a = items;
        int m = mask;
        int pos = mix(value.hashCode()) & m;
        Object curr = a[pos];
        if (curr == null) {
            return false;
        }
        if (curr.equals(value)) {
            return removeEntry(pos, a, m);
        }
        for (;;) {
            pos = (pos + 1) & m;
            curr = a[pos];
            if (curr == null) {
                return false;
            }
            if (curr.equals(value)) {
                return removeEntry(pos, a, m);
            }
        }
    }

    private boolean removeEntry(int pos, Object[] a, int m) {
        size--;
        int last;
        int slot;
        Object curr;
        for (;;) {
            last = pos;
            pos = (pos + 1) & m;
            for (;;) {
                curr = a[pos];
                if (curr == null) {
                    a[last] = null;
                    return true;
                }
                slot = mix(curr.hashCode()) & m;
                // An entry whose home slot lies cyclically outside (last, pos] may move into the
                // hole at last, and the hole moves on to the entry's old slot. An entry whose home
                // lies inside that range would become unreachable, so it stays. Example with mask
                // 7 and the hole at 3: an entry at 4 homed at 3 moves, while one homed at 4 stays.
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
                pos = (pos + 1) & m;
            }
            a[last] = curr;
        }
    }

    private void rehash() {
        Object[] a = items;
        int i = a.length;
        int newCap = i << 1;
        int m = newCap - 1;
        Object[] b = new Object[newCap];
        // Walks the old table downward and stops after size entries, so slots below the last one
        // found are never read.
        for (int j = size; j-- != 0; ) {
            while (a[--i] == null) {
                // skip empty slots
            }
            int pos = mix(a[i].hashCode()) & m;
            if (b[pos] != null) {
                for (;;) {
                    pos = (pos + 1) & m;
                    if (b[pos] == null) {
                        break;
                    }
                }
            }
            b[pos] = a[i];
        }
        this.mask = m;
        this.maxSize = (int) (newCap * loadFactor);
        this.items = b;
    }

    public int size() {
        return size;
    }

    private static int mix(int x) {
        // Folding the high half into the low half lets the high hash bits affect the slot, since &
        // mask keeps only the low bits.
        final int h = x * INT_PHI;
        return h ^ (h >>> 16);
    }

    private static int roundToPowerOfTwo(int value) {
        // Smallest power of two not below value, and at least 1: 10 gives 16, 16 gives 16, and 0
        // gives 1.
        return 1 << (32 - Integer.numberOfLeadingZeros(Math.max(1, value) - 1));
    }
}
