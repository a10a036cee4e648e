/*
 * getTransformation wraps the input in MaskedCharSequence, which takes its length and subsequences
 * from the source but answers every charAt with a fixed asterisk, so the displayed length follows
 * edits without exposing any character.
 */
package com.Synovel.presentation.authentication;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

// Shows every character of the input as '*' while keeping its length.
public final class PasswordMaskTransformation extends PasswordTransformationMethod {

    public static final class MaskedCharSequence implements CharSequence {
        /**
         * Stored by reference, so length follows any later change the source makes.
         */
        public final CharSequence sequence;

        public MaskedCharSequence(CharSequence charSequence) {
            this.sequence = charSequence;
        }

        public char maskCharAt(int index) {
            return '*';
        }

        @Override // java.lang.CharSequence
        public final char charAt(int index) {
            return maskCharAt(index);
        }

        @Override // java.lang.CharSequence
        public final int length() {
            return getSourceLength();
        }

        @Override // java.lang.CharSequence
        public CharSequence subSequence(int start, int end) {
            // The slice is wrapped again so it stays masked; a range from 2 to 5 yields three
            // asterisks.
            return new MaskedCharSequence(this.sequence.subSequence(start, end));
        }

        public int getSourceLength() {
            return this.sequence.length();
        }
    }

    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        return new MaskedCharSequence(charSequence);
    }
}
