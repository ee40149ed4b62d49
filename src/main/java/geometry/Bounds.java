/*
 * Immutable rectangle of four doubles. Named getters and positional accessors read its edges:
 * component1 is left, component2 top, component3 right and component4 bottom. The copy methods
 * return new instances, and the static overload chooses, bit by bit, which edges come from the
 * source. equals and hashCode compare all four edges by their exact double values.
 */
package geometry;

import app.crypto.StringCodec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Bounds {
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    /**
     * No order is enforced, so left greater than right, or NaN edges, are accepted as given.
     */
    public Bounds(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final double component2() {
        return this.top;
    }

    public final double getRight() {
        return this.right;
    }

    // Each bit set in n keeps the matching value of bounds instead of the given one.
    public static Bounds copy(Bounds bounds, double d, double d2, double d3, double d4, int n, Object object) {
        // Example: n = 5 sets bits 1 and 4, so the result takes left and right from bounds and top
        // and bottom from d2 and d4; the last argument is never read.
        if ((n & 1) != 0) {
            d = bounds.left;
        }
        if ((n & 2) != 0) {
            d2 = bounds.top;
        }
        if ((n & 4) != 0) {
            d3 = bounds.right;
        }
        if ((n & 8) != 0) {
            d4 = bounds.bottom;
        }
        // Always builds a new object, even when n = 15 keeps every edge.
        return bounds.copy(d, d2, d3, d4);
    }

    @NotNull
    public final Bounds copy(double d, double d2, double d3, double d4) {
        return new Bounds(d, d2, d3, d4);
    }

    @Override
    @NotNull
    public String toString() {
        return StringCodec.decode(new byte[]{}, new byte[]{})
                + this.left + StringCodec.decode(new byte[]{}, new byte[]{})
                + this.top + StringCodec.decode(new byte[]{}, new byte[]{}) + this.right + StringCodec.decode(new byte[]{}, new byte[]{}) +
                this.bottom
                +
                ")";
    }

    public final double component1() {
        return this.left;
    }

    public final double getTop() {
        return this.top;
    }

    public final double component4() {
        return this.bottom;
    }

    public final double component3() {
        return this.right;
    }

    public final double getLeft() {
        return this.left;
    }

    public final double getBottom() {
        return this.bottom;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bounds)) {
            return false;
        }
        Bounds that = (Bounds) other;
        // Double.compare is used instead of ==, so two NaN values count as equal while 0.0 and
        // -0.0 do not; this matches Double.hashCode.
        if (Double.compare(this.left, that.left) != 0) {
            return false;
        }
        if (Double.compare(this.top, that.top) != 0) {
            return false;
        }
        if (Double.compare(this.right, that.right) != 0) {
            return false;
        }
        return Double.compare(this.bottom, that.bottom) == 0;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(this.left);
        // Combines the edges in the order left, top, right, bottom with the multiplier 31; int
        // overflow just wraps, so equal Bounds always get equal hashes.
        return ((((result * 31) + Double.hashCode(this.top)) * 31 + Double.hashCode(this.right)) * 31) + Double.hashCode(this.bottom);
    }
}
