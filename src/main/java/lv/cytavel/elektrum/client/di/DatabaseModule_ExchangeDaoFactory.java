/*
 * Obtains the ExchangeItemDao from the ElektrumDatabase. get() resolves the database through its
 * provider, hands it to DatabaseModule.exchangeDao and returns the DAO, refusing null.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.database.ElektrumDatabase;
import lv.cytavel.elektrum.client.data.database.dao.ExchangeItemDao;

@SuppressWarnings("unchecked")
public final class DatabaseModule_ExchangeDaoFactory implements Factory<ExchangeItemDao> {
  private final DatabaseModule module;

  private final Provider<ElektrumDatabase> databaseProvider;

  public DatabaseModule_ExchangeDaoFactory(DatabaseModule module, Provider<ElektrumDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ExchangeItemDao get() {
    // The database is resolved on every call, so the DAO comes from whatever instance the database
    // provider returns at that moment.
    return exchangeDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ExchangeDaoFactory create(DatabaseModule module, Provider<ElektrumDatabase> databaseProvider) {
    return new DatabaseModule_ExchangeDaoFactory(module, databaseProvider);
  }

  /**
   * A null DAO throws NullPointerException.
   */
  public static ExchangeItemDao exchangeDao(DatabaseModule instance, ElektrumDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.exchangeDao(database));
  }
}
