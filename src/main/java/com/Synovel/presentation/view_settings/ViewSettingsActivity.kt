package com.Synovel.presentation.view_settings

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.Synovel.R
import com.Synovel.common.utils.AppSessionState
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.User
import com.Synovel.common.utils.extension.getColorById
import com.Synovel.common.utils.extension.startActivityWith
import com.Synovel.databinding.ActivityViewSettingsBinding
import com.Synovel.presentation.initial.InitialActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Theme settings screen that allows the user to switch between system, light, and dark themes.
 */
@AndroidEntryPoint
class ViewSettingsActivity :
    Hilt_ViewSettingsActivity<ActivityViewSettingsBinding>(ActivityViewSettingsBinding::inflate) {

    /** State, DataStore, and color helpers used by the theme screen. */
    @Inject
    lateinit var dataStoreManager: DataStoreManager
    private var userSelectedTheme = false
    private var themeMode: String = ""
    private val whiteColor: Int by lazy { getColorById(R.color.white) }
    private val darkBackgroundColor: Int by lazy { getColorById(R.color.view_settings_background_color_dark) }
    private val titleTextColor: Int by lazy { getColorById(R.color.view_settings_title_text_color) }
    private val radioButtonColor: Int by lazy { getColorById(R.color.view_settings_radio_button) }

    /** Sets up the toolbar, theme listeners, and saved theme selection. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        initializeUI()
        bindListeners()
        registerBackHandler()
    }

    private fun registerBackHandler() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                /** Returns to the initial screen when the back gesture or key is used. */
                override fun handleOnBackPressed() {
                    // The callback stays enabled, so back always opens the initial screen instead
                    // of finishing this activity.
                    this@ViewSettingsActivity.startActivityWith(InitialActivity::class.java)
                }
            },
        )
    }

    /**
     * Handles Android configuration changes and refreshes the theme only when the user did not make
     * an explicit selection.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A pending explicit selection suppresses exactly one refresh, then the flag resets so
        // later system night-mode changes refresh the screen again.
        if (!userSelectedTheme) initializeUI()
        userSelectedTheme = false
    }

    /** Clears all custom radio buttons before selecting one manually. */
    private fun uncheckAllOptions() {
        binding.rbLightTheme.isChecked = false
        binding.rbDarkTheme.isChecked = false
        binding.rbDefaultTheme.isChecked = false
    }

    /** Wires image and radio button interactions for manual theme selection. */
    private fun bindListeners() = with(binding) {
        val activity = this@ViewSettingsActivity
        val onThemeOptionClick = View.OnClickListener { view ->
            onThemeOptionClicked(this@with, view)
        }

        val onCheckedChange = CompoundButton.OnCheckedChangeListener { button, isChecked ->
            onThemeChanged(activity, this@with, button, isChecked)
        }

        imgDarkTheme.setOnClickListener(onThemeOptionClick)
        imgLightTheme.setOnClickListener(onThemeOptionClick)
        imgDefaultTheme.setOnClickListener(onThemeOptionClick)

        rbDarkTheme.setOnCheckedChangeListener(onCheckedChange)
        rbLightTheme.setOnCheckedChangeListener(onCheckedChange)
        rbDefaultTheme.setOnCheckedChangeListener(onCheckedChange)
    }

    /** Checks the radio button that belongs to the tapped theme image. */
    private fun onThemeOptionClicked(binding: ActivityViewSettingsBinding, view: View) {
        when (view) {
            // Checking the button fires onThemeChanged, so tapping an image applies the theme just
            // like tapping its radio button.
            binding.imgLightTheme -> binding.rbLightTheme.isChecked = true
            binding.imgDarkTheme -> binding.rbDarkTheme.isChecked = true
            binding.imgDefaultTheme -> binding.rbDefaultTheme.isChecked = true
        }
    }

    /** Applies, activates, and persists the theme of the newly checked radio button. */
    private fun onThemeChanged(
        activity: ViewSettingsActivity,
        binding: ActivityViewSettingsBinding,
        button: CompoundButton,
        isChecked: Boolean,
    ) {
        if (isChecked) {
            // Clearing the other options first keeps a single checked button, since these radio
            // buttons are not held in a shared group by this code.
            activity.uncheckAllOptions()
            // Unchecking all also unchecks the button that fired, so it is checked again here;
            // this re-entry sees the same true value and the listener does not run twice.
            button.isChecked = true
            // Marks this change as the user's own, so the configuration change that
            // setDefaultNightMode may trigger skips initializeUI once instead of re-reading a
            // value saveTheme may not have written yet.
            activity.userSelectedTheme = true
            User.themeChanged = true
            User.isThemeChangedWithTouch = true
            when (button) {
                binding.rbLightTheme -> {
                    // themeMode must be set before saveTheme below, which writes this field
                    // asynchronously.
                    activity.themeMode = "light"
                    activity.applyLightTheme()
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
                binding.rbDarkTheme -> {
                    activity.themeMode = "dark"
                    activity.applyDarkTheme()
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
                binding.rbDefaultTheme -> {
                    activity.themeMode = "system"
                    activity.applySystemTheme()
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }
            }
            // Persisting runs in lifecycleScope, so the write is dropped if the activity is
            // destroyed before it completes.
            activity.saveTheme()
        }
    }

    /** Routes toolbar navigation through the back dispatcher. */
    private fun setupToolbar() = with(binding) {
        toolbar.setNavigationOnClickListener {
            // Sends toolbar navigation through the same back callback, keeping both exits
            // identical.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /** Reads saved theme preference and applies matching visual state to radio buttons. */
    private fun initializeUI() {
        lifecycleScope.launch {
            // An empty stored value is treated like "system" below, so a first launch shows the
            // default option; any other unknown value leaves every option unchecked.
            themeMode = dataStoreManager.readString("synovel.theme")
            when (themeMode) {
                "light" -> {
                    applyLightTheme()
                    // Setting isChecked here fires onThemeChanged, which also persists the value
                    // and sets the session flags, so loading a saved theme rewrites it.
                    binding.rbLightTheme.isChecked = true
                }
                "dark" -> {
                    applyDarkTheme()
                    binding.rbDarkTheme.isChecked = true
                }
                "", "system" -> {
                    applySystemTheme()
                    binding.rbDefaultTheme.isChecked = true
                }
            }
        }
    }

    /** Persists the selected theme mode in the application's DataStore. */
    private fun saveTheme() {
        lifecycleScope.launch {
            dataStoreManager.saveString("synovel.theme", themeMode)
        }
    }

    /** Applies the dark palette and dark system-bar appearance. */
    private fun applyDarkTheme() = with(binding) {
        // This session field is set to the theme name, not a user name, and is shared app-wide
        // through AppSessionState.
        AppSessionState.theme = "dark"
        root.setBackgroundColor(darkBackgroundColor)
        toolbar.setBackgroundColor(darkBackgroundColor)
        toolbar.setTitleTextColor(whiteColor)
        toolbar.setNavigationIconTint(whiteColor)
        rbDefaultTheme.setTextColor(whiteColor)
        rbDarkTheme.setTextColor(whiteColor)
        rbLightTheme.setTextColor(whiteColor)
        WindowInsetsControllerCompat(window, window.decorView).apply {
            // These calls on the insets controller receive false for the dark palette and true for
            // the light one, pairing bar appearance with bar color.
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
        // Bar colors are set by hand to match the root background, so the system bars blend with
        // the screen in both palettes.
        window.statusBarColor = darkBackgroundColor
        window.navigationBarColor = darkBackgroundColor
    }

    /** Applies the light palette and light system-bar appearance. */
    private fun applyLightTheme() = with(binding) {
        AppSessionState.theme = "light"
        root.setBackgroundColor(whiteColor)
        toolbar.setBackgroundColor(whiteColor)
        rbDefaultTheme.setTextColor(radioButtonColor)
        rbDarkTheme.setTextColor(radioButtonColor)
        rbLightTheme.setTextColor(radioButtonColor)
        toolbar.setTitleTextColor(titleTextColor)
        toolbar.setNavigationIconTint(titleTextColor)
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
        window.statusBarColor = whiteColor
        window.navigationBarColor = whiteColor
    }

    /**
     * Applies either light or dark UI based on the current operating system UI mode when the user
     * selects the default option.
     */
    private fun applySystemTheme() {
        // Reads the application's configuration rather than the activity's; undefined night bits
        // match neither case and leave the current palette unchanged.
        when (applicationContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> applyLightTheme()
            Configuration.UI_MODE_NIGHT_YES -> applyDarkTheme()
            else -> {}
        }
    }

}
