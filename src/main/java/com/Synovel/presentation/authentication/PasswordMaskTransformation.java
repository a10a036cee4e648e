package com.Synovel.presentation.authentication;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

// Shows every character of the input as '*' while keeping its length.
public final class PasswordMaskTransformation extends PasswordTransformationMethod {

    public static final class MaskedCharSequence implements CharSequence {
        public final CharSequence sequence;

        public MaskedCharSequence(CharSequence charSequence) {
            this.sequence = charSequence;
        }

        /**
         * Every position maps to '*', whatever the index.
         */
        public char maskCharAt(int i) {
            return '*';
        }

        @Override // java.lang.CharSequence
        public final char charAt(int i) {
            return maskCharAt(i);
        }

        @Override // java.lang.CharSequence
        public final int length() {
            // The masked text reports the real input length, so cursor and selection positions
            // stay valid.
            return getSourceLength();
        }

        @Override // java.lang.CharSequence
        public CharSequence subSequence(int i, int i2) {
            return new MaskedCharSequence(this.sequence.subSequence(i, i2));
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
