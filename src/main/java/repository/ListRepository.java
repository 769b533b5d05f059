package repository;

import cache.ListStore;

/** Gives access to the list store that results are cached in. */
public final class ListRepository {
    public final Object store;

    public ListRepository(ListStore store) {
        this.store = store;
    }
}
