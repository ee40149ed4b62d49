/*
 * Room database whose single entity is TrackEvent at schema version 1, with the getTrackEventDao
 * body generated by Room.
 */
package cn.solroto.api.db;

import analytics.event.RecordDao;
import analytics.event.TrackEvent;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/** The local event queue's database; Room's implementation is TrackEventStubDB_Impl. */
@Database(entities = {TrackEvent.class}, version = 1, exportSchema = false)
public abstract class TrackEventStubDB extends RoomDatabase {
    public abstract RecordDao getTrackEventDao();

    // Alias that returns exactly what getTrackEventDao returns.
    public RecordDao recordDao() {
        return getTrackEventDao();
    }
}
