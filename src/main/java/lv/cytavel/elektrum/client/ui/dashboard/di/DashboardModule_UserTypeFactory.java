/*
 * Each get() calls the module's no-argument userType method again for the CustomerType and rejects
 * a null result.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import lv.cytavel.elektrum.CustomerType;

/**
 * Turns the module's userType method into a Factory.
 */
public final class DashboardModule_UserTypeFactory implements Factory<CustomerType> {
  private final DashboardModule module;

  public DashboardModule_UserTypeFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public CustomerType get() {
    return userType(module);
  }

  public static DashboardModule_UserTypeFactory create(DashboardModule module) {
    return new DashboardModule_UserTypeFactory(module);
  }

  public static CustomerType userType(DashboardModule instance) {
    // A null module result causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.userType());
  }
}
