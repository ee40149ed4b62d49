/*
 * Table access for the local event queue, with single and batch inserts, deletes and reads. The
 * two default methods only forward to insert(List) and deleteById, so an implementation supplies
 * just the abstract methods.
 */
package analytics.event;

import java.util.List;

/** The local event queue's table access; the Room implementation is analytics.TrackEventDao. */
public interface RecordDao {
    void insert(TrackEvent event);

    void insert(List<TrackEvent> eventList);

    int deleteAll(List<TrackEvent> eventList);

    void deleteById(long eventId);

    List<TrackEvent> getAll();

    TrackEvent first();

    TrackEvent last();

    int count();

    List<TrackEvent> take(int limit);

    default void insertAll(List<TrackEvent> eventList) {
        insert(eventList);
    }

    default void delete(long eventId) {
        deleteById(eventId);
    }
}
