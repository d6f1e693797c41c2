// Stand-in for LitePal (not served by any registry): base class of stored models, saving, updating and deleting the object's own row, written from this project's calls.
package org.litepal.crud;

import android.database.SQLException;

import java.util.List;

public class LitePalSupport {
    /** Row id of this object, 0 while unsaved; a model's own id field takes precedence. */
    long baseObjId;

    /** Inserts the object, or updates its row if it was saved before. false when the database refuses it. */
    public boolean save() {
        // Only SQLException gives false in this stub; LitePal's save() returns false on any
        // exception.
        try {
            ModelTable.of(getClass()).save(this);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * conditions[0] is a WHERE clause with ? placeholders, the rest its arguments. When rows match,
     * they are all updated with this object's values and the object takes the first one's id;
     * otherwise (or with no conditions) this is save().
     */
    public boolean saveOrUpdate(String... conditions) {
        try {
            ModelTable table = ModelTable.of(getClass());
            List<Long> ids = conditions.length == 0 ? null : table.ids(conditions);
            if (ids == null || ids.isEmpty()) {
                table.save(this);
            } else {
                table.update(this, conditions);
                table.setRowId(this, ids.get(0));
            }
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    /** Deletes this object's row; returns the number of rows deleted (0 when never saved). */
    public int delete() {
        ModelTable table = ModelTable.of(getClass());
        long id = table.rowId(this);
        if (id <= 0) {
            return 0;
        }
        int count = table.deleteWhere(new String[]{"id = ?", String.valueOf(id)});
        table.setRowId(this, 0);
        return count;
    }
}
