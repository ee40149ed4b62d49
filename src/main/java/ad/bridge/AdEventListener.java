/*
 * Declares a single callback for ad events, which carries category, event, position id, index,
 * timestamp, value, ad type and request id. It also has a static helper that clears the arguments
 * selected by flag bits and then forwards the call to a listener.
 */
package ad.bridge;

import org.jetbrains.annotations.Nullable;

public interface AdEventListener {
    void onAdEvent(@Nullable String category, @Nullable String event, @Nullable String positionId, @Nullable Long index, long timestamp, @Nullable Double value, @Nullable Integer adType, @Nullable String requestId);

    public static final class AdEventDefaults {
        public static void onAdEvent(
                AdEventListener listener,
                String category,
                String event,
                String positionId,
                Long index,
                long timestamp,
                Double value,
                Integer adType,
                String requestId,
                int flags,
                Object handler
        ) {
            // Bits 16, 32, 64 and 128 map to timestamp, value, adType and requestId. For example, flags 48
            // resets timestamp to 0 and value to null.
            if ((flags & 16) != 0) timestamp = 0L;
            if ((flags & 32) != 0) value = null;
            if ((flags & 64) != 0) adType = null;
            if ((flags & 128) != 0) requestId = null;
            // Any non-null handler throws UnsupportedOperationException before the listener runs,
            // so only a call with a null handler reaches onAdEvent.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: event");
            }
            // Bits below 16 are never checked, so category, event, positionId and index always
            // pass through unchanged.
            listener.onAdEvent(category, event, positionId, index, timestamp, value, adType, requestId);
        }
    }
}
