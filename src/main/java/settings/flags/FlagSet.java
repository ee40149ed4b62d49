/*
 * Immutable value holding two boolean flags and an integer level, with value-based equality,
 * hashing and a text form. copy builds a new instance from explicit values. copy$default uses mask
 * bits to choose which of those values come from an existing instance instead. Each field has two
 * getters that return the same value.
 */
package settings.flags;

import app.util3.StringTail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.crypto.StringCodec;

public final class FlagSet {
    public final boolean enabled;
    public final boolean verbose;
    public final int level;

    @Override
    @NotNull
    public String toString() {
        // The builder, the level and a closing parenthesis are handed to StringTail.finish to
        // complete the text.
        return StringTail.finish(new StringBuilder()
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(this.enabled)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(this.verbose)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})), this.level, ')');
    }

    public FlagSet(boolean enabled, boolean verbose, int level) {
        this.enabled = enabled;
        this.verbose = verbose;
        this.level = level;
    }

    // Bits set in mask take the value from flagSet instead of the given argument.
    public static FlagSet copy$default(FlagSet flagSet, boolean enabled, boolean verbose, int level, int mask, Object ignored) {
        // Bit 1 selects enabled, bit 2 verbose and bit 4 level; for example, mask 5 takes enabled
        // and level from flagSet and uses only the verbose argument. The final parameter is never
        // read.
        if ((mask & 1) != 0) {
            enabled = flagSet.enabled;
        }
        if ((mask & 2) != 0) {
            verbose = flagSet.verbose;
        }
        if ((mask & 4) != 0) {
            level = flagSet.level;
        }
        return flagSet.copy(enabled, verbose, level);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlagSet)) {
            return false;
        }
        FlagSet flagSet = (FlagSet) o;
        if (this.enabled != flagSet.enabled) {
            return false;
        }
        if (this.verbose != flagSet.verbose) {
            return false;
        }
        return this.level == flagSet.level;
    }

    @Override
    public int hashCode() {
        // Each boolean counts as 1 or 0, combined as (enabled * 31 + verbose) * 31 + level. For
        // example, enabled true, verbose false and level 2 gives (31 + 0) * 31 + 2 = 963, so
        // objects that are equal under equals hash the same.
        boolean enabledValue = this.enabled;
        // Stays 1 when verbose is true and drops to 0 only when it is false.
        int verboseHash = 1;
        if (enabledValue) {
            enabledValue = true;
        }
        int enabledHash = (enabledValue ? 1 : 0) * 31;
        boolean verboseValue = this.verbose;
        if (!verboseValue) {
            verboseHash = verboseValue ? 1 : 0;
        }
        return ((enabledHash + verboseHash) * 31) + this.level;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getLevel() {
        return this.level;
    }

    public final int getLevelValue() {
        return this.level;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean isVerbose() {
        return this.verbose;
    }

    public final boolean getVerbose() {
        return this.verbose;
    }

    @NotNull
    public final FlagSet copy(boolean enabled, boolean verbose, int level) {
        return new FlagSet(enabled, verbose, level);
    }
}
