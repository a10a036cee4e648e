/*
 * Immutable CommentInput value that carries one loading flag. Its equality, hash and text form all
 * depend on that flag alone.
 */
package com.Synovel.common.base;

public final class ShimmerLoading implements CommentInput {
        public final boolean isLoading;

        public ShimmerLoading(boolean isLoading) {
                this.isLoading = isLoading;
        }

        public final boolean isLoading() {
                return this.isLoading;
        }

        @Override
        public String toString() {
                return "ShimmerLoading(isLoading=" + this.isLoading + ")";
        }

        @Override
        public int hashCode() {
                // Boolean.hashCode gives equal hashes for equal flags, in line with equals.
                return Boolean.hashCode(this.isLoading);
        }

        @Override
        public boolean equals(Object other) {
                // The same reference returns true at once. Otherwise the other object must be a
                // ShimmerLoading with the same flag, so null or any other type gives false.
                if (this != other) {
                        if (other instanceof ShimmerLoading) {
                                ShimmerLoading that = (ShimmerLoading)other;
                                if (this.isLoading == that.isLoading) {
                                        return true;
                                }
                        }

                        return false;
                } else {
                        return true;
                }
        }
}
