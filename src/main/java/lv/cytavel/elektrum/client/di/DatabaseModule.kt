/*
 * Builds the app's one Room database and hands out its exchange DAO, using Dagger to assemble the
 * inputs. Every `@IntoSet` provider below adds one converter object to a shared `Set<Any>`, and
 * Dagger fills that set before it calls `elektrumDatabase`. The database then registers each
 * converter and the full migration chain before it is built. Because the providers are
 * `@Singleton`, each component holds one database, one DAO taken from it and one instance of each
 * converter.
 */
package lv.cytavel.elektrum.client.di

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.util.concurrent.Executors
import javax.inject.Singleton
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase
import lv.cytavel.elektrum.client.data.database.Migrations
import lv.cytavel.elektrum.client.data.database.dao.ExchangeItemDao
import lv.cytavel.elektrum.client.data.database.typeconverter.ActionTypeTypeConverter
import lv.cytavel.elektrum.client.data.database.typeconverter.BarometerColorTypeConverter
import lv.cytavel.elektrum.client.data.database.typeconverter.ContractBillStateStatusTypeConverter
import lv.cytavel.elektrum.client.data.database.typeconverter.CustomerClassTypeConverter
import lv.cytavel.elektrum.client.data.database.typeconverter.EnergoPulseRatingTypeConverter
import lv.cytavel.elektrum.client.data.database.typeconverter.EqualizedLevelTypeConverter
import lv.cytavel.elektrum.client.data.database.typeconverter.LanguageListTypeConverter
import lv.cytavel.elektrum.client.data.database.typeconverter.LanguageVisibilityTypeConverter
import lv.cytavel.elektrum.client.data.database.typeconverter.LinkTypeTypeConverter
import lv.cytavel.elektrum.client.data.database.typeconverter.LocalizedStringTypeConverter
import lv.cytavel.elektrum.client.data.database.typeconverter.NotificationTypeTypeConverter
import lv.cytavel.elektrum.client.data.database.typeconverter.PositionTypeConverter
import lv.cytavel.elektrum.client.data.database.typeconverter.PrimitiveListTypeConverter
import lv.cytavel.elektrum.client.data.database.typeconverter.ScaleTypeConverter
import lv.cytavel.elektrum.client.data.database.typeconverter.SecurityTypeConverter
import lv.cytavel.elektrum.client.data.database.typeconverter.SiteModeTypeConverter
import lv.cytavel.elektrum.client.data.database.typeconverter.SmartCounterConsumptionTypeConverter
import lv.cytavel.elektrum.client.data.database.typeconverter.SmartInstallationTypeConverter
import lv.cytavel.elektrum.client.data.database.typeconverter.UnixTimestampTypeConverter
import lv.cytavel.elektrum.client.data.database.typeconverter.UserTypeTypeConverter
import lv.cytavel.elektrum.client.data.database.typeconverter.VisibilityTypeConverter
import lv.cytavel.elektrum.client.data.database.typeconverter.WidgetTypeTypeConverter
import lv.cytavel.elektrum.common.logger.Logger

/**
 * Module for providing room database dependencies
 */
