/*
 * Exposes FragmentConverterBinding inflation as a function object, usable wherever a
 * LayoutInflater-to-binding function is expected.
 */
package com.Synovel.presentation.converter

import android.view.LayoutInflater
import com.Synovel.databinding.FragmentConverterBinding

/** Inflates the converter screen's view binding. */
internal object ConverterFragmentClosure : (LayoutInflater) -> FragmentConverterBinding {
    override fun invoke(inflater: LayoutInflater): FragmentConverterBinding =
        FragmentConverterBinding.inflate(inflater)
}
