/*
 * Declares lookups keyed by Identifier that return a collection, record or detail, plus three
 * getters for raw Sets, so callers must cast elements.
 */
package app.model.query;

import java.util.Collection;
import java.util.Set;

import naming.Identifier;
import structure.MemberDetail;
import structure.MemberRecord;

public interface QueryResultSource {
    Set getActiveSet();
    Collection getCollectionFor(Identifier name);
    Set getCachedSet();
    MemberRecord getRecordFor(Identifier name);
    MemberDetail getDetailFor(Identifier name);
    Set getPendingSet();
}