@Module
class DatabaseModule {
    @Provides
    @Singleton
    fun elektrumDatabase(
        @ClientApplicationContext ctx: Context,
        typeConverters: Set<@JvmSuppressWildcards Any>,
        appInfo: AppInfo,
        logger: Logger
    ): ElektrumDatabase {
        // Names the database file after the app package, so a package of `a.b.c` gives
        // `a.b.c.sqlite`; changing this format makes Room open a new file and leaves the existing
        // data behind.
        val name = String.format("%s.sqlite", ctx.packageName)
        // Debug builds attach a query callback on its own single-thread executor, while release
        // builds attach none; the callback as written ignores both the SQL text and the bind
        // arguments.
        val builder: RoomDatabase.Builder<ElektrumDatabase> = if (appInfo.isDebuggable()) {
            Room.databaseBuilder(ctx, ElektrumDatabase::class.java, name).setQueryCallback(
                { _, _ -> }, Executors.newSingleThreadExecutor()
            )
        } else {
            Room.databaseBuilder(ctx, ElektrumDatabase::class.java, name)
        }
        // Registers every collected converter as a ready-made instance; the set has no defined
        // order, and a new converter reaches the database only if it also gets an `@IntoSet`
        // provider in this module.
        for (typeConverter in typeConverters) {
            builder.addTypeConverter(typeConverter)
        }
        // Each migration moves the schema up one version, from 1→2 through 44→45, and Room chains
        // them in order. For example, a file stored at version 40 runs 40_41, 41_42, 42_43, 43_44
        // and 44_45. Raising the schema version needs the next step added here; otherwise Room
        // finds no path and fails when it opens an older file.
        builder.addMigrations(
            Migrations.MIGRATION_1_2, Migrations.MIGRATION_2_3, Migrations.MIGRATION_3_4, Migrations.MIGRATION_4_5,
            Migrations.MIGRATION_5_6, Migrations.MIGRATION_6_7, Migrations.MIGRATION_7_8, Migrations.MIGRATION_8_9,
            Migrations.MIGRATION_9_10, Migrations.MIGRATION_10_11, Migrations.MIGRATION_11_12, Migrations.MIGRATION_12_13,
            Migrations.MIGRATION_13_14, Migrations.MIGRATION_14_15, Migrations.MIGRATION_15_16, Migrations.MIGRATION_16_17,
            Migrations.MIGRATION_17_18, Migrations.MIGRATION_18_19, Migrations.MIGRATION_19_20, Migrations.MIGRATION_20_21,
            Migrations.MIGRATION_21_22, Migrations.MIGRATION_22_23, Migrations.MIGRATION_23_24, Migrations.MIGRATION_24_25,
            Migrations.MIGRATION_25_26, Migrations.MIGRATION_26_27, Migrations.MIGRATION_27_28, Migrations.MIGRATION_28_29,
            Migrations.MIGRATION_29_30, Migrations.MIGRATION_30_31, Migrations.MIGRATION_31_32, Migrations.MIGRATION_32_33,
            Migrations.MIGRATION_33_34, Migrations.MIGRATION_34_35, Migrations.MIGRATION_35_36, Migrations.MIGRATION_36_37,
            Migrations.MIGRATION_37_38, Migrations.MIGRATION_38_39, Migrations.MIGRATION_39_40, Migrations.MIGRATION_40_41,
            Migrations.MIGRATION_41_42, Migrations.MIGRATION_42_43, Migrations.MIGRATION_43_44, Migrations.MIGRATION_44_45
        )
        // Room opens the file on first use rather than at build time, so any needed migrations run
        // then.
        return builder.build()
    }

    @Provides
    @Singleton
    fun exchangeDao(database: ElektrumDatabase): ExchangeItemDao {
        // The DAO comes from the singleton database, so every injection point shares the same
        // database connection.
        return database.exchangeDao()
    }

    /**
     * Each provider like this one returns its converter typed as `Any`, which puts it into the
     * `Set<Any>` that `elektrumDatabase` consumes. Dagger keys set contributions by return type,
     * so the method name has no effect on the binding.
     */
    @Provides
    @IntoSet
    @Singleton
    fun languageListTypeConverter(languageListTypeConverter: LanguageListTypeConverter): Any {
        return languageListTypeConverter
    }

    @Provides
    @IntoSet
    @Singleton
    fun barometerColorTypeConverter(barometerColorTypeConverter: BarometerColorTypeConverter): Any {
        return barometerColorTypeConverter
    }

    @Provides
    @IntoSet
    @Singleton
    fun linkTypeTypeConverter(linkTypeTypeConverter: LinkTypeTypeConverter): Any {
        return linkTypeTypeConverter
    }

    @Provides
    @IntoSet
    @Singleton
    fun widgetTypeTypeConverter(widgetTypeTypeConverter: WidgetTypeTypeConverter): Any {
        return widgetTypeTypeConverter
    }

