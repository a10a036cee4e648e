/*
 * Empty marker type; declares no members for implementers to provide.
 */
package com.Synovel.common.base;

public interface CommentEvent {
}
