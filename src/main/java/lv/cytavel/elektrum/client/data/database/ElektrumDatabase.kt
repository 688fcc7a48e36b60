/*
 * Declares the app's Room database by registering every entity table, the chain of automatic
 * schema migrations, the type converters shared by all queries, and one accessor per DAO. Room
 * generates the concrete class at compile time, and callers reach the tables only through the DAOs
 * these accessors return. Plain entity tables sit beside join tables (the *Ref entities), and
 * several DAOs read one customer's data by joining through a join table keyed by customer id. The
 * companion constants name a bind-parameter limit and the counts that the COUNT-based exists()
 * queries return.
 */
package lv.cytavel.elektrum.client.data.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import lv.cytavel.elektrum.client.data.database.dao.ApiTranslationDao
import lv.cytavel.elektrum.client.data.database.dao.AuthorizationDao
import lv.cytavel.elektrum.client.data.database.dao.BannersDao
import lv.cytavel.elektrum.client.data.database.dao.CampaignDao
import lv.cytavel.elektrum.client.data.database.dao.ClientManagerDao
import lv.cytavel.elektrum.client.data.database.dao.ConsumptionNodeDao
import lv.cytavel.elektrum.client.data.database.dao.ContactDao
import lv.cytavel.elektrum.client.data.database.dao.ContractBillStateDao
import lv.cytavel.elektrum.client.data.database.dao.ContractBillStatePaymentStatusDao
import lv.cytavel.elektrum.client.data.database.dao.ContractDao
import lv.cytavel.elektrum.client.data.database.dao.ContractItemRefDao
import lv.cytavel.elektrum.client.data.database.dao.ContractReadingStateDao
import lv.cytavel.elektrum.client.data.database.dao.CustomerClientManagerRefDao
import lv.cytavel.elektrum.client.data.database.dao.CustomerContractBillStateRefDao
import lv.cytavel.elektrum.client.data.database.dao.CustomerContractReadingStateRefDao
import lv.cytavel.elektrum.client.data.database.dao.CustomerContractRefDao
import lv.cytavel.elektrum.client.data.database.dao.CustomerDao
import lv.cytavel.elektrum.client.data.database.dao.CustomerEnergoPulseRefDao
import lv.cytavel.elektrum.client.data.database.dao.CustomerTypeNotificationRefDao
import lv.cytavel.elektrum.client.data.database.dao.DeviceDao
import lv.cytavel.elektrum.client.data.database.dao.DeviceMarketPriceAlertRefDao
import lv.cytavel.elektrum.client.data.database.dao.EnergoPulseDao
import lv.cytavel.elektrum.client.data.database.dao.ExchangeItemDao
import lv.cytavel.elektrum.client.data.database.dao.ItemDao
import lv.cytavel.elektrum.client.data.database.dao.LoyaltyOfferDao
import lv.cytavel.elektrum.client.data.database.dao.MarketPriceAlertDao
import lv.cytavel.elektrum.client.data.database.dao.NodeDao
import lv.cytavel.elektrum.client.data.database.dao.NodeGroupDao
import lv.cytavel.elektrum.client.data.database.dao.NodeGroupNodeRefDao
import lv.cytavel.elektrum.client.data.database.dao.NotificationDao
import lv.cytavel.elektrum.client.data.database.dao.ProductDao
import lv.cytavel.elektrum.client.data.database.dao.ProductGroupDao
import lv.cytavel.elektrum.client.data.database.dao.ProductGroupProductRefDao
import lv.cytavel.elektrum.client.data.database.dao.ReportNodeDao
import lv.cytavel.elektrum.client.data.database.dao.SubmissionDao
import lv.cytavel.elektrum.client.data.model.ApiTranslation
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Banner
import lv.cytavel.elektrum.client.data.model.Campaign
import lv.cytavel.elektrum.client.data.model.ClientManager
import lv.cytavel.elektrum.client.data.model.ConsumptionNode
import lv.cytavel.elektrum.client.data.model.Contact
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.ContractBillState
import lv.cytavel.elektrum.client.data.model.ContractBillStatePaymentStatus
import lv.cytavel.elektrum.client.data.model.ContractItemRef
import lv.cytavel.elektrum.client.data.model.ContractReadingState
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.data.model.CustomerClientManagerRef
import lv.cytavel.elektrum.client.data.model.CustomerContractBillStateRef
import lv.cytavel.elektrum.client.data.model.CustomerContractReadingStateRef
import lv.cytavel.elektrum.client.data.model.CustomerContractRef
import lv.cytavel.elektrum.client.data.model.CustomerEnergoPulseRef
import lv.cytavel.elektrum.client.data.model.CustomerTypeNotificationRef
import lv.cytavel.elektrum.client.data.model.Device
import lv.cytavel.elektrum.client.data.model.DeviceMarketPriceAlertRef
import lv.cytavel.elektrum.client.data.model.EnergoPulse
import lv.cytavel.elektrum.client.data.model.ExchangeItem
import lv.cytavel.elektrum.client.data.model.Item
import lv.cytavel.elektrum.client.data.model.LoyaltyOffer
import lv.cytavel.elektrum.client.data.model.MarketPriceAlert
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.NodeGroup
import lv.cytavel.elektrum.client.data.model.NodeGroupNodeRef
import lv.cytavel.elektrum.client.data.model.Notification
import lv.cytavel.elektrum.client.data.model.Product
import lv.cytavel.elektrum.client.data.model.ProductGroup
import lv.cytavel.elektrum.client.data.model.ProductGroupProductRef
import lv.cytavel.elektrum.client.data.model.ReportNode
import lv.cytavel.elektrum.client.data.model.Submission

