/*
 * Stateless singleton CommentInput value. Every ClearCommentInput equals every other, and each one
 * returns the same fixed hash.
 */
package com.Synovel.common.base;

public final class ClearCommentInput implements CommentInput {
        public static final ClearCommentInput INSTANCE = new ClearCommentInput();

        @Override
        public String toString() {
                return "ClearCommentInput";
        }

        @Override
        public int hashCode() {
                return -2029505;
        }

        @Override
        public boolean equals(Object other) {
                return this == other ? true : other instanceof ClearCommentInput;
        }
}
