/*
 * Binds the authorization use case to its implementation and creates the one authorization
 * observable for each component.
 */
package lv.cytavel.elektrum.client.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import lv.cytavel.elektrum.client.usecase.AuthorizationObservable
import lv.cytavel.elektrum.client.usecase.AuthorizationObservableImpl
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCaseImpl

/**
 * Module for providing Use Case dependencies
 */
@Module
class UseCaseModule {
    @Provides
    @Singleton
    fun authorizationUseCase(authorizationUseCase: AuthorizationUseCaseImpl): AuthorizationUseCase {
        return authorizationUseCase
    }

    @Provides
    @Singleton
    fun authorizationObservable(): AuthorizationObservable {
        // The observable is built here rather than injected, and it starts from a new empty
        // `ArrayList`.
        return AuthorizationObservableImpl(ArrayList())
    }
}
