package switzerland.aym.zr.com.switzerlandpapers.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite helper for one table of saved papers, with rows keyed by id and filtered by kind.
 */
public class DataClass extends SQLiteOpenHelper {
    private static final int DB_VERSION = 1;
    private static final String DB_NAME = "NEW_PAPAERS";
    private static final String TABLENM = "PAPAERS";
    private static final String ID = "id";
    private static final String NAME = "name";
    private static final String URL = "url";
    private static final String KIND = "kind";
    private static final String MR = "mr";

    public DataClass(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // All four text columns are not null, so writing a null name, url, kind or mr fails. The
        // INTEGER primary key id also serves as the rowid.
        String MAINCREATE = " CREATE TABLE IF NOT EXISTS " + TABLENM + "(" + ID
                + " INTEGER primary key," + NAME + " text not null," + URL
                + " text not null," + KIND + " text not null," + MR + " text not null" + ")";
        sqLiteDatabase.execSQL(MAINCREATE);

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * insert returns -1 instead of throwing when a constraint fails, such as a duplicate id or a
     * null column, so a rejected row leaves no trace here.
     */
    public void addPaper(int id, String Name, String Url, String kind, String mr) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ID, id);
        values.put(NAME, Name);
        values.put(URL, Url);
        values.put(KIND, kind);
        values.put(MR, mr);
        db.insert(TABLENM, null, values);
        // The database is closed after every write and reopened by the next call.
        db.close();

    }

    /**
     * Rewrites every column of the row with this id. An id with no row changes nothing.
     */
    public void updatePaper(int id, String Name, String Url, String kind, String mr) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ID, id);
        values.put(NAME, Name);
        values.put(URL, Url);
        values.put(KIND, kind);
        values.put(MR, mr);
        db.update(TABLENM, values, ID + "=?", new String[]{String.valueOf(id)});
        db.close();
    }

    /**
     * Deletes the row with this id. An unknown id is a no-op.
     */
    public void deletePaper(int id) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLENM, ID + "=?", new String[]{String.valueOf(id)});
        db.close();
    }


    /**
     * Returns rows whose kind equals the argument exactly. The list is empty when nothing matches
     * or when reading throws, since the exception is swallowed.
     */
    public List<NewsClass> getPaperListNational(String kind) {
        List<NewsClass> newsClassList = new ArrayList<>();
        String selectAll = "SELECT * FROM " + TABLENM + " where kind=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectAll, new String[]{String.valueOf(kind)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    NewsClass news = new NewsClass();
                    // Columns are matched by name, not position, so table column order does not
                    // matter and unknown columns are ignored.
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        String columnName = cursor.getColumnName(i);
                        if (columnName.equalsIgnoreCase(ID)) {
                            news.setId(cursor.getInt(i));
                        } else if (columnName.equalsIgnoreCase(URL)) {
                            news.setUrl(cursor.getString(i));
                        } else if (columnName.equalsIgnoreCase(NAME)) {
                            news.setName(cursor.getString(i));
                        } else if (columnName.equalsIgnoreCase(MR)) {
                            news.setMr(cursor.getString(i));
                        } else if (columnName.equalsIgnoreCase(KIND)) {
                            news.setKind(cursor.getString(i));
                        }
                    }
                    newsClassList.add(news);
                } while (cursor.moveToNext());
            }
        } catch (Exception ignored) {

        }
        cursor.close();
        db.close();

        return newsClassList;
    }

    /**
     * Same column mapping as getPaperListNational, but over every row.
     */
    public List<NewsClass> getPaperList() {
        List<NewsClass> newsClassList = new ArrayList<>();
        String selectAll = "SELECT * FROM " + TABLENM;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectAll, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    NewsClass news = new NewsClass();
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        String columnName = cursor.getColumnName(i);
                        if (columnName.equalsIgnoreCase(ID)) {
                            news.setId(cursor.getInt(i));
                        } else if (columnName.equalsIgnoreCase(URL)) {
                            news.setUrl(cursor.getString(i));
                        } else if (columnName.equalsIgnoreCase(NAME)) {
                            news.setName(cursor.getString(i));
                        } else if (columnName.equalsIgnoreCase(MR)) {
                            news.setMr(cursor.getString(i));
                        } else if (columnName.equalsIgnoreCase(KIND)) {
                            news.setKind(cursor.getString(i));
                        }
                    }
                    newsClassList.add(news);
                } while (cursor.moveToNext());
            }
        } catch (Exception ignored) {

        }
        cursor.close();
        db.close();

        return newsClassList;

    }
}