/**
 * Room creates one table per class in entities, so a model class left out of this list gets no
 * table, and any DAO query that names it fails to compile. The migration chain moves up one
 * version per step, and Room runs the steps in order: a device on version 3 goes through 3→4, 4→5
 * and 5→6. Each step is worked out from the exported schema files of its two versions, so those
 * files must exist. A version 7 needs a VERSION_7 constant, a new AutoMigration from VERSION_6,
 * and a spec class for renamed or deleted tables or columns, because Room cannot infer those
 * changes.
 */
@Database(
    version = ElektrumVersion.VERSION_6,
    entities = [
        Authorization::class,
        Banner::class,
        Campaign::class,
        ApiTranslation::class,
        Notification::class,
        Customer::class,
        ClientManager::class,
        Contract::class,
        Device::class,
        EnergoPulse::class,
        ExchangeItem::class,
        LoyaltyOffer::class,
        MarketPriceAlert::class,
        ConsumptionNode::class,
        ReportNode::class,
        Item::class,
        Product::class,
        ProductGroup::class,
        NodeGroup::class,
        Node::class,
        Contact::class,
        Submission::class,
        CustomerTypeNotificationRef::class,
        CustomerClientManagerRef::class,
        CustomerContractRef::class,
        ContractItemRef::class,
        CustomerEnergoPulseRef::class,
        DeviceMarketPriceAlertRef::class,
        ProductGroupProductRef::class,
        NodeGroupNodeRef::class,
        ContractReadingState::class,
        ContractBillState::class,
        ContractBillStatePaymentStatus::class,
        CustomerContractReadingStateRef::class,
        CustomerContractBillStateRef::class,
    ],
    autoMigrations = [
        AutoMigration(
            from = ElektrumVersion.VERSION_1,
            to = ElektrumVersion.VERSION_2,
        ),
        AutoMigration(
            from = ElektrumVersion.VERSION_2,
            to = ElektrumVersion.VERSION_3,
        ),
        AutoMigration(
            from = ElektrumVersion.VERSION_3,
            to = ElektrumVersion.VERSION_4,
        ),
        AutoMigration(
            from = ElektrumVersion.VERSION_4,
            to = ElektrumVersion.VERSION_5,
        ),
        AutoMigration(
            from = ElektrumVersion.VERSION_5,
            to = ElektrumVersion.VERSION_6,
        ),
    ]
)
/**
 * Converters registered at database level apply to every entity and DAO in it. The queries that
 * take a CustomerType parameter, and any entity field of a type SQLite cannot store directly,
 * depend on these to bind and read values. Removing one breaks compilation of each query or column
 * that uses its type.
 */
