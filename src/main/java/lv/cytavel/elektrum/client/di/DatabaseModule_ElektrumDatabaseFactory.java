/*
 * Produces the ElektrumDatabase from four provider inputs: an Android Context, a set of type
 * converters, AppInfo and a Logger. It passes them, with the module, to
 * DatabaseModule.elektrumDatabase. Each get() queries every provider again and calls the module
 * method again, so this factory does no caching of its own.
 */
package lv.cytavel.elektrum.client.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase;
import lv.cytavel.elektrum.common.logger.Logger;

@SuppressWarnings("unchecked")
public final class DatabaseModule_ElektrumDatabaseFactory implements Factory<ElektrumDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> ctxProvider;

  /**
   * All converters arrive as untyped Objects in one set, and the module method receives that set
   * as a whole.
   */
  private final Provider<Set<Object>> typeConvertersProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Logger> loggerProvider;

  public DatabaseModule_ElektrumDatabaseFactory(DatabaseModule module, Provider<Context> ctxProvider, Provider<Set<Object>> typeConvertersProvider, Provider<AppInfo> appInfoProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.typeConvertersProvider = typeConvertersProvider;
    this.appInfoProvider = appInfoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ElektrumDatabase get() {
    // The providers are read left to right: context, converters, app info, logger. All four are
    // resolved before the module method runs.
    return elektrumDatabase(module, ctxProvider.get(), typeConvertersProvider.get(), appInfoProvider.get(), loggerProvider.get());
  }

  public static DatabaseModule_ElektrumDatabaseFactory create(DatabaseModule module, Provider<Context> ctxProvider, Provider<Set<Object>> typeConvertersProvider, Provider<AppInfo> appInfoProvider, Provider<Logger> loggerProvider) {
    return new DatabaseModule_ElektrumDatabaseFactory(module, ctxProvider, typeConvertersProvider, appInfoProvider, loggerProvider);
  }

  /**
   * A null database from the module method becomes a NullPointerException here.
   */
  public static ElektrumDatabase elektrumDatabase(DatabaseModule instance, Context ctx, Set<Object> typeConverters, AppInfo appInfo, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.elektrumDatabase(ctx, typeConverters, appInfo, logger));
  }
}
