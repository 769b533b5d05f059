// Stands in for a renamed greenDAO class: WhereCondition.PropertyCondition (greenDAO 3), a
// "property op ?" condition with its value bound as a parameter.
package query;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

public final class FieldCondition extends WhereCondition.PropertyCondition {
    public FieldCondition(Property property, String op, Object value) {
        super(property, op, value);
    }
}
