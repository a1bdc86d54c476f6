// Stand-in for LitePal's entry point: one SQLite file (litepal.db), a table per model class,
// columns from the model's fields, rows read and written by reflection.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike LitePal, which takes its database name, version and model list from litepal.xml and maps
 * many field types, this keeps only String and int fields, always uses the file litepal.db, and
 * creates each table on first use with CREATE TABLE IF NOT EXISTS, so a field added to a model
 * after its table exists never gets a column.
 */
public class LitePal {
    private static Context context;
    private static SQLiteDatabase db;

    public static void initialize(Context c) {
        context = c.getApplicationContext();
        if (db != null) {
            db.close();
            db = null;
        }
    }

    public static int update(Class<?> cls, ContentValues cv, long id) {
        return db().update(table(cls), cv, "id = ?", new String[]{String.valueOf(id)});
    }

    public static <T> List<T> findAll(Class<T> cls) {
        List<T> list = new ArrayList<>();
        List<Field> fields = fields(cls);
        try (Cursor c = db().query(table(cls), null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                T model = cls.getDeclaredConstructor().newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (f.getType() == String.class) {
                        f.set(model, c.getString(i));
                    } else {
                        f.setInt(model, c.getInt(i));
                    }
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    /** Used by LitePalSupport.save(): inserts the model's fields and writes the new row id back. */
    public static boolean insert(Object model) {
        ContentValues cv = new ContentValues();
        Field idField = null;
        try {
            for (Field f : fields(model.getClass())) {
                Object v = f.get(model);
                if (f.getName().equals("id")) {
                    idField = f;
                } else if (v == null) {
                    cv.putNull(f.getName());
                } else if (v instanceof String) {
                    cv.put(f.getName(), (String) v);
                } else {
                    cv.put(f.getName(), (Integer) v);
                }
            }
            long id = db().insert(table(model.getClass()), null, cv);
            if (id == -1) {
                return false;
            }
            if (idField != null) {
                idField.setInt(model, (int) id);
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static synchronized SQLiteDatabase db() {
        if (db == null) {
            db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        return db;
    }

    /** Creates the class's table if needed and returns its name. */
    private static String table(Class<?> cls) {
        String name = cls.getSimpleName().toLowerCase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(cls)) {
            if (!f.getName().equals("id")) {
                sql.append(", ").append(f.getName()).append(f.getType() == String.class ? " TEXT" : " INTEGER");
            }
        }
        db().execSQL(sql.append(')').toString());
        return name;
    }

    /** The stored fields: declared, non-static, non-transient, String/int, id included. */
    private static List<Field> fields(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Field f : cls.getDeclaredFields()) {
            int m = f.getModifiers();
            Class<?> t = f.getType();
            if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                    || (t != String.class && t != int.class)) {
                continue;
            }
            f.setAccessible(true);
            list.add(f);
        }
        return list;
    }
}