@TypeConverters(
    value = [
        CustomerTypeConverter::class,
        TranslationKeyConverter::class,
        YearMonthConverter::class,
    ]
)
/**
 * Room generates the implementation of this class, and each abstract accessor returns the
 * generated DAO bound to this database instance.
 */
abstract class ElektrumDatabase : RoomDatabase() {

    companion object {
        /**
         * Matches SQLite's long-standing default cap of 999 bound parameters per statement.
         * Queries such as deleteIn or getByIds expand a List argument into one placeholder per
         * element, so a list of 1,200 ids needs 1,200 parameters and can pass the cap. Splitting
         * it into a batch of 999 and a batch of 201 keeps each statement within it.
         */
        const val MAX_VARIABLES = 999
        /**
         * The exists() queries return COUNT(*) rather than a Boolean, so when the matched column
         * is unique the result is 0 or 1; this constant names the 1 case.
         */
        const val EXISTS = 1
        /**
         * The count an exists() query returns when no row matches.
         */
        const val NOT_EXISTS = 0
    }

    // DAO methods marked suspend run their query off the calling thread through Room's coroutine
    // support. The non-suspend ones, such as every method of AuthorizationDao, block the caller,
    // and Room rejects them on the main thread unless the builder allows main-thread queries.
    abstract fun authorizationDao(): AuthorizationDao
    abstract fun bannersDao(): BannersDao
    abstract fun campaignDao(): CampaignDao
    abstract fun notificationDao(): NotificationDao
    abstract fun customerDao(): CustomerDao
    abstract fun clientManagerDao(): ClientManagerDao
    abstract fun contractDao(): ContractDao
    abstract fun deviceDao(): DeviceDao
    abstract fun energoPulseDao(): EnergoPulseDao
    abstract fun exchangeDao(): ExchangeItemDao
    abstract fun loyaltyOffersDao(): LoyaltyOfferDao
    abstract fun marketPriceAlertDao(): MarketPriceAlertDao
    abstract fun consumptionNodeDao(): ConsumptionNodeDao
    abstract fun reportNodeDao(): ReportNodeDao
    abstract fun itemDao(): ItemDao
    abstract fun productDao(): ProductDao
    abstract fun productGroupDao(): ProductGroupDao
    abstract fun nodeGroupDao(): NodeGroupDao
    abstract fun nodeDao(): NodeDao
    abstract fun contactDao(): ContactDao
    abstract fun submissionDao(): SubmissionDao
    // The accessors from here down serve the join tables that link customers, contracts, devices,
    // product groups and node groups to related rows, along with the per-contract reading and bill
    // states.
    abstract fun customerTypeNotificationRefDao(): CustomerTypeNotificationRefDao
    abstract fun customerClientManagerRefDao(): CustomerClientManagerRefDao
    abstract fun customerContractRefDao(): CustomerContractRefDao
    abstract fun contractItemRefDao(): ContractItemRefDao
    abstract fun customerEnergoPulseRefDao(): CustomerEnergoPulseRefDao
    abstract fun deviceMarketPriceAlertRefDao(): DeviceMarketPriceAlertRefDao
    abstract fun productGroupProductRefDao(): ProductGroupProductRefDao
    abstract fun nodeGroupNodeRefDao(): NodeGroupNodeRefDao
    abstract fun contractReadingStateDao(): ContractReadingStateDao
    abstract fun contractBillStateDao(): ContractBillStateDao
    abstract fun contractBillStatePaymentStatusDao(): ContractBillStatePaymentStatusDao
    abstract fun customerContractReadingStateRefDao(): CustomerContractReadingStateRefDao
    abstract fun customerContractBillStateRefDao(): CustomerContractBillStateRefDao
    abstract fun apiTranslationDao(): ApiTranslationDao
}
