/*
 * Holds an int index and a boolean flag, both fixed at construction, with equality over both
 * fields; the copy helpers build new pairs and never change an existing one.
 */
package app.livedata;

import app.util3.StringTail;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.crypto.StringCodec;

/**
 * An immutable pair of an index and a flag.
 */
public final class IntBooleanPair implements Serializable {
    public final boolean enabled;
    public final int index;

    @Override
    @NotNull
    public String toString() {
        return StringTail.finish(new StringBuilder()
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(this.index)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})), this.enabled, ')');
    }


    public IntBooleanPair(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }


    // Copies the pair, taking each value whose bit is set in mask from the original
    public static IntBooleanPair copyWithDefaults(IntBooleanPair original, int index, boolean enabled, int mask, Object constructorMarker) {

        // Bit 1 of mask keeps the original index and bit 2 keeps its flag; for example, mask 3
        // gives a pair equal to original, and mask 0 uses only the passed values.
        if ((mask & 1) != 0) {
            index = original.index;
        }

        if ((mask & 2) != 0) {
            enabled = original.enabled;
        }

        // Dereferences original, so a null original throws NullPointerException even when mask is
        // 0 and no field of it is read.
        original.getClass();
        return new IntBooleanPair(index, enabled);
    }


    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof IntBooleanPair)) {
            return false;
        }

        IntBooleanPair that = (IntBooleanPair) other;
        if (this.index != that.index) {
            return false;
        }

        return this.enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        // Example: index 2 with the flag set gives 2 * 31 + 1 = 63, so pairs that are equal under
        // equals always hash alike.
        int result = this.index * 31;
        boolean flag = this.enabled;
        return result + (flag ? 1 : 0); // Convert boolean to int explicitly
    }


    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getPosition() {
        return this.index;
    }

    public final boolean isActive() {
        return this.enabled;
    }

    @NotNull
    public final IntBooleanPair copyWith(int index, boolean active) {
        return new IntBooleanPair(index, active);
    }


}
