/*
 * Builds every view model from one shared application and repository pair. getInstance lazily
 * creates a single factory under a class lock, taking the repository from Injection on that first
 * call; later calls return the same factory and ignore their argument. create picks a constructor
 * by testing the requested class against four view model types in turn and hands each the same two
 * objects.
 */
package com.dalsato.vending.app;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalsato.vending.data.DemoRepository;
import com.dalsato.vending.viewmodel.DataViewModel;
import com.dalsato.vending.viewmodel.LoginViewModel;
import com.dalsato.vending.viewmodel.MainViewModel;
import com.dalsato.vending.viewmodel.MineViewModel;

/**
 * 创建带数据仓库的ViewModel
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * volatile so that a thread which sees a non-null value through the unlocked first check also
     * sees the fully constructed fields.
     */
    private static volatile AppViewModelFactory INSTANCE;

    private final Application mApplication;
    private final DemoRepository mRepository;

    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application, Injection.provideDemoRepository());
                }
            }
        }
        return INSTANCE;
    }

    private AppViewModelFactory(Application application, DemoRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom matches when the requested class is the view model or a supertype of
        // it, so the order of tests decides ties: a request for ViewModel.class itself returns a
        // LoginViewModel.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MineViewModel.class)) {
            return (T) new MineViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(DataViewModel.class)) {
            return (T) new DataViewModel(mApplication, mRepository);
        }
        // Any other class ends here, including subclasses of the four view models, since none of
        // them is assignable from its own parent.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
