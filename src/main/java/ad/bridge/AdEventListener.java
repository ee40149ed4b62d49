package ad.bridge;

import org.jetbrains.annotations.Nullable;

public interface AdEventListener {
    void onAdEvent(@Nullable String adType, @Nullable String adState, @Nullable String event, @Nullable Long action, long seq, @Nullable Double angle, @Nullable Integer speed, @Nullable String remarks);

    /**
     * Emulates Kotlin default arguments: each set bit in flags resets one trailing parameter to
     * its default.
     */
    public static final class AdEventDefaults {
        public static void onAdEvent(
                AdEventListener listener,
                String adType,
                String adState,
                String event,
                Long action,
                long seq,
                Double angle,
                Integer speed,
                String remarks,
                int flags,
                Object handler
        ) {
            // Bits 16, 32, 64 and 128 map to seq, angle, speed and remarks. For example, flags 48
            // resets seq to 0 and angle to null.
            if ((flags & 16) != 0) seq = 0L;
            if ((flags & 32) != 0) angle = null;
            if ((flags & 64) != 0) speed = null;
            if ((flags & 128) != 0) remarks = null;
            // Any non-null handler throws, so super calls cannot use defaults.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: event");
            }
            listener.onAdEvent(adType, adState, event, action, seq, angle, speed, remarks);
        }
    }
}
