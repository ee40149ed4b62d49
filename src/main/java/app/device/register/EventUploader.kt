package app.device.register

import analytics.event.TrackEventConverter
import analytics.event.TrackEventRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Sends the local event queue to the backend, oldest first, a batch at a time; a batch leaves the queue once the
 * backend has taken it, and stays for the next round when the upload fails.
 */
internal object EventUploader {
    const val BATCH_SIZE = 20
    const val INTERVAL_MS = 30_000L

    /** Uploads now, then every INTERVAL_MS while [scope] lives. */
    fun start(scope: CoroutineScope) = scope.launch(Dispatchers.IO) {
        while (isActive) {
            uploadAll()
            delay(INTERVAL_MS)
        }
    }

    suspend fun uploadAll() {
        while (true) {
            val batch = TrackEventRepository.take(BATCH_SIZE)
            if (batch.isEmpty()) return
            val sent = DeviceApiClient.uploadFilteredEvents(batch.map { TrackEventConverter.toTrackEventParam(it) })
            if (!sent) return
            batch.forEach { TrackEventRepository.delete(it) }
        }
    }
}
