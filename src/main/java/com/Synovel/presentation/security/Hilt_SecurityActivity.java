/*
 * Activity base that runs Hilt injection. The constructor registers a listener that injects once
 * the context is available, using an activity component manager that componentManager creates
 * lazily. onCreate and onDestroy set up and clear the manager's saved-state handle holders, and
 * Hilt's activity factory wraps the default view model factory. inject casts this to
 * SecurityActivity, so it works only when the runtime object is one.
 */
package com.Synovel.presentation.security;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.Synovel.common.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;

public abstract class Hilt_SecurityActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager sees a manager fully built by
     * another thread.
     */
    public volatile ActivityComponentManager componentManagerField;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_SecurityActivity(Function1<? super LayoutInflater, ? extends VB> bindingProvider) {
        super(bindingProvider);
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void initSavedStateHandles() {
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so the holders are set up once the base activity exists;
        // onDestroy clears them only after super.onDestroy.
        initSavedStateHandles();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManagerField == null) {
            synchronized (componentLock) {
                if (componentManagerField == null) {
                    // Checked again under the lock so that two threads passing the first check
                    // together create only one manager.
                    componentManagerField = createComponentManager();
                }
            }
        }
        return componentManagerField;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The flag makes repeated context-available callbacks inject only once.
        if (!injected) {
            injected = true;
            ((SecurityActivityEntryPoint) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }
}
