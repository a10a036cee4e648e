/*
 * Empty marker type implemented by ClearCommentInput and ShimmerLoading values.
 */
package com.Synovel.common.base;

public interface CommentInput {
}
