package com.Synovel.presentation

import android.app.Activity
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.Synovel.common.utils.AnalyticsHelper
import com.Synovel.domain.use_case.remote.post.SurveyUseCase
import com.Synovel.presentation.authentication.AuthWebViewActivity
import com.Synovel.presentation.authentication.AuthWebViewActivityEntryPoint
import com.Synovel.presentation.in_app_survey.InAppSurveyBottomSheet
import com.Synovel.presentation.in_app_survey.InAppSurveyBottomSheet_GeneratedInjector
import com.Synovel.presentation.in_app_survey.InAppSurveyViewModel
import com.Synovel.presentation.privacy_settings.PrivacySettingsV2Activity
import com.Synovel.presentation.privacy_settings.PrivacySettingsV2Activity_GeneratedInjector
import com.Synovel.presentation.privacy_settings.PrivacySettingsV2Activity_MembersInjector
import com.Synovel.presentation.security.SecurityActivity
import com.Synovel.presentation.security.SecurityActivityEntryPoint
import com.Synovel.presentation.security.SecuritySettingsActivity
import com.Synovel.presentation.security.SecuritySettingsActivity_GeneratedInjector
import com.Synovel.presentation.security.SecuritySettingsActivity_MembersInjector
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The account screens under test, while the app's own Application and Dagger component can't be
 * built yet: Hilt finds [component] here, and that injects and builds what the app's component
 * would, over the backend stand-in.
 */
open class AccountTestApplication : Application(), GeneratedComponentManager<Any> {
    open val component by lazy { AccountComponent(this) }

    override fun onCreate() {
        super.onCreate()
        AnalyticsHelper.init(this)
    }

    override fun generatedComponent(): Any = component
}

open class AccountComponent(application: Application) : GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ActivityRetainedComponentBuilder,
    ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityComponentBuilder, ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint, ViewModelComponentBuilder, ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, SecuritySettingsActivity_GeneratedInjector,
    PrivacySettingsV2Activity_GeneratedInjector, SecurityActivityEntryPoint, AuthWebViewActivityEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    FragmentComponentBuilder, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
    InAppSurveyBottomSheet_GeneratedInjector {

    val backend = StandInBackend(application)
    protected var handle = SavedStateHandle()

    /** The view models the screens under test ask Hilt for, built as the app's component builds them. */
    protected open fun viewModels(): Map<Class<*>, () -> ViewModel> = mapOf(
        InAppSurveyViewModel::class.java to { InAppSurveyViewModel(SurveyUseCase(backend.user)) },
    )

    override fun retainedComponentBuilder() = this
    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder) = this
    override fun getActivityRetainedLifecycle() = RetainedLifecycleImpl()
    override fun activityComponentBuilder() = this
    override fun activity(activity: Activity) = this
    override fun fragmentComponentBuilder() = this
    override fun fragment(fragment: Fragment) = this
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
    override fun savedStateHandle(handle: SavedStateHandle) = also { this.handle = handle }
    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this
    override fun build() = this

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModels().mapValues { true }, this)

    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = viewModels().mapValues { (_, create) -> Provider(create) }

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    override fun injectSecuritySettingsActivity(securitySettingsActivity: SecuritySettingsActivity) =
        SecuritySettingsActivity_MembersInjector.injectDataStoreManager(securitySettingsActivity, backend.dataStore)

    override fun injectPrivacySettingsV2Activity(privacySettingsV2Activity: PrivacySettingsV2Activity) =
        PrivacySettingsV2Activity_MembersInjector.injectDataStoreManager(privacySettingsV2Activity, backend.dataStore)

    override fun inject(instance: SecurityActivity) = Unit

    override fun inject(authWebViewActivity: AuthWebViewActivity) = Unit

    override fun injectInAppSurveyBottomSheet(inAppSurveyBottomSheet: InAppSurveyBottomSheet) = Unit
}

/** Hosts a screen's fragments and dialogs under the test component, as the app's activities do. */
class AccountHost : AppCompatActivity(), GeneratedComponentManagerHolder {
    override fun componentManager() = GeneratedComponentManager<Any> { generatedComponent() }
    override fun generatedComponent(): Any = (application as AccountTestApplication).component
}

/** Everything [this] sends from now on, collected on the main thread. */
fun <T> Flow<T>.record(): List<T> = mutableListOf<T>().also { list -> CoroutineScope(Dispatchers.Main).launch { collect { list += it } } }
