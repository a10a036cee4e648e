package com.Synovel.presentation.set_alarm

import android.app.Activity
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.Synovel.common.utils.ResourcesProvider
import com.Synovel.domain.use_case.remote.delete.DeleteAlarmUseCase
import com.Synovel.domain.use_case.remote.get.FetchAlarmsUseCase
import com.Synovel.domain.use_case.remote.get.FetchAssetUseCase
import com.Synovel.domain.use_case.remote.post.SetAlarmUseCase
import com.Synovel.domain.use_case.remote.put.UpdateAlarmUseCase
import com.Synovel.presentation.StandInBackend
import com.Synovel.presentation.alarm.AlarmActivity
import com.Synovel.presentation.alarm.AlarmActivity_GeneratedInjector
import com.Synovel.presentation.alarm.AlarmViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider

/**
 * The alarm screens under test, while the app's own Application and Dagger component can't be built yet: Hilt
 * finds [AlarmComponent] here, which builds the two view models as the app's component does.
 */
class AlarmScreensTestApplication : Application(), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any = AlarmComponent
}

object AlarmComponent : GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ActivityRetainedComponentBuilder,
    ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityComponentBuilder, ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint, ViewModelComponentBuilder, ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, SetAlarmV3Activity_GeneratedInjector, AlarmActivity_GeneratedInjector {

    lateinit var backend: StandInBackend
    private var handle = SavedStateHandle()

    override fun retainedComponentBuilder() = this
    override fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder) = this
    override fun getActivityRetainedLifecycle() = RetainedLifecycleImpl()
    override fun activityComponentBuilder() = this
    override fun activity(activity: Activity) = this
    override fun savedStateHandle(handle: SavedStateHandle) = also { this.handle = handle }
    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this
    override fun build() = this

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            mapOf(SetAlarmViewModel::class.java to true, AlarmViewModel::class.java to true), this)

    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(
        SetAlarmViewModel::class.java to Provider {
            SetAlarmViewModel(handle, FetchAssetUseCase(backend.public), UpdateAlarmUseCase(backend.user),
                SetAlarmUseCase(backend.user), DeleteAlarmUseCase(backend.user))
        },
        AlarmViewModel::class.java to Provider {
            AlarmViewModel(ResourcesProvider(ApplicationProvider.getApplicationContext()), FetchAlarmsUseCase(backend.user), DeleteAlarmUseCase(backend.user),
                UpdateAlarmUseCase(backend.user))
        })

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    override fun injectSetAlarmV3Activity(setAlarmV3Activity: SetAlarmV3Activity) = Unit
    override fun injectAlarmActivity(alarmActivity: AlarmActivity) = Unit
}
