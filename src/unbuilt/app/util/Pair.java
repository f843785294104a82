/*
 * Holds two fixed references, either of which may be null, and compares pairs by value.
 */
package app.util;

import java.util.Objects;

// Simple pair holding a first and second element
public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair)) return false;
        Pair o = (Pair) obj;
        // Objects.equals lets null elements match null, so new Pair(null, x) equals another new
        // Pair(null, x).
        return Objects.equals(o.first, this.first) && Objects.equals(o.second, this.second);
    }

    @Override
    public final int hashCode() {
        int hash1 = this.first == null ? 0 : this.first.hashCode();
        int hash2 = this.second == null ? 0 : this.second.hashCode();
        // Because of XOR, Pair(a, b) and Pair(b, a) share a hash, and a pair of two equal elements
        // hashes to 0.
        return hash1 ^ hash2;
    }

    @Override
    public final String toString() {
        // Prints like Pair{1 2}, with a null element shown as null.
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
