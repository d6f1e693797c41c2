// Stand-in for LitePal (not served by any registry): a query built from where/order and run with findFirst, written from this project's calls.
package org.litepal;

import org.litepal.crud.ModelTable;

import java.util.List;

public class FluentQuery {
    private String[] conditions;
    private String orderBy;

    FluentQuery() {
    }

    /** conditions[0] is the WHERE clause with ? placeholders, the rest are its arguments. */
    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    /** An ORDER BY term such as "lasttime desc". */
    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    /** The first matching row, or null when there is none. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> rows = ModelTable.of(modelClass).query(conditions, orderBy, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }
}