    @Provides
    @IntoSet
    @Singleton
    fun siteModeConverter(siteModeTypeAdapter: SiteModeTypeConverter): Any {
        return siteModeTypeAdapter
    }

    @Provides
    @IntoSet
    @Singleton
    fun languageVisibilityConverter(languageVisibilityTypeConverter: LanguageVisibilityTypeConverter): Any {
        return languageVisibilityTypeConverter
    }

    @Provides
    @IntoSet
    @Singleton
    fun scaleTypeConverter(scaleTypeConverter: ScaleTypeConverter): Any {
        return scaleTypeConverter
    }

    @Provides
    @IntoSet
    @Singleton
    fun notificationTypeTypeConverter(notificationTypeTypeConverter: NotificationTypeTypeConverter): Any {
        return notificationTypeTypeConverter
    }

    @Provides
    @IntoSet
    @Singleton
    fun positionTypeConverter(positionTypeConverter: PositionTypeConverter): Any {
        return positionTypeConverter
    }

    @Provides
    @IntoSet
    @Singleton
    fun localizedStringTypeConverter(localizedStringTypeConverter: LocalizedStringTypeConverter): Any {
        return localizedStringTypeConverter
    }

    @Provides
    @IntoSet
    @Singleton
    fun primitiveListTypeConverter(primitiveListTypeConverter: PrimitiveListTypeConverter): Any {
        return primitiveListTypeConverter
    }

    @Provides
    @IntoSet
    @Singleton
    fun secureTypeConverter(securityTypeConverter: SecurityTypeConverter): Any {
        return securityTypeConverter
    }

    @Provides
    @IntoSet
    @Singleton
    fun unixTimestampConverter(unixTimestampTypeConverter: UnixTimestampTypeConverter): Any {
        return unixTimestampTypeConverter
    }

    @Provides
    @IntoSet
    @Singleton
    fun visibilityTypeConverter(visibilityTypeConverter: VisibilityTypeConverter): Any {
        return visibilityTypeConverter
    }

    @Provides
    @IntoSet
    @Singleton
    fun userTypeTypeConverter(userTypeTypeConverter: UserTypeTypeConverter): Any {
        return userTypeTypeConverter
    }

    @Provides
    @IntoSet
    @Singleton
    fun contractBillStateStatusTypeConverter(contractBillStateStatusTypeConverter: ContractBillStateStatusTypeConverter): Any {
        return contractBillStateStatusTypeConverter
    }

    @Provides
    @IntoSet
    @Singleton
    fun customerClassTypeConverter(customerClassTypeConverter: CustomerClassTypeConverter): Any {
        return customerClassTypeConverter
    }

    /**
     * Contributes `ActionTypeTypeConverter`; as above, the method's name plays no part in which
     * converter is added.
     */
    @Provides
    @IntoSet
    @Singleton
    fun reportNodeTypeTypeConverter(actionTypeTypeConverter: ActionTypeTypeConverter): Any {
        return actionTypeTypeConverter
    }

    @Provides
    @IntoSet
    @Singleton
    fun energoPulseRatingTypeConverter(energoPulseRatingTypeConverter: EnergoPulseRatingTypeConverter): Any {
        return energoPulseRatingTypeConverter
    }

    @Provides
    @IntoSet
    @Singleton
    fun equalizedLevelTypeConverter(equalizedLevelTypeConverter: EqualizedLevelTypeConverter): Any {
        return equalizedLevelTypeConverter
    }

    @Provides
    @IntoSet
    @Singleton
    fun smartInstallationTypeConverter(smartInstallationTypeConverter: SmartInstallationTypeConverter): Any {
        return smartInstallationTypeConverter
    }

    /**
     * This is the last converter contribution, and a new one goes below it in the same form.
     */
    @Provides
    @IntoSet
    @Singleton
    fun smartCounterConsumptionTypeConverter(smartCounterConsumptionTypeConverter: SmartCounterConsumptionTypeConverter): Any {
        return smartCounterConsumptionTypeConverter
    }
}
