/*
 * Inflates the binding lazily through the constructor's inflater and sets its root as the content
 * view. It also sets system bar colours from colour resources and shows long snackbars on the
 * root.
 */
package com.Synovel.common.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar

/**
 * Inflates the screen's binding with the given inflater and sets its root as the content view.
 */
abstract class BaseActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) : AppCompatActivity() {

    /**
     * Inflated on first access and kept after that. Reading it before the window's inflater exists
     * would fail, so use it from onCreate on.
     */
    val binding: VB by lazy { inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses must call super.onCreate before touching views, because the content view is
        // only set here.
        setContentView(binding.root)
    }

    fun updateStatusBar(@ColorRes color: Int) {
        // Takes a colour resource id and resolves it against this activity's theme.
        window.statusBarColor = ContextCompat.getColor(this, color)
    }

    fun updateNavigationBar(@ColorRes color: Int) {
        window.navigationBarColor = ContextCompat.getColor(this, color)
    }

    fun showErrorSnackBar(message: String) {
        // The snackbar is anchored on the binding's root, so it appears within this screen's
        // content.
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }
}
