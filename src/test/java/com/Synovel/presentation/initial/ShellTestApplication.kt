package com.Synovel.presentation.initial

import android.app.Application
import androidx.fragment.app.Fragment
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.common.utils.DataStoreManager
import com.Synovel.common.utils.UpdateConfigManager
import com.Synovel.presentation.update_gate.UpdateGateFragment
import com.Synovel.presentation.update_gate.UpdateGateFragment_GeneratedInjector
import com.Synovel.presentation.update_gate.UpdateGateFragment_MembersInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The shell's screens under test, while the app's own Application and Dagger component can't be
 * built yet: it starts analytics as the app's does, Hilt finds [ShellComponent] here, and that
 * injects what the app's component would.
 */
class ShellTestApplication : Application(), GeneratedComponentManager<Any> {
    override fun onCreate() {
        super.onCreate()
        AnalyticsHelper.init(this)
        ShellComponent.dataStoreManager = DataStoreManager(this)
        ShellComponent.updateConfigManager = UpdateConfigManager(ShellComponent.dataStoreManager)
    }

    override fun generatedComponent(): Any = ShellComponent
}

object ShellComponent : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
    UpdateGateFragment_GeneratedInjector {

    lateinit var dataStoreManager: DataStoreManager
    lateinit var updateConfigManager: UpdateConfigManager

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    override fun fragmentComponentBuilder() = this
    override fun fragment(fragment: Fragment) = this
    override fun build() = this

    override fun injectUpdateGateFragment(updateGateFragment: UpdateGateFragment) =
        UpdateGateFragment_MembersInjector.injectUpdateConfigManager(updateGateFragment, updateConfigManager)
}
