package app.util2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.event.model.Event;

/**
 * The events store. ContentTable keeps one row per event, its columns in the order MonthFragment
 * reads them by position: id, text (the event's location), time (createdAt in ms), startMinute
 * (the colour's index in array_color), color (the colour value) and priority (1 = alarm on).
 * An event's sequence is its row id.
 */
public class EventDatabase extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "content_database.db";
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE_CONTENT = "ContentTable";
    public static final String KEY_ID = "id";
    public static final String KEY_TEXT = "text";
    public static final String KEY_TIME = "time";
    public static final String KEY_START_MINUTE = "startMinute";
    public static final String KEY_COLOR = "color";
    public static final String KEY_PRIORITY = "priority";

    public EventDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_CONTENT + " ("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_TEXT + " TEXT, "
                + KEY_TIME + " INTEGER, "
                + KEY_START_MINUTE + " INTEGER, "
                + KEY_COLOR + " INTEGER, "
                + KEY_PRIORITY + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTENT);
        onCreate(db);
    }

    /** The row's columns from the event; the id is left to AUTOINCREMENT. */
    private ContentValues toValues(Event event) {
        ContentValues values = new ContentValues();
        values.put(KEY_TEXT, event.location == null ? "" : event.location);
        values.put(KEY_TIME, event.createdAt);
        values.put(KEY_START_MINUTE, event.startMinute);
        values.put(KEY_COLOR, event.color);
        values.put(KEY_PRIORITY, event.priority);
        return values;
    }

    /** Inserts the event as a new row and returns its id (-1 on failure). */
    public long addEvent(Event event) {
        return getWritableDatabase().insert(TABLE_CONTENT, null, toValues(event));
    }

    /** Stores only the alarm state (priority) of the row whose id is event.sequence. */
    public int updateAlarm(Event event) {
        ContentValues values = new ContentValues();
        values.put(KEY_PRIORITY, event.priority);
        return getWritableDatabase().update(TABLE_CONTENT, values, KEY_ID + " = ?",
                new String[]{String.valueOf(event.sequence)});
    }

    /** Stores text, time, colour and alarm of the row whose id is event.sequence. */
    public int updateEvent(Event event) {
        return getWritableDatabase().update(TABLE_CONTENT, toValues(event), KEY_ID + " = ?",
                new String[]{String.valueOf(event.sequence)});
    }

    public int deleteEvent(int id) {
        return getWritableDatabase().delete(TABLE_CONTENT, KEY_ID + " = ?",
                new String[]{String.valueOf(id)});
    }

    /** Every event whose colour value is color, oldest time first. */
    public List<Event> getEventsByColor(int color) {
        List<Event> events = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_CONTENT,
                new String[]{KEY_ID, KEY_TEXT, KEY_TIME, KEY_START_MINUTE, KEY_COLOR, KEY_PRIORITY},
                KEY_COLOR + " = ?", new String[]{String.valueOf(color)},
                null, null, KEY_TIME + " ASC, " + KEY_ID + " ASC");
        try {
            while (cursor.moveToNext()) {
                Event event = new Event();
                event.sequence = cursor.getInt(0);
                event.location = cursor.isNull(1) ? "" : cursor.getString(1);
                event.createdAt = cursor.getLong(2);
                event.startMinute = cursor.getInt(3);
                event.color = cursor.getInt(4);
                event.priority = cursor.getInt(5);
                events.add(event);
            }
        } finally {
            cursor.close();
        }
        return events;
    }
}
