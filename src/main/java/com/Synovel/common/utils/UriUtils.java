/*
 * Helpers on content Uris for uploads. One works out a byte length, with -1 meaning unknown, and
 * the other reads a whole image into a multipart form part.
 */
package com.Synovel.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import java.io.FileNotFoundException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;


public abstract class UriUtils {

    /**
     * Tries the asset file descriptor first, then, for content Uris only, the provider's _size
     * column. Any other scheme without a usable descriptor length returns -1.
     */
    public static final long getContentLength(Uri $this$getContentLength, ContentResolver contentResolver) {
        Long length;
        try {
            AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor($this$getContentLength, "r");
            if (descriptor == null) {
                length = null;
            } else {
                Throwable failure = null;
                try {
                    length = descriptor.getLength();
                } catch (Throwable e) {
                    failure = e;
                    throw e;
                } finally {
                    // closeFinally closes the descriptor on success and failure alike, attaching
                    // any close error to the original one.
                    CloseableKt.closeFinally(descriptor, failure);
                }
            }
        } catch (FileNotFoundException e) {
            // A missing file falls through to the query path. Other exceptions, such as a
            // SecurityException, propagate to the caller.
            length = null;
        }

        // A descriptor length of -1 counts as unknown, so the provider is asked instead.
        if (length != null && length != -1L) {
            return length;
        }
        if ("content".equals($this$getContentLength.getScheme())) {
            String[] projection = new String[]{"_size"};
            Cursor cursor = contentResolver.query($this$getContentLength, projection, null, null, null);
            if (cursor != null) {
                int index;
                try {
                    index = cursor.getColumnIndex("_size");
                    if (index != -1) {
                        // The result of moveToFirst is not checked. On an empty cursor, getLong
                        // below throws, the error is caught and -1 is returned.
                        cursor.moveToFirst();
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }

                if (index == -1) {
                    CloseableKt.closeFinally(cursor, null);
                    return -1L;
                }

                // Starting at -1 keeps the unknown-size convention when the read fails.
                long size = -1L;
                try {
                    size = cursor.getLong(index);
                } catch (Throwable e) {
                    // An unreadable row leaves the size unknown
                }
                CloseableKt.closeFinally(cursor, null);
                return size;
            }
        }
        return -1L;
    }

    public static final MultipartBody.Part createImagePart(Uri $this$createImagePart, Context context) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // A missing MIME type, or a null stream, yields a null part rather than an exception.
            String mimeType = contentResolver.getType($this$createImagePart);
            if (mimeType == null) {
                return null;
            } else {
                InputStream stream = contentResolver.openInputStream($this$createImagePart);
                if (stream == null) {
                    return null;
                } else {
                    // Form field name expected by the backend
                    String fieldName = "image[]";
                    // The whole stream is read into memory, so the request body is as large as the
                    // file.
                    RequestBody body = RequestBody.create(ByteStreamsKt.readBytes(stream), MediaType.get(mimeType));
                    // The file name sent is the Uri's last path segment, which may be null.
                    return MultipartBody.Part.createFormData(fieldName, $this$createImagePart.getLastPathSegment(), body);
                }
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler accepts the throw.
        // The cast is unchecked and does nothing at runtime, so the original exception leaves
        // createImagePart unchanged, whether it is checked or not.
        throw (T) thrown;
    }

}
