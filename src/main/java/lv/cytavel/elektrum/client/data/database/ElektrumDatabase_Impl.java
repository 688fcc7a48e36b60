/*
 * Backs the app's local SQLite store through Room: it builds the open helper, creates 35 tables
 * with their foreign keys and indexes on a fresh file, and checks on every open that each table
 * still has exactly the expected columns, keys and indexes. Callers reach the data only through
 * the DAO getters at the end, and each getter builds its DAO once and hands it this instance, so
 * every DAO shares one connection pool and one invalidation tracker. Foreign key enforcement is
 * switched on for each connection in onOpen before any builder callback runs, which is what makes
 * the ON DELETE CASCADE rules in the link tables take effect. The same table list appears in
 * createAllTables, dropAllTables, onValidateSchema, the tracker and clearAllTables, so a table
 * added to one place and not the others would be created but not checked, tracked, dropped or
 * cleared.
 */
package lv.cytavel.elektrum.client.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lv.cytavel.elektrum.client.data.database.dao.ApiTranslationDao;
import lv.cytavel.elektrum.client.data.database.dao.ApiTranslationDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.AuthorizationDao;
import lv.cytavel.elektrum.client.data.database.dao.AuthorizationDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.BannersDao;
import lv.cytavel.elektrum.client.data.database.dao.BannersDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.CampaignDao;
import lv.cytavel.elektrum.client.data.database.dao.CampaignDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.ClientManagerDao;
import lv.cytavel.elektrum.client.data.database.dao.ClientManagerDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.ConsumptionNodeDao;
import lv.cytavel.elektrum.client.data.database.dao.ConsumptionNodeDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.ContactDao;
import lv.cytavel.elektrum.client.data.database.dao.ContactDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.ContractBillStateDao;
import lv.cytavel.elektrum.client.data.database.dao.ContractBillStateDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.ContractBillStatePaymentStatusDao;
import lv.cytavel.elektrum.client.data.database.dao.ContractBillStatePaymentStatusDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.ContractDao;
import lv.cytavel.elektrum.client.data.database.dao.ContractDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.ContractItemRefDao;
import lv.cytavel.elektrum.client.data.database.dao.ContractItemRefDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.ContractReadingStateDao;
import lv.cytavel.elektrum.client.data.database.dao.ContractReadingStateDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.CustomerClientManagerRefDao;
import lv.cytavel.elektrum.client.data.database.dao.CustomerClientManagerRefDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.CustomerContractBillStateRefDao;
import lv.cytavel.elektrum.client.data.database.dao.CustomerContractBillStateRefDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.CustomerContractReadingStateRefDao;
import lv.cytavel.elektrum.client.data.database.dao.CustomerContractReadingStateRefDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.CustomerContractRefDao;
import lv.cytavel.elektrum.client.data.database.dao.CustomerContractRefDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.CustomerDao;
import lv.cytavel.elektrum.client.data.database.dao.CustomerDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.CustomerEnergoPulseRefDao;
import lv.cytavel.elektrum.client.data.database.dao.CustomerEnergoPulseRefDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.CustomerTypeNotificationRefDao;
import lv.cytavel.elektrum.client.data.database.dao.CustomerTypeNotificationRefDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.DeviceDao;
import lv.cytavel.elektrum.client.data.database.dao.DeviceDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.DeviceMarketPriceAlertRefDao;
import lv.cytavel.elektrum.client.data.database.dao.DeviceMarketPriceAlertRefDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.EnergoPulseDao;
import lv.cytavel.elektrum.client.data.database.dao.EnergoPulseDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.ExchangeItemDao;
import lv.cytavel.elektrum.client.data.database.dao.ExchangeItemDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.ItemDao;
import lv.cytavel.elektrum.client.data.database.dao.ItemDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.LoyaltyOfferDao;
import lv.cytavel.elektrum.client.data.database.dao.LoyaltyOfferDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.MarketPriceAlertDao;
import lv.cytavel.elektrum.client.data.database.dao.MarketPriceAlertDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.NodeDao;
import lv.cytavel.elektrum.client.data.database.dao.NodeDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.NodeGroupDao;
import lv.cytavel.elektrum.client.data.database.dao.NodeGroupDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.NodeGroupNodeRefDao;
import lv.cytavel.elektrum.client.data.database.dao.NodeGroupNodeRefDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.NotificationDao;
import lv.cytavel.elektrum.client.data.database.dao.NotificationDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.ProductDao;
import lv.cytavel.elektrum.client.data.database.dao.ProductDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.ProductGroupDao;
import lv.cytavel.elektrum.client.data.database.dao.ProductGroupDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.ProductGroupProductRefDao;
import lv.cytavel.elektrum.client.data.database.dao.ProductGroupProductRefDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.ReportNodeDao;
import lv.cytavel.elektrum.client.data.database.dao.ReportNodeDao_Impl;
import lv.cytavel.elektrum.client.data.database.dao.SubmissionDao;
import lv.cytavel.elektrum.client.data.database.dao.SubmissionDao_Impl;

/**
 * Final subclass that supplies everything the abstract database class leaves open: the open
 * helper, the invalidation tracker, table clearing, the converter requirements and one accessor
 * per DAO type. The annotation silences unchecked and deprecation warnings for the whole class
 * body.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ElektrumDatabase_Impl extends ElektrumDatabase {
  // Each DAO field starts null and is set at most once, by its getter, while holding the lock on
  // this instance. Being volatile, a fully built DAO written under the lock is visible to threads
  // that read the field on the unlocked fast path. This field backs exchangeDao(), whose name
  // differs from both the field and the type.
  private volatile ExchangeItemDao _exchangeItemDao;

  // Backs nodeGroupDao(); like every DAO field here, no method other than its own getter reads or
  // writes it.
  private volatile NodeGroupDao _nodeGroupDao;

  private volatile NodeDao _nodeDao;

  private volatile NodeGroupNodeRefDao _nodeGroupNodeRefDao;

  private volatile AuthorizationDao _authorizationDao;

  private volatile CustomerDao _customerDao;

  // Backs loyaltyOffersDao(); the getter name is plural while the field and type names are
  // singular, so search by type when tracing uses.
  private volatile LoyaltyOfferDao _loyaltyOfferDao;

  private volatile BannersDao _bannersDao;

  private volatile ContractDao _contractDao;

  private volatile ContractReadingStateDao _contractReadingStateDao;

  private volatile ContractBillStateDao _contractBillStateDao;

  private volatile ApiTranslationDao _apiTranslationDao;

  private volatile CustomerContractRefDao _customerContractRefDao;

  private volatile CustomerContractReadingStateRefDao _customerContractReadingStateRefDao;

  private volatile CustomerContractBillStateRefDao _customerContractBillStateRefDao;

  private volatile ClientManagerDao _clientManagerDao;

  private volatile CustomerClientManagerRefDao _customerClientManagerRefDao;

  private volatile EnergoPulseDao _energoPulseDao;

  private volatile CustomerEnergoPulseRefDao _customerEnergoPulseRefDao;

  // Backs contractBillStatePaymentStatusDao(), built lazily like the others the first time that
  // getter is called.
  private volatile ContractBillStatePaymentStatusDao _contractBillStatePaymentStatusDao;

  private volatile DeviceDao _deviceDao;

  private volatile NotificationDao _notificationDao;

  private volatile CustomerTypeNotificationRefDao _customerTypeNotificationRefDao;

  private volatile SubmissionDao _submissionDao;

  private volatile CampaignDao _campaignDao;

  private volatile MarketPriceAlertDao _marketPriceAlertDao;

  private volatile DeviceMarketPriceAlertRefDao _deviceMarketPriceAlertRefDao;

  private volatile ItemDao _itemDao;

  private volatile ContractItemRefDao _contractItemRefDao;

  private volatile ConsumptionNodeDao _consumptionNodeDao;

  private volatile ProductGroupDao _productGroupDao;

  private volatile ProductDao _productDao;

  private volatile ProductGroupProductRefDao _productGroupProductRefDao;

  private volatile ReportNodeDao _reportNodeDao;

  // Last of the 35 DAO fields; each has exactly one getter below, and the count matches the 35
  // tables listed in createInvalidationTracker.
  private volatile ContactDao _contactDao;

  // Builds the helper the base class asks for connections: a RoomOpenHelper wraps the delegate
  // from openHelperDelegate(), and the factory taken from the configuration turns context, name
  // and that callback into the helper that is returned.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares these two literal strings with the identity_hash row in
    // room_master_table when a file is opened; a stored hash matching neither makes the open fail.
    // The first string is the same text createAllTables writes into that row, so the two places
    // have to stay equal or a file this class has just created would fail its own check on the
    // next open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, openHelperDelegate(), "42f0a41f6fdfbd107364ea78f5b95e47", "df2505d425dfdeb68c7ce954f6be1a59");
    // configuration.name is passed through unchanged; with SupportSQLiteOpenHelper a null name
    // means an in-memory database rather than a file on disk.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder decides which SQLite implementation opens the file; the
    // callback inside _sqliteConfig is how create, upgrade and open events reach the delegate
    // below.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The delegate on its own, so that Migrations can run createAllTables on an older file.
  RoomOpenHelper.Delegate openHelperDelegate() {
    // 45 is the schema version the delegate reports; a file stored at a different version goes
    // through the configured migrations, or through dropAllTables and createAllTables when
    // destructive fallback is allowed, before onValidateSchema checks the result.
    return new RoomOpenHelper.Delegate(45) {
      // Runs on a new file and after a destructive reset. Every statement uses IF NOT EXISTS, so
      // on a file that already has some tables only the missing ones are added and existing rows
      // stay. Parent tables come before the link tables that reference them, and each two-column
      // link table is followed by one index per foreign key column. All identifiers are backquoted
      // because several column names, such as `from`, `to`, `order` and `key`, are SQL keywords
      // and would not parse bare.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only `from` is the key, so the table holds at most one row per `from` value; rows with
        // the same `from` and different `to` cannot both be stored. value is REAL, so amounts are
        // binary floating point rather than exact decimals.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exchange_item` (`value` REAL NOT NULL, `from` INTEGER NOT NULL, `to` INTEGER NOT NULL, PRIMARY KEY(`from`))");
        // Flag columns are INTEGER because SQLite has no boolean type. order and the two access
        // flags are NOT NULL, while all widget_* columns accept NULL, so a node can be stored with
        // no widget data at all. is_visible here is TEXT, unlike banner.is_visible, and each table
        // is validated against its own definition.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `node` (`id` INTEGER NOT NULL, `name` TEXT, `icon_url` TEXT, `order` INTEGER NOT NULL, `is_shown_in_menu` INTEGER NOT NULL, `is_accessible_for_unauthorized_users` INTEGER NOT NULL, `locale_visibility` TEXT, `is_visible` TEXT, `default_widget_button` TEXT, `link_type` TEXT, `link_to` TEXT, `link_to_android_override` TEXT, `widget_name` TEXT, `widget_enabled` INTEGER, `widget_default` INTEGER, `widget_type` TEXT, `widget_order` INTEGER, `widget_frame_color` TEXT, PRIMARY KEY(`id`))");
        // Apart from the key only order is required; site_mode is free TEXT with no CHECK
        // constraint, so the database accepts any value there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `node_group` (`id` INTEGER NOT NULL, `order` INTEGER NOT NULL, `site_mode` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        // Many-to-many link between node_group and node: the pair is the key, so one link cannot
        // be stored twice, and deleting either parent removes its link rows once foreign keys are
        // on, as onOpen sets them. ON UPDATE NO ACTION means changing a parent id that links still
        // point to fails instead of being carried over to the links.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `node_group_node_ref` (`node_group_id` INTEGER NOT NULL, `node_id` INTEGER NOT NULL, PRIMARY KEY(`node_group_id`, `node_id`), FOREIGN KEY(`node_group_id`) REFERENCES `node_group`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`node_id`) REFERENCES `node`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // SQLite does not index foreign key columns by itself, so this index and the next one are
        // created explicitly. Their names must match the ones onValidateSchema expects, since the
        // comparison includes index names.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_node_group_node_ref_node_group_id` ON `node_group_node_ref` (`node_group_id`)");
        // The composite key already leads with node_group_id, so this index on node_id is what
        // lets a cascade from node, or any lookup starting from a node, find link rows without
        // scanning the whole table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_node_group_node_ref_node_id` ON `node_group_node_ref` (`node_id`)");
        // Keyed by customer_type, so there is at most one row per customer type; enabled and
        // sync_required must always hold a value. customer_type_notification_ref points at this
        // key, so deleting a row here removes that type's notification links.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `authorization` (`customer_type` TEXT NOT NULL, `token` TEXT, `customer_id` TEXT, `user_id` TEXT, `web_view_token` TEXT, `enabled` INTEGER NOT NULL, `sync_required` INTEGER NOT NULL, `employee_id` TEXT, PRIMARY KEY(`customer_type`))");
        // banner_ids is a single TEXT column, not a link table, so no foreign key ties its content
        // to banner.id and deleting a banner leaves it unchanged. full_name and type are NOT NULL,
        // so an insert without them fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer` (`id` TEXT NOT NULL, `full_name` TEXT NOT NULL, `type` TEXT NOT NULL, `current_user_primary` INTEGER NOT NULL, `can_sign_solar_park_contract` INTEGER NOT NULL, `show_conclude_electricity_contract` INTEGER NOT NULL, `has_insurance` INTEGER NOT NULL, `banner_ids` TEXT, PRIMARY KEY(`id`))");
        // coupon_active_from and coupon_active_till are TEXT, so any SQL ordering or comparison on
        // them is by string, not by date. discount_percentage may be NULL, which is stored
        // distinctly from 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loyalty_offer` (`id` TEXT NOT NULL, `title` TEXT, `image_url` TEXT, `discount_percentage` INTEGER, `coupon_active_from` TEXT, `coupon_active_till` TEXT, `description` TEXT, `order` INTEGER NOT NULL, `is_featured` INTEGER NOT NULL, `download_pdf` TEXT, `download_wallet` TEXT, PRIMARY KEY(`id`))");
        // Unlike node, every visibility flag here is a NOT NULL INTEGER, so a banner row always
        // states each one; type, position and reference are free text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banner` (`id` INTEGER NOT NULL, `type` TEXT, `order` INTEGER NOT NULL, `starts_at` TEXT, `ends_at` TEXT, `is_visible` INTEGER NOT NULL, `is_visible_only_for_authorized_users` INTEGER NOT NULL, `is_visible_in_home` INTEGER NOT NULL, `is_visible_in_private` INTEGER NOT NULL, `is_visible_in_business` INTEGER NOT NULL, `locale_visibility` TEXT, `image_url` TEXT, `reference` TEXT, `position` TEXT, `is_visible_in_mobile_nodes` TEXT, PRIMARY KEY(`id`))");
        // The widest table, with 30 columns. Access and feature flags are NOT NULL, while
        // balanced_bill_barometer, invoice_prognosis_day, invoice_estimate and the five
        // smart_current_consumption_* columns accept NULL, so a contract can be stored with none
        // of them known. solar_installations and smart_counter_consumptions are single TEXT
        // columns, so their content sits inside the row rather than in tables of its own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contract` (`id` TEXT NOT NULL, `address` TEXT, `has_reading_access` INTEGER NOT NULL, `has_bill_access` INTEGER NOT NULL, `has_gas_object` INTEGER NOT NULL, `has_electricity_object` INTEGER NOT NULL, `has_smart_counters` INTEGER NOT NULL, `has_balanced_bill` INTEGER NOT NULL, `has_manual_counters` INTEGER NOT NULL, `has_smart_gas_counters` INTEGER NOT NULL, `has_manual_gas_counters` INTEGER NOT NULL, `has_proposal` INTEGER NOT NULL, `has_contract_access` INTEGER NOT NULL, `balanced_bill_barometer` INTEGER, `barometer_color` TEXT, `smart_counter_consumptions` TEXT, `has_discount` INTEGER NOT NULL, `has_solar_park` INTEGER NOT NULL, `can_sign_solar_park_contract` INTEGER NOT NULL, `customer_class` TEXT, `invoice_prognosis_day` INTEGER, `invoice_estimate` REAL, `has_solar_monitoring` INTEGER NOT NULL, `solar_installations` TEXT, `neto` INTEGER NOT NULL, `smart_current_consumption_id` TEXT, `smart_current_consumption_eicCode` TEXT, `smart_current_consumption_current` REAL, `smart_current_consumption_date` TEXT, `smart_current_consumption_address` TEXT, PRIMARY KEY(`id`))");
        // The table name is plural, unlike the other entity tables;
        // customer_contract_reading_state_ref references this exact name. All eight electricity
        // and gas flags are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contract_reading_states` (`id` TEXT NOT NULL, `electricity_submission_possible` INTEGER NOT NULL, `electricity_period_active` INTEGER NOT NULL, `electricity_period_upcoming` INTEGER NOT NULL, `electricity_readings_been_submitted` INTEGER NOT NULL, `gas_submission_possible` INTEGER NOT NULL, `gas_period_active` INTEGER NOT NULL, `gas_period_upcoming` INTEGER NOT NULL, `gas_readings_been_submitted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // unpaid_amount is REAL NOT NULL, so an amount is always present but held as a binary
        // float: summing 0.1 and 0.2 in SQL gives 0.30000000000000004, not 0.3.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contract_bill_state` (`id` TEXT NOT NULL, `has_unpaid_bills` INTEGER NOT NULL, `unpaid_amount` REAL NOT NULL, `link_to_payment` TEXT, `status` TEXT, `unread_messages` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // `key` is backquoted because KEY is an SQLite keyword. Both columns are NOT NULL and key
        // is the primary key, so each translation key has exactly one non-null value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `api_translation` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Links customers to contracts. The pair is the key, and a delete on either parent
        // cascades to the link rows; a contract shared by two customers keeps its row in contract
        // when one customer is deleted, since only the link goes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer_contract_ref` (`customer_id` TEXT NOT NULL, `contract_id` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `contract_id`), FOREIGN KEY(`customer_id`) REFERENCES `customer`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`contract_id`) REFERENCES `contract`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The composite key already starts with customer_id, but onValidateSchema expects this
        // separate index by name, so removing it would fail validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_customer_contract_ref_customer_id` ON `customer_contract_ref` (`customer_id`)");
        // Lets a cascade from contract find its link rows by contract_id; without it the second
        // column of the composite key cannot serve that lookup.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_customer_contract_ref_contract_id` ON `customer_contract_ref` (`contract_id`)");
        // Same link pattern as customer_contract_ref, pointing at contract_bill_state by its TEXT
        // id; deleting a customer or a bill state removes the matching links.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer_contract_bill_state_ref` (`customer_id` TEXT NOT NULL, `contract_bill_state_id` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `contract_bill_state_id`), FOREIGN KEY(`customer_id`) REFERENCES `customer`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`contract_bill_state_id`) REFERENCES `contract_bill_state`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the first key column, kept so its name matches the expected set in
        // onValidateSchema.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_customer_contract_bill_state_ref_customer_id` ON `customer_contract_bill_state_ref` (`customer_id`)");
        // Serves lookups and cascades that start from a contract_bill_state id, which the
        // composite key cannot serve.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_customer_contract_bill_state_ref_contract_bill_state_id` ON `customer_contract_bill_state_ref` (`contract_bill_state_id`)");
        // References the plural contract_reading_states table; the column name
        // contract_reading_state_id is singular, and both spellings must match onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer_contract_reading_state_ref` (`customer_id` TEXT NOT NULL, `contract_reading_state_id` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `contract_reading_state_id`), FOREIGN KEY(`customer_id`) REFERENCES `customer`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`contract_reading_state_id`) REFERENCES `contract_reading_states`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on customer_id, expected by name during validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_customer_contract_reading_state_ref_customer_id` ON `customer_contract_reading_state_ref` (`customer_id`)");
        // Lets a cascade from contract_reading_states find link rows by contract_reading_state_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_customer_contract_reading_state_ref_contract_reading_state_id` ON `customer_contract_reading_state_ref` (`contract_reading_state_id`)");
        // Keyed by person_id rather than id; every other column is nullable, so a manager row may
        // carry only its key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `client_manager` (`person_id` TEXT NOT NULL, `full_name` TEXT, `email` TEXT, `phone_number` TEXT, `image_url` TEXT, PRIMARY KEY(`person_id`))");
        // The second foreign key targets client_manager(person_id), the only table in this schema
        // whose key column is not called id, app_id or customer_type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer_client_manager_ref` (`customer_id` TEXT NOT NULL, `client_manager_id` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `client_manager_id`), FOREIGN KEY(`customer_id`) REFERENCES `customer`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`client_manager_id`) REFERENCES `client_manager`(`person_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on customer_id, expected by name during validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_customer_client_manager_ref_customer_id` ON `customer_client_manager_ref` (`customer_id`)");
        // Lets a delete in client_manager cascade to link rows by client_manager_id without a full
        // scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_customer_client_manager_ref_client_manager_id` ON `customer_client_manager_ref` (`client_manager_id`)");
        // ep_index and ep_rating are nullable TEXT, while the three flag columns are NOT NULL, so
        // a row always carries them even when the two text columns are empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `energo_pulse` (`id` TEXT NOT NULL, `ep_index` TEXT, `ep_rating` TEXT, `is_reading_imprecise` INTEGER NOT NULL, `has_multiple_objects` INTEGER NOT NULL, `has_data` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Customer-to-row link for the table just created; the pair is the key and both foreign
        // keys cascade on delete.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer_energo_pulse_ref` (`customer_id` TEXT NOT NULL, `energo_pulse_id` TEXT NOT NULL, PRIMARY KEY(`customer_id`, `energo_pulse_id`), FOREIGN KEY(`customer_id`) REFERENCES `customer`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`energo_pulse_id`) REFERENCES `energo_pulse`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on customer_id, expected by name during validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_customer_energo_pulse_ref_customer_id` ON `customer_energo_pulse_ref` (`customer_id`)");
        // Lets a delete in the parent table cascade to these link rows by energo_pulse_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_customer_energo_pulse_ref_energo_pulse_id` ON `customer_energo_pulse_ref` (`energo_pulse_id`)");
        // customer_id is both the key and the only foreign key, so there is at most one row per
        // customer and it disappears when that customer is deleted. No extra index is created
        // because the key's own index already covers customer_id, and onValidateSchema expects
        // none.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contract_bill_state_payment_status` (`customer_id` TEXT NOT NULL, `status` TEXT, `unpaid_bill_count` INTEGER NOT NULL, `link_to_payment` TEXT, `unread_messages` INTEGER NOT NULL, PRIMARY KEY(`customer_id`), FOREIGN KEY(`customer_id`) REFERENCES `customer`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by app_id, with every other column nullable, including the market_price_settings_*
        // group, so a device row can exist before any price settings are known.
        // device_market_price_alert_ref points at app_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device` (`app_id` TEXT NOT NULL, `platform` TEXT, `locale` TEXT, `notifiable` INTEGER, `has_user_id_private` INTEGER, `has_user_id_business` INTEGER, `has_firebase_token` INTEGER, `market_price_settings_increase_notification_enabled` INTEGER, `market_price_settings_threshold` REAL, `market_price_settings_decrease_notification_enabled` INTEGER, `market_price_settings_floor` REAL, `market_price_settings_delivery_seconds_after_midnight` INTEGER, `market_price_settings_include_vat` INTEGER, `market_price_settings_power_unit` TEXT, `market_price_settings_device_id` TEXT, PRIMARY KEY(`app_id`))");
        // send_at is a nullable INTEGER; the schema fixes no time unit for it, so the writer and
        // the readers of that column have to agree.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER NOT NULL, `title` TEXT, `body` TEXT, `url` TEXT, `type` TEXT, `send_at` INTEGER, PRIMARY KEY(`id`))");
        // Links notifications to customer types through authorization(customer_type), so
        // notification links exist only for customer types that have an authorization row, and
        // deleting that row removes them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer_type_notification_ref` (`customer_type` TEXT NOT NULL, `notification_id` INTEGER NOT NULL, PRIMARY KEY(`customer_type`, `notification_id`), FOREIGN KEY(`customer_type`) REFERENCES `authorization`(`customer_type`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`notification_id`) REFERENCES `notification`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on customer_type, expected by name during validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_customer_type_notification_ref_customer_type` ON `customer_type_notification_ref` (`customer_type`)");
        // Lets a delete in notification cascade to link rows by notification_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_customer_type_notification_ref_notification_id` ON `customer_type_notification_ref` (`notification_id`)");
        // is_visible is TEXT here, as in node; order, is_for_unpaid_invoices and
        // open_in_external_browser are the NOT NULL columns besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `submission` (`id` INTEGER NOT NULL, `person_type` TEXT, `order` INTEGER NOT NULL, `is_for_unpaid_invoices` INTEGER NOT NULL, `icon_image_url` TEXT, `title` TEXT, `url` TEXT, `is_visible` TEXT, `open_in_external_browser` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Every column except id is nullable, including the flag columns, so an absent flag is
        // stored as NULL rather than 0; scales is one TEXT column, not a child table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `campaign` (`id` INTEGER NOT NULL, `active` INTEGER, `starts_at` TEXT, `ends_at` TEXT, `show_for_private` INTEGER, `show_for_business` INTEGER, `show_in_home` INTEGER, `show_in_mobile_nodes` TEXT, `visibility` TEXT, `title` TEXT, `description` TEXT, `explanation` TEXT, `scale_min_text` TEXT, `scale_max_text` TEXT, `scales` TEXT, `comment_placeholder` TEXT, `new_user_min_day_count` INTEGER, PRIMARY KEY(`id`))");
        // Everything but id is nullable. Alerts have no foreign key of their own; they are tied to
        // devices only through the link table created next.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `market_price_alert` (`id` INTEGER NOT NULL, `timestamp` INTEGER, `value` REAL, `delivery_seconds_before` INTEGER, `include_vat` INTEGER, `power_unit` TEXT, PRIMARY KEY(`id`))");
        // device_id references device(app_id), so a link row can only name an existing device, and
        // deleting either the device or the alert removes the link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_market_price_alert_ref` (`device_id` TEXT NOT NULL, `market_price_alert_id` INTEGER NOT NULL, PRIMARY KEY(`device_id`, `market_price_alert_id`), FOREIGN KEY(`device_id`) REFERENCES `device`(`app_id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`market_price_alert_id`) REFERENCES `market_price_alert`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on device_id, expected by name during validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_device_market_price_alert_ref_device_id` ON `device_market_price_alert_ref` (`device_id`)");
        // Lets a delete in market_price_alert cascade to link rows by market_price_alert_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_device_market_price_alert_ref_market_price_alert_id` ON `device_market_price_alert_ref` (`market_price_alert_id`)");
        // Keyed by TEXT id; both counter flags are nullable INTEGERs, so three states can be
        // stored: 1, 0 and NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `item` (`id` TEXT NOT NULL, `eic` TEXT, `address` TEXT, `has_smart_counter` INTEGER, `has_manual_counter` INTEGER, `customer_eic` TEXT, `consumption_current` REAL, `consumption_date` TEXT, PRIMARY KEY(`id`))");
        // Links contracts to items; an item linked from two contracts keeps its row in item when
        // one contract is deleted, since only that link is removed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contract_item_ref` (`contract_id` TEXT NOT NULL, `item_id` TEXT NOT NULL, PRIMARY KEY(`contract_id`, `item_id`), FOREIGN KEY(`contract_id`) REFERENCES `contract`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`item_id`) REFERENCES `item`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on contract_id, expected by name during validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contract_item_ref_contract_id` ON `contract_item_ref` (`contract_id`)");
        // Lets a delete in item cascade to link rows by item_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contract_item_ref_item_id` ON `contract_item_ref` (`item_id`)");
        // The five shown_only_for_* flags and order are NOT NULL, so each consumption node states
        // every condition; private_url and business_url may both be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `consumption_node` (`id` INTEGER NOT NULL, `name` TEXT, `private_url` TEXT, `business_url` TEXT, `order` INTEGER NOT NULL, `shown_only_for_primary_users` INTEGER NOT NULL, `shown_only_for_manual_counter_contracts` INTEGER NOT NULL, `shown_only_for_neto_contracts` INTEGER NOT NULL, `shown_only_for_users_with_multiple_objects` INTEGER NOT NULL, `shown_only_for_smart_counter_contracts` INTEGER NOT NULL, `locale_visibility` TEXT, PRIMARY KEY(`id`))");
        // visible and both mode flags are NOT NULL; icon_url and locale_visibility may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_group` (`id` INTEGER NOT NULL, `name` TEXT, `icon_url` TEXT, `order` INTEGER NOT NULL, `visible` INTEGER NOT NULL, `shown_in_private_mode` INTEGER NOT NULL, `shown_in_business_mode` INTEGER NOT NULL, `locale_visibility` TEXT, PRIMARY KEY(`id`))");
        // Has no foreign key to product_group; membership lives only in product_group_product_ref,
        // so one product can belong to several groups or to none.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`id` INTEGER NOT NULL, `name` TEXT, `order` INTEGER NOT NULL, `visible` INTEGER NOT NULL, `shown_in_private_mode` INTEGER NOT NULL, `shown_in_business_mode` INTEGER NOT NULL, `locale_visibility` TEXT, `link_type` TEXT, `link_to` TEXT, `link_to_android_override` TEXT, PRIMARY KEY(`id`))");
        // The pair of INTEGER ids is the key, and deleting a group or a product removes its
        // membership rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_group_product_ref` (`product_group_id` INTEGER NOT NULL, `product_id` INTEGER NOT NULL, PRIMARY KEY(`product_group_id`, `product_id`), FOREIGN KEY(`product_group_id`) REFERENCES `product_group`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`product_id`) REFERENCES `product`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on product_group_id, expected by name during validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_group_product_ref_product_group_id` ON `product_group_product_ref` (`product_group_id`)");
        // Lets a delete in product cascade to membership rows by product_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_group_product_ref_product_id` ON `product_group_product_ref` (`product_id`)");
        // Uses sequence instead of order for its position, and keeps type and type_value as
        // separate nullable TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `report_node` (`id` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `type_value` TEXT, `locale_visibility` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
        // Like report_node it orders by sequence; here the two mode flags are nullable, unlike in
        // product and product_group, where they are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`id` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `locale_visibility` TEXT, `shown_in_private_mode` INTEGER, `shown_in_business_mode` INTEGER, `icon_image_url` TEXT, `action_type` TEXT, `action_value` TEXT, PRIMARY KEY(`id`))");
        // Holds the schema hash that RoomOpenHelper checks on open; it is left out of every table
        // list in this class, so clearing and dropping never touch it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single row under that literal id when this method runs again; the
        // hash written here has to equal the first string passed to RoomOpenHelper in
        // createOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '42f0a41f6fdfbd107364ea78f5b95e47')");
      }

      // Used when the file is reset instead of migrated: drops each of the 35 tables, then tells
      // the builder's callbacks about the destructive migration. room_master_table stays, and
      // createAllTables rewrites its hash afterwards. No DROP INDEX is needed, since SQLite
      // removes a table's indexes along with the table.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop run on a file that lacks some of these tables, such as one
        // written with an older schema.
        _db.execSQL("DROP TABLE IF EXISTS `exchange_item`");
        _db.execSQL("DROP TABLE IF EXISTS `node`");
        _db.execSQL("DROP TABLE IF EXISTS `node_group`");
        _db.execSQL("DROP TABLE IF EXISTS `node_group_node_ref`");
        _db.execSQL("DROP TABLE IF EXISTS `authorization`");
        _db.execSQL("DROP TABLE IF EXISTS `customer`");
        _db.execSQL("DROP TABLE IF EXISTS `loyalty_offer`");
        _db.execSQL("DROP TABLE IF EXISTS `banner`");
        _db.execSQL("DROP TABLE IF EXISTS `contract`");
        _db.execSQL("DROP TABLE IF EXISTS `contract_reading_states`");
        _db.execSQL("DROP TABLE IF EXISTS `contract_bill_state`");
        _db.execSQL("DROP TABLE IF EXISTS `api_translation`");
        _db.execSQL("DROP TABLE IF EXISTS `customer_contract_ref`");
        _db.execSQL("DROP TABLE IF EXISTS `customer_contract_bill_state_ref`");
        _db.execSQL("DROP TABLE IF EXISTS `customer_contract_reading_state_ref`");
        _db.execSQL("DROP TABLE IF EXISTS `client_manager`");
        _db.execSQL("DROP TABLE IF EXISTS `customer_client_manager_ref`");
        _db.execSQL("DROP TABLE IF EXISTS `energo_pulse`");
        _db.execSQL("DROP TABLE IF EXISTS `customer_energo_pulse_ref`");
        _db.execSQL("DROP TABLE IF EXISTS `contract_bill_state_payment_status`");
        _db.execSQL("DROP TABLE IF EXISTS `device`");
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `customer_type_notification_ref`");
        _db.execSQL("DROP TABLE IF EXISTS `submission`");
        _db.execSQL("DROP TABLE IF EXISTS `campaign`");
        _db.execSQL("DROP TABLE IF EXISTS `market_price_alert`");
        _db.execSQL("DROP TABLE IF EXISTS `device_market_price_alert_ref`");
        _db.execSQL("DROP TABLE IF EXISTS `item`");
        _db.execSQL("DROP TABLE IF EXISTS `contract_item_ref`");
        _db.execSQL("DROP TABLE IF EXISTS `consumption_node`");
        _db.execSQL("DROP TABLE IF EXISTS `product_group`");
        _db.execSQL("DROP TABLE IF EXISTS `product`");
        _db.execSQL("DROP TABLE IF EXISTS `product_group_product_ref`");
        _db.execSQL("DROP TABLE IF EXISTS `report_node`");
        _db.execSQL("DROP TABLE IF EXISTS `contact`");
        // mCallbacks is null when no callback was added on the builder. The loop reads the size
        // once, so the list must not grow or shrink while it runs.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback runs only after all 35 drops have finished, on the same connection
            // passed in.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Tables are made by createAllTables; this method only forwards the create event to the
      // builder's callbacks, in list order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // No callbacks registered leaves mCallbacks null, and then nothing further happens on
        // create.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time a connection is opened, and the order of its steps matters: the connection
      // is stored first, then foreign keys are enabled, then the tracker is prepared, and only
      // then do builder callbacks run, so any writes they make are already checked against the
      // foreign keys and visible to the tracker.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the base class field, which the base class uses for later
        // work on this database.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection so it can record changes to the 35
        // tables it was given in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        // Builder callbacks see the connection only after foreign keys and the tracker are set up.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. The helper drops the triggers Room keeps for syncing FTS
      // content so migrations can alter tables; this schema declares no FTS tables, as the empty
      // shadow-table map in createInvalidationTracker shows.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Rebuilds, table by table, the expected description of the schema and compares it with what
      // the file actually contains, in the same order as createAllTables. The first table that
      // differs ends the check with a failure result carrying both descriptions; only when all 35
      // tables match is a success returned. Each TableInfo.Column takes name, type, NOT NULL flag,
      // position in the primary key (0 when not part of it), default value and origin; the foreign
      // key and index sets are compared too.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Three columns, matching the exchange_item CREATE statement; the HashMap size argument is
        // only a sizing hint and plays no part in the comparison.
        final HashMap<String, TableInfo.Column> _columnsExchangeItem = new HashMap<String, TableInfo.Column>(3);
        // value: REAL, NOT NULL, key position 0 because it is not part of the primary key, and no
        // default value.
        _columnsExchangeItem.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // `from` has key position 1 as the sole key column, matching PRIMARY KEY(`from`); keying
        // the table on another column in createAllTables would make this comparison fail.
        _columnsExchangeItem.put("from", new TableInfo.Column("from", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeItem.put("to", new TableInfo.Column("to", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: this table declares no foreign keys and no indexes, so a file where it has
        // any would not compare equal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysExchangeItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExchangeItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExchangeItem = new TableInfo("exchange_item", _columnsExchangeItem, _foreignKeysExchangeItem, _indicesExchangeItem);
        // Reads the table's columns, foreign keys and indexes back from the file; a missing table
        // reads back with no columns and so fails the comparison.
        final TableInfo _existingExchangeItem = TableInfo.read(_db, "exchange_item");
        // A mismatch returns at once, so tables later in the order are not checked in that run and
        // only one table is ever reported.
        if (! _infoExchangeItem.equals(_existingExchangeItem)) {
          // The message names the table, then the entity class in parentheses, then the expected
          // and the found description; RoomOpenHelper turns a false result into an exception
          // carrying this text.
          return new RoomOpenHelper.ValidationResult(false, "exchange_item(lv.cytavel.elektrum.client.data.model.ExchangeItem).\n"
                  + " Expected:\n" + _infoExchangeItem + "\n"
                  + " Found:\n" + _existingExchangeItem);
        }
        // 18 columns, one per column in the node CREATE statement; only id is in the key, at
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsNode = new HashMap<String, TableInfo.Column>(18);
        _columnsNode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNode.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNode.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // order is NOT NULL here, as in the CREATE statement; dropping NOT NULL in SQL alone would
        // make the file differ from this description and fail validation.
        _columnsNode.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNode.put("is_shown_in_menu", new TableInfo.Column("is_shown_in_menu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNode.put("is_accessible_for_unauthorized_users", new TableInfo.Column("is_accessible_for_unauthorized_users", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNode.put("locale_visibility", new TableInfo.Column("locale_visibility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNode.put("is_visible", new TableInfo.Column("is_visible", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNode.put("default_widget_button", new TableInfo.Column("default_widget_button", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNode.put("link_type", new TableInfo.Column("link_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNode.put("link_to", new TableInfo.Column("link_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNode.put("link_to_android_override", new TableInfo.Column("link_to_android_override", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNode.put("widget_name", new TableInfo.Column("widget_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The widget flags are INTEGER with NOT NULL false, matching their nullable definitions in
        // createAllTables.
        _columnsNode.put("widget_enabled", new TableInfo.Column("widget_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNode.put("widget_default", new TableInfo.Column("widget_default", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNode.put("widget_type", new TableInfo.Column("widget_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNode.put("widget_order", new TableInfo.Column("widget_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNode.put("widget_frame_color", new TableInfo.Column("widget_frame_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNode = new TableInfo("node", _columnsNode, _foreignKeysNode, _indicesNode);
        final TableInfo _existingNode = TableInfo.read(_db, "node");
        if (! _infoNode.equals(_existingNode)) {
          return new RoomOpenHelper.ValidationResult(false, "node(lv.cytavel.elektrum.client.data.model.Node).\n"
                  + " Expected:\n" + _infoNode + "\n"
                  + " Found:\n" + _existingNode);
        }
        // Four columns; id at key position 1, order required, site_mode and name nullable.
        final HashMap<String, TableInfo.Column> _columnsNodeGroup = new HashMap<String, TableInfo.Column>(4);
        _columnsNodeGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNodeGroup.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNodeGroup.put("site_mode", new TableInfo.Column("site_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNodeGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNodeGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNodeGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNodeGroup = new TableInfo("node_group", _columnsNodeGroup, _foreignKeysNodeGroup, _indicesNodeGroup);
        final TableInfo _existingNodeGroup = TableInfo.read(_db, "node_group");
        if (! _infoNodeGroup.equals(_existingNodeGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "node_group(lv.cytavel.elektrum.client.data.model.NodeGroup).\n"
                  + " Expected:\n" + _infoNodeGroup + "\n"
                  + " Found:\n" + _existingNodeGroup);
        }
        // Link table check: two key columns, two foreign keys and two indexes must all match.
        final HashMap<String, TableInfo.Column> _columnsNodeGroupNodeRef = new HashMap<String, TableInfo.Column>(2);
        // Positions 1 and 2 follow the column order in PRIMARY KEY(`node_group_id`, `node_id`);
        // swapping that order in the CREATE statement would give node_id position 1 and fail this
        // comparison.
        _columnsNodeGroupNodeRef.put("node_group_id", new TableInfo.Column("node_group_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNodeGroupNodeRef.put("node_id", new TableInfo.Column("node_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNodeGroupNodeRef = new HashSet<TableInfo.ForeignKey>(2);
        // The ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns, so "CASCADE" comes before "NO ACTION" here even though
        // the SQL writes ON UPDATE first.
        _foreignKeysNodeGroupNodeRef.add(new TableInfo.ForeignKey("node_group", "CASCADE", "NO ACTION", Arrays.asList("node_group_id"), Arrays.asList("id")));
        _foreignKeysNodeGroupNodeRef.add(new TableInfo.ForeignKey("node", "CASCADE", "NO ACTION", Arrays.asList("node_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesNodeGroupNodeRef = new HashSet<TableInfo.Index>(2);
        // Index arguments are name, unique flag and columns; false matches the plain CREATE INDEX
        // in createAllTables, so making it UNIQUE there would fail validation.
        _indicesNodeGroupNodeRef.add(new TableInfo.Index("index_node_group_node_ref_node_group_id", false, Arrays.asList("node_group_id")));
        _indicesNodeGroupNodeRef.add(new TableInfo.Index("index_node_group_node_ref_node_id", false, Arrays.asList("node_id")));
        final TableInfo _infoNodeGroupNodeRef = new TableInfo("node_group_node_ref", _columnsNodeGroupNodeRef, _foreignKeysNodeGroupNodeRef, _indicesNodeGroupNodeRef);
        final TableInfo _existingNodeGroupNodeRef = TableInfo.read(_db, "node_group_node_ref");
        if (! _infoNodeGroupNodeRef.equals(_existingNodeGroupNodeRef)) {
          return new RoomOpenHelper.ValidationResult(false, "node_group_node_ref(lv.cytavel.elektrum.client.data.model.NodeGroupNodeRef).\n"
                  + " Expected:\n" + _infoNodeGroupNodeRef + "\n"
                  + " Found:\n" + _existingNodeGroupNodeRef);
        }
        // Eight columns keyed by customer_type, which is TEXT at key position 1; enabled and
        // sync_required are the NOT NULL flags.
        final HashMap<String, TableInfo.Column> _columnsAuthorization = new HashMap<String, TableInfo.Column>(8);
        _columnsAuthorization.put("customer_type", new TableInfo.Column("customer_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthorization.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthorization.put("customer_id", new TableInfo.Column("customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthorization.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthorization.put("web_view_token", new TableInfo.Column("web_view_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthorization.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthorization.put("sync_required", new TableInfo.Column("sync_required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthorization.put("employee_id", new TableInfo.Column("employee_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthorization = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthorization = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthorization = new TableInfo("authorization", _columnsAuthorization, _foreignKeysAuthorization, _indicesAuthorization);
        final TableInfo _existingAuthorization = TableInfo.read(_db, "authorization");
        if (! _infoAuthorization.equals(_existingAuthorization)) {
          return new RoomOpenHelper.ValidationResult(false, "authorization(lv.cytavel.elektrum.client.data.model.Authorization).\n"
                  + " Expected:\n" + _infoAuthorization + "\n"
                  + " Found:\n" + _existingAuthorization);
        }
        // Eight columns; id, full_name and type are the NOT NULL text columns, and banner_ids is
        // the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsCustomer = new HashMap<String, TableInfo.Column>(8);
        _columnsCustomer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("current_user_primary", new TableInfo.Column("current_user_primary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("can_sign_solar_park_contract", new TableInfo.Column("can_sign_solar_park_contract", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("show_conclude_electricity_contract", new TableInfo.Column("show_conclude_electricity_contract", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("has_insurance", new TableInfo.Column("has_insurance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomer.put("banner_ids", new TableInfo.Column("banner_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomer = new TableInfo("customer", _columnsCustomer, _foreignKeysCustomer, _indicesCustomer);
        final TableInfo _existingCustomer = TableInfo.read(_db, "customer");
        if (! _infoCustomer.equals(_existingCustomer)) {
          return new RoomOpenHelper.ValidationResult(false, "customer(lv.cytavel.elektrum.client.data.model.Customer).\n"
                  + " Expected:\n" + _infoCustomer + "\n"
                  + " Found:\n" + _existingCustomer);
        }
        // Eleven columns; order and is_featured are NOT NULL, and everything else besides id may
        // be NULL.
        final HashMap<String, TableInfo.Column> _columnsLoyaltyOffer = new HashMap<String, TableInfo.Column>(11);
        _columnsLoyaltyOffer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyOffer.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyOffer.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyOffer.put("discount_percentage", new TableInfo.Column("discount_percentage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyOffer.put("coupon_active_from", new TableInfo.Column("coupon_active_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyOffer.put("coupon_active_till", new TableInfo.Column("coupon_active_till", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyOffer.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyOffer.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyOffer.put("is_featured", new TableInfo.Column("is_featured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyOffer.put("download_pdf", new TableInfo.Column("download_pdf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyOffer.put("download_wallet", new TableInfo.Column("download_wallet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoyaltyOffer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoyaltyOffer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoyaltyOffer = new TableInfo("loyalty_offer", _columnsLoyaltyOffer, _foreignKeysLoyaltyOffer, _indicesLoyaltyOffer);
        final TableInfo _existingLoyaltyOffer = TableInfo.read(_db, "loyalty_offer");
        if (! _infoLoyaltyOffer.equals(_existingLoyaltyOffer)) {
          return new RoomOpenHelper.ValidationResult(false, "loyalty_offer(lv.cytavel.elektrum.client.data.model.LoyaltyOffer).\n"
                  + " Expected:\n" + _infoLoyaltyOffer + "\n"
                  + " Found:\n" + _existingLoyaltyOffer);
        }
        // 15 columns. is_visible here is INTEGER and NOT NULL, while node.is_visible is nullable
        // TEXT; each table is compared only against its own description.
        final HashMap<String, TableInfo.Column> _columnsBanner = new HashMap<String, TableInfo.Column>(15);
        _columnsBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("starts_at", new TableInfo.Column("starts_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("ends_at", new TableInfo.Column("ends_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("is_visible", new TableInfo.Column("is_visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("is_visible_only_for_authorized_users", new TableInfo.Column("is_visible_only_for_authorized_users", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("is_visible_in_home", new TableInfo.Column("is_visible_in_home", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("is_visible_in_private", new TableInfo.Column("is_visible_in_private", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("is_visible_in_business", new TableInfo.Column("is_visible_in_business", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("locale_visibility", new TableInfo.Column("locale_visibility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBanner.put("is_visible_in_mobile_nodes", new TableInfo.Column("is_visible_in_mobile_nodes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBanner = new TableInfo("banner", _columnsBanner, _foreignKeysBanner, _indicesBanner);
        final TableInfo _existingBanner = TableInfo.read(_db, "banner");
        if (! _infoBanner.equals(_existingBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "banner(lv.cytavel.elektrum.client.data.model.Banner).\n"
                  + " Expected:\n" + _infoBanner + "\n"
                  + " Found:\n" + _existingBanner);
        }
        // 30 columns, the most of any table, which is also the HashMap size hint; every has_* flag
        // and neto are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsContract = new HashMap<String, TableInfo.Column>(30);
        _columnsContract.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("has_reading_access", new TableInfo.Column("has_reading_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("has_bill_access", new TableInfo.Column("has_bill_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("has_gas_object", new TableInfo.Column("has_gas_object", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("has_electricity_object", new TableInfo.Column("has_electricity_object", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("has_smart_counters", new TableInfo.Column("has_smart_counters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("has_balanced_bill", new TableInfo.Column("has_balanced_bill", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("has_manual_counters", new TableInfo.Column("has_manual_counters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("has_smart_gas_counters", new TableInfo.Column("has_smart_gas_counters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("has_manual_gas_counters", new TableInfo.Column("has_manual_gas_counters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("has_proposal", new TableInfo.Column("has_proposal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("has_contract_access", new TableInfo.Column("has_contract_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("balanced_bill_barometer", new TableInfo.Column("balanced_bill_barometer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("barometer_color", new TableInfo.Column("barometer_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("smart_counter_consumptions", new TableInfo.Column("smart_counter_consumptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("has_discount", new TableInfo.Column("has_discount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("has_solar_park", new TableInfo.Column("has_solar_park", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("can_sign_solar_park_contract", new TableInfo.Column("can_sign_solar_park_contract", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("customer_class", new TableInfo.Column("customer_class", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("invoice_prognosis_day", new TableInfo.Column("invoice_prognosis_day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("invoice_estimate", new TableInfo.Column("invoice_estimate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("has_solar_monitoring", new TableInfo.Column("has_solar_monitoring", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("solar_installations", new TableInfo.Column("solar_installations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // neto is a required INTEGER, so a contract row cannot be stored without it.
        _columnsContract.put("neto", new TableInfo.Column("neto", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("smart_current_consumption_id", new TableInfo.Column("smart_current_consumption_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("smart_current_consumption_eicCode", new TableInfo.Column("smart_current_consumption_eicCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("smart_current_consumption_current", new TableInfo.Column("smart_current_consumption_current", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("smart_current_consumption_date", new TableInfo.Column("smart_current_consumption_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContract.put("smart_current_consumption_address", new TableInfo.Column("smart_current_consumption_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContract = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContract = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContract = new TableInfo("contract", _columnsContract, _foreignKeysContract, _indicesContract);
        final TableInfo _existingContract = TableInfo.read(_db, "contract");
        if (! _infoContract.equals(_existingContract)) {
          return new RoomOpenHelper.ValidationResult(false, "contract(lv.cytavel.elektrum.client.data.model.Contract).\n"
                  + " Expected:\n" + _infoContract + "\n"
                  + " Found:\n" + _existingContract);
        }
        // Nine columns; the table name is the plural contract_reading_states, while the failure
        // message below names the singular ContractReadingState class.
        final HashMap<String, TableInfo.Column> _columnsContractReadingStates = new HashMap<String, TableInfo.Column>(9);
        _columnsContractReadingStates.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractReadingStates.put("electricity_submission_possible", new TableInfo.Column("electricity_submission_possible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractReadingStates.put("electricity_period_active", new TableInfo.Column("electricity_period_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractReadingStates.put("electricity_period_upcoming", new TableInfo.Column("electricity_period_upcoming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractReadingStates.put("electricity_readings_been_submitted", new TableInfo.Column("electricity_readings_been_submitted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractReadingStates.put("gas_submission_possible", new TableInfo.Column("gas_submission_possible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractReadingStates.put("gas_period_active", new TableInfo.Column("gas_period_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractReadingStates.put("gas_period_upcoming", new TableInfo.Column("gas_period_upcoming", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractReadingStates.put("gas_readings_been_submitted", new TableInfo.Column("gas_readings_been_submitted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContractReadingStates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContractReadingStates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContractReadingStates = new TableInfo("contract_reading_states", _columnsContractReadingStates, _foreignKeysContractReadingStates, _indicesContractReadingStates);
        final TableInfo _existingContractReadingStates = TableInfo.read(_db, "contract_reading_states");
        if (! _infoContractReadingStates.equals(_existingContractReadingStates)) {
          return new RoomOpenHelper.ValidationResult(false, "contract_reading_states(lv.cytavel.elektrum.client.data.model.ContractReadingState).\n"
                  + " Expected:\n" + _infoContractReadingStates + "\n"
                  + " Found:\n" + _existingContractReadingStates);
        }
        // Six columns; unpaid_amount is REAL and NOT NULL, link_to_payment and status are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsContractBillState = new HashMap<String, TableInfo.Column>(6);
        _columnsContractBillState.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractBillState.put("has_unpaid_bills", new TableInfo.Column("has_unpaid_bills", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractBillState.put("unpaid_amount", new TableInfo.Column("unpaid_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractBillState.put("link_to_payment", new TableInfo.Column("link_to_payment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractBillState.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractBillState.put("unread_messages", new TableInfo.Column("unread_messages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContractBillState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContractBillState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContractBillState = new TableInfo("contract_bill_state", _columnsContractBillState, _foreignKeysContractBillState, _indicesContractBillState);
        final TableInfo _existingContractBillState = TableInfo.read(_db, "contract_bill_state");
        if (! _infoContractBillState.equals(_existingContractBillState)) {
          return new RoomOpenHelper.ValidationResult(false, "contract_bill_state(lv.cytavel.elektrum.client.data.model.ContractBillState).\n"
                  + " Expected:\n" + _infoContractBillState + "\n"
                  + " Found:\n" + _existingContractBillState);
        }
        // Two columns, both NOT NULL, with key as the primary key column.
        final HashMap<String, TableInfo.Column> _columnsApiTranslation = new HashMap<String, TableInfo.Column>(2);
        _columnsApiTranslation.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiTranslation.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApiTranslation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApiTranslation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApiTranslation = new TableInfo("api_translation", _columnsApiTranslation, _foreignKeysApiTranslation, _indicesApiTranslation);
        final TableInfo _existingApiTranslation = TableInfo.read(_db, "api_translation");
        if (! _infoApiTranslation.equals(_existingApiTranslation)) {
          return new RoomOpenHelper.ValidationResult(false, "api_translation(lv.cytavel.elektrum.client.data.model.ApiTranslation).\n"
                  + " Expected:\n" + _infoApiTranslation + "\n"
                  + " Found:\n" + _existingApiTranslation);
        }
        // Same link-table pattern as node_group_node_ref, with TEXT key columns for customer and
        // contract.
        final HashMap<String, TableInfo.Column> _columnsCustomerContractRef = new HashMap<String, TableInfo.Column>(2);
        _columnsCustomerContractRef.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerContractRef.put("contract_id", new TableInfo.Column("contract_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerContractRef = new HashSet<TableInfo.ForeignKey>(2);
        // ON DELETE CASCADE toward customer; the file must declare exactly this action, or the
        // sets will not be equal.
        _foreignKeysCustomerContractRef.add(new TableInfo.ForeignKey("customer", "CASCADE", "NO ACTION", Arrays.asList("customer_id"), Arrays.asList("id")));
        _foreignKeysCustomerContractRef.add(new TableInfo.ForeignKey("contract", "CASCADE", "NO ACTION", Arrays.asList("contract_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCustomerContractRef = new HashSet<TableInfo.Index>(2);
        _indicesCustomerContractRef.add(new TableInfo.Index("index_customer_contract_ref_customer_id", false, Arrays.asList("customer_id")));
        _indicesCustomerContractRef.add(new TableInfo.Index("index_customer_contract_ref_contract_id", false, Arrays.asList("contract_id")));
        final TableInfo _infoCustomerContractRef = new TableInfo("customer_contract_ref", _columnsCustomerContractRef, _foreignKeysCustomerContractRef, _indicesCustomerContractRef);
        final TableInfo _existingCustomerContractRef = TableInfo.read(_db, "customer_contract_ref");
        if (! _infoCustomerContractRef.equals(_existingCustomerContractRef)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_contract_ref(lv.cytavel.elektrum.client.data.model.CustomerContractRef).\n"
                  + " Expected:\n" + _infoCustomerContractRef + "\n"
                  + " Found:\n" + _existingCustomerContractRef);
        }
        // Link from customer to contract_bill_state; both key columns are TEXT, at positions 1 and
        // 2.
        final HashMap<String, TableInfo.Column> _columnsCustomerContractBillStateRef = new HashMap<String, TableInfo.Column>(2);
        _columnsCustomerContractBillStateRef.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerContractBillStateRef.put("contract_bill_state_id", new TableInfo.Column("contract_bill_state_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerContractBillStateRef = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysCustomerContractBillStateRef.add(new TableInfo.ForeignKey("customer", "CASCADE", "NO ACTION", Arrays.asList("customer_id"), Arrays.asList("id")));
        // Points at contract_bill_state(id); the referenced table name must match the one in the
        // CREATE statement exactly.
        _foreignKeysCustomerContractBillStateRef.add(new TableInfo.ForeignKey("contract_bill_state", "CASCADE", "NO ACTION", Arrays.asList("contract_bill_state_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCustomerContractBillStateRef = new HashSet<TableInfo.Index>(2);
        _indicesCustomerContractBillStateRef.add(new TableInfo.Index("index_customer_contract_bill_state_ref_customer_id", false, Arrays.asList("customer_id")));
        _indicesCustomerContractBillStateRef.add(new TableInfo.Index("index_customer_contract_bill_state_ref_contract_bill_state_id", false, Arrays.asList("contract_bill_state_id")));
        final TableInfo _infoCustomerContractBillStateRef = new TableInfo("customer_contract_bill_state_ref", _columnsCustomerContractBillStateRef, _foreignKeysCustomerContractBillStateRef, _indicesCustomerContractBillStateRef);
        final TableInfo _existingCustomerContractBillStateRef = TableInfo.read(_db, "customer_contract_bill_state_ref");
        if (! _infoCustomerContractBillStateRef.equals(_existingCustomerContractBillStateRef)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_contract_bill_state_ref(lv.cytavel.elektrum.client.data.model.CustomerContractBillStateRef).\n"
                  + " Expected:\n" + _infoCustomerContractBillStateRef + "\n"
                  + " Found:\n" + _existingCustomerContractBillStateRef);
        }
        // Link from customer to contract_reading_states, the plural table name.
        final HashMap<String, TableInfo.Column> _columnsCustomerContractReadingStateRef = new HashMap<String, TableInfo.Column>(2);
        _columnsCustomerContractReadingStateRef.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerContractReadingStateRef.put("contract_reading_state_id", new TableInfo.Column("contract_reading_state_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerContractReadingStateRef = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysCustomerContractReadingStateRef.add(new TableInfo.ForeignKey("customer", "CASCADE", "NO ACTION", Arrays.asList("customer_id"), Arrays.asList("id")));
        // The referenced table here is contract_reading_states; a singular name in the CREATE
        // statement would fail this comparison.
        _foreignKeysCustomerContractReadingStateRef.add(new TableInfo.ForeignKey("contract_reading_states", "CASCADE", "NO ACTION", Arrays.asList("contract_reading_state_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCustomerContractReadingStateRef = new HashSet<TableInfo.Index>(2);
        _indicesCustomerContractReadingStateRef.add(new TableInfo.Index("index_customer_contract_reading_state_ref_customer_id", false, Arrays.asList("customer_id")));
        _indicesCustomerContractReadingStateRef.add(new TableInfo.Index("index_customer_contract_reading_state_ref_contract_reading_state_id", false, Arrays.asList("contract_reading_state_id")));
        final TableInfo _infoCustomerContractReadingStateRef = new TableInfo("customer_contract_reading_state_ref", _columnsCustomerContractReadingStateRef, _foreignKeysCustomerContractReadingStateRef, _indicesCustomerContractReadingStateRef);
        final TableInfo _existingCustomerContractReadingStateRef = TableInfo.read(_db, "customer_contract_reading_state_ref");
        if (! _infoCustomerContractReadingStateRef.equals(_existingCustomerContractReadingStateRef)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_contract_reading_state_ref(lv.cytavel.elektrum.client.data.model.CustomerContractReadingStateRef).\n"
                  + " Expected:\n" + _infoCustomerContractReadingStateRef + "\n"
                  + " Found:\n" + _existingCustomerContractReadingStateRef);
        }
        // Five columns keyed by person_id at position 1; all the contact fields are nullable.
        final HashMap<String, TableInfo.Column> _columnsClientManager = new HashMap<String, TableInfo.Column>(5);
        _columnsClientManager.put("person_id", new TableInfo.Column("person_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientManager.put("full_name", new TableInfo.Column("full_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientManager.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientManager.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClientManager.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClientManager = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClientManager = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClientManager = new TableInfo("client_manager", _columnsClientManager, _foreignKeysClientManager, _indicesClientManager);
        final TableInfo _existingClientManager = TableInfo.read(_db, "client_manager");
        if (! _infoClientManager.equals(_existingClientManager)) {
          return new RoomOpenHelper.ValidationResult(false, "client_manager(lv.cytavel.elektrum.client.data.model.ClientManager).\n"
                  + " Expected:\n" + _infoClientManager + "\n"
                  + " Found:\n" + _existingClientManager);
        }
        // Link from customer to client_manager, keyed by customer_id and client_manager_id.
        final HashMap<String, TableInfo.Column> _columnsCustomerClientManagerRef = new HashMap<String, TableInfo.Column>(2);
        _columnsCustomerClientManagerRef.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerClientManagerRef.put("client_manager_id", new TableInfo.Column("client_manager_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerClientManagerRef = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysCustomerClientManagerRef.add(new TableInfo.ForeignKey("customer", "CASCADE", "NO ACTION", Arrays.asList("customer_id"), Arrays.asList("id")));
        // The referenced column is person_id, not id, matching REFERENCES
        // `client_manager`(`person_id`) in createAllTables.
        _foreignKeysCustomerClientManagerRef.add(new TableInfo.ForeignKey("client_manager", "CASCADE", "NO ACTION", Arrays.asList("client_manager_id"), Arrays.asList("person_id")));
        final HashSet<TableInfo.Index> _indicesCustomerClientManagerRef = new HashSet<TableInfo.Index>(2);
        _indicesCustomerClientManagerRef.add(new TableInfo.Index("index_customer_client_manager_ref_customer_id", false, Arrays.asList("customer_id")));
        _indicesCustomerClientManagerRef.add(new TableInfo.Index("index_customer_client_manager_ref_client_manager_id", false, Arrays.asList("client_manager_id")));
        final TableInfo _infoCustomerClientManagerRef = new TableInfo("customer_client_manager_ref", _columnsCustomerClientManagerRef, _foreignKeysCustomerClientManagerRef, _indicesCustomerClientManagerRef);
        final TableInfo _existingCustomerClientManagerRef = TableInfo.read(_db, "customer_client_manager_ref");
        if (! _infoCustomerClientManagerRef.equals(_existingCustomerClientManagerRef)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_client_manager_ref(lv.cytavel.elektrum.client.data.model.CustomerClientManagerRef).\n"
                  + " Expected:\n" + _infoCustomerClientManagerRef + "\n"
                  + " Found:\n" + _existingCustomerClientManagerRef);
        }
        // Six columns; the three flags are NOT NULL and the two ep_* text columns nullable.
        final HashMap<String, TableInfo.Column> _columnsEnergoPulse = new HashMap<String, TableInfo.Column>(6);
        _columnsEnergoPulse.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnergoPulse.put("ep_index", new TableInfo.Column("ep_index", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnergoPulse.put("ep_rating", new TableInfo.Column("ep_rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnergoPulse.put("is_reading_imprecise", new TableInfo.Column("is_reading_imprecise", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnergoPulse.put("has_multiple_objects", new TableInfo.Column("has_multiple_objects", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnergoPulse.put("has_data", new TableInfo.Column("has_data", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnergoPulse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnergoPulse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnergoPulse = new TableInfo("energo_pulse", _columnsEnergoPulse, _foreignKeysEnergoPulse, _indicesEnergoPulse);
        final TableInfo _existingEnergoPulse = TableInfo.read(_db, "energo_pulse");
        if (! _infoEnergoPulse.equals(_existingEnergoPulse)) {
          return new RoomOpenHelper.ValidationResult(false, "energo_pulse(lv.cytavel.elektrum.client.data.model.EnergoPulse).\n"
                  + " Expected:\n" + _infoEnergoPulse + "\n"
                  + " Found:\n" + _existingEnergoPulse);
        }
        // Link from customer to the table above, with both foreign keys set to cascade on delete.
        final HashMap<String, TableInfo.Column> _columnsCustomerEnergoPulseRef = new HashMap<String, TableInfo.Column>(2);
        _columnsCustomerEnergoPulseRef.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerEnergoPulseRef.put("energo_pulse_id", new TableInfo.Column("energo_pulse_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerEnergoPulseRef = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysCustomerEnergoPulseRef.add(new TableInfo.ForeignKey("customer", "CASCADE", "NO ACTION", Arrays.asList("customer_id"), Arrays.asList("id")));
        _foreignKeysCustomerEnergoPulseRef.add(new TableInfo.ForeignKey("energo_pulse", "CASCADE", "NO ACTION", Arrays.asList("energo_pulse_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCustomerEnergoPulseRef = new HashSet<TableInfo.Index>(2);
        _indicesCustomerEnergoPulseRef.add(new TableInfo.Index("index_customer_energo_pulse_ref_customer_id", false, Arrays.asList("customer_id")));
        _indicesCustomerEnergoPulseRef.add(new TableInfo.Index("index_customer_energo_pulse_ref_energo_pulse_id", false, Arrays.asList("energo_pulse_id")));
        final TableInfo _infoCustomerEnergoPulseRef = new TableInfo("customer_energo_pulse_ref", _columnsCustomerEnergoPulseRef, _foreignKeysCustomerEnergoPulseRef, _indicesCustomerEnergoPulseRef);
        final TableInfo _existingCustomerEnergoPulseRef = TableInfo.read(_db, "customer_energo_pulse_ref");
        if (! _infoCustomerEnergoPulseRef.equals(_existingCustomerEnergoPulseRef)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_energo_pulse_ref(lv.cytavel.elektrum.client.data.model.CustomerEnergoPulseRef).\n"
                  + " Expected:\n" + _infoCustomerEnergoPulseRef + "\n"
                  + " Found:\n" + _existingCustomerEnergoPulseRef);
        }
        // Five columns with customer_id as the only key column; status and link_to_payment are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsContractBillStatePaymentStatus = new HashMap<String, TableInfo.Column>(5);
        _columnsContractBillStatePaymentStatus.put("customer_id", new TableInfo.Column("customer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractBillStatePaymentStatus.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractBillStatePaymentStatus.put("unpaid_bill_count", new TableInfo.Column("unpaid_bill_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractBillStatePaymentStatus.put("link_to_payment", new TableInfo.Column("link_to_payment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractBillStatePaymentStatus.put("unread_messages", new TableInfo.Column("unread_messages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Exactly one foreign key, toward customer, sized 1 to match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysContractBillStatePaymentStatus = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysContractBillStatePaymentStatus.add(new TableInfo.ForeignKey("customer", "CASCADE", "NO ACTION", Arrays.asList("customer_id"), Arrays.asList("id")));
        // No indexes are expected; adding a separate index on customer_id in SQL would make this
        // table fail validation.
        final HashSet<TableInfo.Index> _indicesContractBillStatePaymentStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContractBillStatePaymentStatus = new TableInfo("contract_bill_state_payment_status", _columnsContractBillStatePaymentStatus, _foreignKeysContractBillStatePaymentStatus, _indicesContractBillStatePaymentStatus);
        final TableInfo _existingContractBillStatePaymentStatus = TableInfo.read(_db, "contract_bill_state_payment_status");
        if (! _infoContractBillStatePaymentStatus.equals(_existingContractBillStatePaymentStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "contract_bill_state_payment_status(lv.cytavel.elektrum.client.data.model.ContractBillStatePaymentStatus).\n"
                  + " Expected:\n" + _infoContractBillStatePaymentStatus + "\n"
                  + " Found:\n" + _existingContractBillStatePaymentStatus);
        }
        // 15 columns keyed by app_id; every other column, including all eight
        // market_price_settings_* columns, is nullable.
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(15);
        _columnsDevice.put("app_id", new TableInfo.Column("app_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("notifiable", new TableInfo.Column("notifiable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("has_user_id_private", new TableInfo.Column("has_user_id_private", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("has_user_id_business", new TableInfo.Column("has_user_id_business", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("has_firebase_token", new TableInfo.Column("has_firebase_token", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("market_price_settings_increase_notification_enabled", new TableInfo.Column("market_price_settings_increase_notification_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("market_price_settings_threshold", new TableInfo.Column("market_price_settings_threshold", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("market_price_settings_decrease_notification_enabled", new TableInfo.Column("market_price_settings_decrease_notification_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("market_price_settings_floor", new TableInfo.Column("market_price_settings_floor", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("market_price_settings_delivery_seconds_after_midnight", new TableInfo.Column("market_price_settings_delivery_seconds_after_midnight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("market_price_settings_include_vat", new TableInfo.Column("market_price_settings_include_vat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("market_price_settings_power_unit", new TableInfo.Column("market_price_settings_power_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDevice.put("market_price_settings_device_id", new TableInfo.Column("market_price_settings_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevice = new TableInfo("device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        final TableInfo _existingDevice = TableInfo.read(_db, "device");
        if (! _infoDevice.equals(_existingDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "device(lv.cytavel.elektrum.client.data.model.Device).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        // Six columns; id is an INTEGER key, and send_at is a nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(6);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("send_at", new TableInfo.Column("send_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (! _infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(lv.cytavel.elektrum.client.data.model.Notification).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // Link between customer types and notifications; customer_type is TEXT and notification_id
        // is INTEGER, the key types of their parents.
        final HashMap<String, TableInfo.Column> _columnsCustomerTypeNotificationRef = new HashMap<String, TableInfo.Column>(2);
        _columnsCustomerTypeNotificationRef.put("customer_type", new TableInfo.Column("customer_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTypeNotificationRef.put("notification_id", new TableInfo.Column("notification_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerTypeNotificationRef = new HashSet<TableInfo.ForeignKey>(2);
        // References authorization(customer_type), the only foreign key in this schema that
        // targets that table.
        _foreignKeysCustomerTypeNotificationRef.add(new TableInfo.ForeignKey("authorization", "CASCADE", "NO ACTION", Arrays.asList("customer_type"), Arrays.asList("customer_type")));
        _foreignKeysCustomerTypeNotificationRef.add(new TableInfo.ForeignKey("notification", "CASCADE", "NO ACTION", Arrays.asList("notification_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCustomerTypeNotificationRef = new HashSet<TableInfo.Index>(2);
        _indicesCustomerTypeNotificationRef.add(new TableInfo.Index("index_customer_type_notification_ref_customer_type", false, Arrays.asList("customer_type")));
        _indicesCustomerTypeNotificationRef.add(new TableInfo.Index("index_customer_type_notification_ref_notification_id", false, Arrays.asList("notification_id")));
        final TableInfo _infoCustomerTypeNotificationRef = new TableInfo("customer_type_notification_ref", _columnsCustomerTypeNotificationRef, _foreignKeysCustomerTypeNotificationRef, _indicesCustomerTypeNotificationRef);
        final TableInfo _existingCustomerTypeNotificationRef = TableInfo.read(_db, "customer_type_notification_ref");
        if (! _infoCustomerTypeNotificationRef.equals(_existingCustomerTypeNotificationRef)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_type_notification_ref(lv.cytavel.elektrum.client.data.model.CustomerTypeNotificationRef).\n"
                  + " Expected:\n" + _infoCustomerTypeNotificationRef + "\n"
                  + " Found:\n" + _existingCustomerTypeNotificationRef);
        }
        // Nine columns; order, is_for_unpaid_invoices and open_in_external_browser are NOT NULL,
        // and is_visible is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsSubmission = new HashMap<String, TableInfo.Column>(9);
        _columnsSubmission.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("person_type", new TableInfo.Column("person_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("is_for_unpaid_invoices", new TableInfo.Column("is_for_unpaid_invoices", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("icon_image_url", new TableInfo.Column("icon_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("is_visible", new TableInfo.Column("is_visible", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubmission.put("open_in_external_browser", new TableInfo.Column("open_in_external_browser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubmission = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubmission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubmission = new TableInfo("submission", _columnsSubmission, _foreignKeysSubmission, _indicesSubmission);
        final TableInfo _existingSubmission = TableInfo.read(_db, "submission");
        if (! _infoSubmission.equals(_existingSubmission)) {
          return new RoomOpenHelper.ValidationResult(false, "submission(lv.cytavel.elektrum.client.data.model.Submission).\n"
                  + " Expected:\n" + _infoSubmission + "\n"
                  + " Found:\n" + _existingSubmission);
        }
        // 17 columns, all nullable except id, including the INTEGER flags active,
        // show_for_private, show_for_business and show_in_home.
        final HashMap<String, TableInfo.Column> _columnsCampaign = new HashMap<String, TableInfo.Column>(17);
        _columnsCampaign.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("starts_at", new TableInfo.Column("starts_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("ends_at", new TableInfo.Column("ends_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("show_for_private", new TableInfo.Column("show_for_private", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("show_for_business", new TableInfo.Column("show_for_business", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("show_in_home", new TableInfo.Column("show_in_home", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("show_in_mobile_nodes", new TableInfo.Column("show_in_mobile_nodes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("visibility", new TableInfo.Column("visibility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("explanation", new TableInfo.Column("explanation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("scale_min_text", new TableInfo.Column("scale_min_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("scale_max_text", new TableInfo.Column("scale_max_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("scales", new TableInfo.Column("scales", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("comment_placeholder", new TableInfo.Column("comment_placeholder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampaign.put("new_user_min_day_count", new TableInfo.Column("new_user_min_day_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampaign = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampaign = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampaign = new TableInfo("campaign", _columnsCampaign, _foreignKeysCampaign, _indicesCampaign);
        final TableInfo _existingCampaign = TableInfo.read(_db, "campaign");
        if (! _infoCampaign.equals(_existingCampaign)) {
          return new RoomOpenHelper.ValidationResult(false, "campaign(lv.cytavel.elektrum.client.data.model.Campaign).\n"
                  + " Expected:\n" + _infoCampaign + "\n"
                  + " Found:\n" + _existingCampaign);
        }
        // Six columns; every column except id is nullable.
        final HashMap<String, TableInfo.Column> _columnsMarketPriceAlert = new HashMap<String, TableInfo.Column>(6);
        _columnsMarketPriceAlert.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketPriceAlert.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketPriceAlert.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketPriceAlert.put("delivery_seconds_before", new TableInfo.Column("delivery_seconds_before", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketPriceAlert.put("include_vat", new TableInfo.Column("include_vat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketPriceAlert.put("power_unit", new TableInfo.Column("power_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketPriceAlert = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketPriceAlert = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarketPriceAlert = new TableInfo("market_price_alert", _columnsMarketPriceAlert, _foreignKeysMarketPriceAlert, _indicesMarketPriceAlert);
        final TableInfo _existingMarketPriceAlert = TableInfo.read(_db, "market_price_alert");
        if (! _infoMarketPriceAlert.equals(_existingMarketPriceAlert)) {
          return new RoomOpenHelper.ValidationResult(false, "market_price_alert(lv.cytavel.elektrum.client.data.model.MarketPriceAlert).\n"
                  + " Expected:\n" + _infoMarketPriceAlert + "\n"
                  + " Found:\n" + _existingMarketPriceAlert);
        }
        // Link from device to market_price_alert; device_id is TEXT and market_price_alert_id is
        // INTEGER, matching their parents' keys.
        final HashMap<String, TableInfo.Column> _columnsDeviceMarketPriceAlertRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDeviceMarketPriceAlertRef.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceMarketPriceAlertRef.put("market_price_alert_id", new TableInfo.Column("market_price_alert_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceMarketPriceAlertRef = new HashSet<TableInfo.ForeignKey>(2);
        // The referenced column is app_id, the key of device, rather than an id column.
        _foreignKeysDeviceMarketPriceAlertRef.add(new TableInfo.ForeignKey("device", "CASCADE", "NO ACTION", Arrays.asList("device_id"), Arrays.asList("app_id")));
        _foreignKeysDeviceMarketPriceAlertRef.add(new TableInfo.ForeignKey("market_price_alert", "CASCADE", "NO ACTION", Arrays.asList("market_price_alert_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDeviceMarketPriceAlertRef = new HashSet<TableInfo.Index>(2);
        _indicesDeviceMarketPriceAlertRef.add(new TableInfo.Index("index_device_market_price_alert_ref_device_id", false, Arrays.asList("device_id")));
        _indicesDeviceMarketPriceAlertRef.add(new TableInfo.Index("index_device_market_price_alert_ref_market_price_alert_id", false, Arrays.asList("market_price_alert_id")));
        final TableInfo _infoDeviceMarketPriceAlertRef = new TableInfo("device_market_price_alert_ref", _columnsDeviceMarketPriceAlertRef, _foreignKeysDeviceMarketPriceAlertRef, _indicesDeviceMarketPriceAlertRef);
        final TableInfo _existingDeviceMarketPriceAlertRef = TableInfo.read(_db, "device_market_price_alert_ref");
        if (! _infoDeviceMarketPriceAlertRef.equals(_existingDeviceMarketPriceAlertRef)) {
          return new RoomOpenHelper.ValidationResult(false, "device_market_price_alert_ref(lv.cytavel.elektrum.client.data.model.DeviceMarketPriceAlertRef).\n"
                  + " Expected:\n" + _infoDeviceMarketPriceAlertRef + "\n"
                  + " Found:\n" + _existingDeviceMarketPriceAlertRef);
        }
        // Eight columns keyed by TEXT id; both counter flags and the consumption columns are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsItem = new HashMap<String, TableInfo.Column>(8);
        _columnsItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("eic", new TableInfo.Column("eic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("has_smart_counter", new TableInfo.Column("has_smart_counter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("has_manual_counter", new TableInfo.Column("has_manual_counter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("customer_eic", new TableInfo.Column("customer_eic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("consumption_current", new TableInfo.Column("consumption_current", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsItem.put("consumption_date", new TableInfo.Column("consumption_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItem = new TableInfo("item", _columnsItem, _foreignKeysItem, _indicesItem);
        final TableInfo _existingItem = TableInfo.read(_db, "item");
        if (! _infoItem.equals(_existingItem)) {
          return new RoomOpenHelper.ValidationResult(false, "item(lv.cytavel.elektrum.client.data.model.Item).\n"
                  + " Expected:\n" + _infoItem + "\n"
                  + " Found:\n" + _existingItem);
        }
        // Link from contract to item, both TEXT keys, at key positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsContractItemRef = new HashMap<String, TableInfo.Column>(2);
        _columnsContractItemRef.put("contract_id", new TableInfo.Column("contract_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractItemRef.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContractItemRef = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysContractItemRef.add(new TableInfo.ForeignKey("contract", "CASCADE", "NO ACTION", Arrays.asList("contract_id"), Arrays.asList("id")));
        _foreignKeysContractItemRef.add(new TableInfo.ForeignKey("item", "CASCADE", "NO ACTION", Arrays.asList("item_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesContractItemRef = new HashSet<TableInfo.Index>(2);
        _indicesContractItemRef.add(new TableInfo.Index("index_contract_item_ref_contract_id", false, Arrays.asList("contract_id")));
        _indicesContractItemRef.add(new TableInfo.Index("index_contract_item_ref_item_id", false, Arrays.asList("item_id")));
        final TableInfo _infoContractItemRef = new TableInfo("contract_item_ref", _columnsContractItemRef, _foreignKeysContractItemRef, _indicesContractItemRef);
        final TableInfo _existingContractItemRef = TableInfo.read(_db, "contract_item_ref");
        if (! _infoContractItemRef.equals(_existingContractItemRef)) {
          return new RoomOpenHelper.ValidationResult(false, "contract_item_ref(lv.cytavel.elektrum.client.data.model.ContractItemRef).\n"
                  + " Expected:\n" + _infoContractItemRef + "\n"
                  + " Found:\n" + _existingContractItemRef);
        }
        // Eleven columns; order and the five shown_only_for_* flags are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsConsumptionNode = new HashMap<String, TableInfo.Column>(11);
        _columnsConsumptionNode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionNode.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionNode.put("private_url", new TableInfo.Column("private_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionNode.put("business_url", new TableInfo.Column("business_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionNode.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionNode.put("shown_only_for_primary_users", new TableInfo.Column("shown_only_for_primary_users", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionNode.put("shown_only_for_manual_counter_contracts", new TableInfo.Column("shown_only_for_manual_counter_contracts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionNode.put("shown_only_for_neto_contracts", new TableInfo.Column("shown_only_for_neto_contracts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionNode.put("shown_only_for_users_with_multiple_objects", new TableInfo.Column("shown_only_for_users_with_multiple_objects", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionNode.put("shown_only_for_smart_counter_contracts", new TableInfo.Column("shown_only_for_smart_counter_contracts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionNode.put("locale_visibility", new TableInfo.Column("locale_visibility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsumptionNode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsumptionNode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsumptionNode = new TableInfo("consumption_node", _columnsConsumptionNode, _foreignKeysConsumptionNode, _indicesConsumptionNode);
        final TableInfo _existingConsumptionNode = TableInfo.read(_db, "consumption_node");
        if (! _infoConsumptionNode.equals(_existingConsumptionNode)) {
          return new RoomOpenHelper.ValidationResult(false, "consumption_node(lv.cytavel.elektrum.client.data.model.ConsumptionNode).\n"
                  + " Expected:\n" + _infoConsumptionNode + "\n"
                  + " Found:\n" + _existingConsumptionNode);
        }
        // Eight columns; order, visible and both mode flags are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsProductGroup = new HashMap<String, TableInfo.Column>(8);
        _columnsProductGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductGroup.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductGroup.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductGroup.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductGroup.put("shown_in_private_mode", new TableInfo.Column("shown_in_private_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductGroup.put("shown_in_business_mode", new TableInfo.Column("shown_in_business_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductGroup.put("locale_visibility", new TableInfo.Column("locale_visibility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductGroup = new TableInfo("product_group", _columnsProductGroup, _foreignKeysProductGroup, _indicesProductGroup);
        final TableInfo _existingProductGroup = TableInfo.read(_db, "product_group");
        if (! _infoProductGroup.equals(_existingProductGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "product_group(lv.cytavel.elektrum.client.data.model.ProductGroup).\n"
                  + " Expected:\n" + _infoProductGroup + "\n"
                  + " Found:\n" + _existingProductGroup);
        }
        // Ten columns; no foreign key is expected, matching the product CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(10);
        _columnsProduct.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("shown_in_private_mode", new TableInfo.Column("shown_in_private_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("shown_in_business_mode", new TableInfo.Column("shown_in_business_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("locale_visibility", new TableInfo.Column("locale_visibility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("link_type", new TableInfo.Column("link_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("link_to", new TableInfo.Column("link_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("link_to_android_override", new TableInfo.Column("link_to_android_override", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "product");
        if (! _infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "product(lv.cytavel.elektrum.client.data.model.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // Membership link from product_group to product, with two INTEGER key columns.
        final HashMap<String, TableInfo.Column> _columnsProductGroupProductRef = new HashMap<String, TableInfo.Column>(2);
        _columnsProductGroupProductRef.put("product_group_id", new TableInfo.Column("product_group_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductGroupProductRef.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductGroupProductRef = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysProductGroupProductRef.add(new TableInfo.ForeignKey("product_group", "CASCADE", "NO ACTION", Arrays.asList("product_group_id"), Arrays.asList("id")));
        _foreignKeysProductGroupProductRef.add(new TableInfo.ForeignKey("product", "CASCADE", "NO ACTION", Arrays.asList("product_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProductGroupProductRef = new HashSet<TableInfo.Index>(2);
        _indicesProductGroupProductRef.add(new TableInfo.Index("index_product_group_product_ref_product_group_id", false, Arrays.asList("product_group_id")));
        _indicesProductGroupProductRef.add(new TableInfo.Index("index_product_group_product_ref_product_id", false, Arrays.asList("product_id")));
        final TableInfo _infoProductGroupProductRef = new TableInfo("product_group_product_ref", _columnsProductGroupProductRef, _foreignKeysProductGroupProductRef, _indicesProductGroupProductRef);
        final TableInfo _existingProductGroupProductRef = TableInfo.read(_db, "product_group_product_ref");
        if (! _infoProductGroupProductRef.equals(_existingProductGroupProductRef)) {
          return new RoomOpenHelper.ValidationResult(false, "product_group_product_ref(lv.cytavel.elektrum.client.data.model.ProductGroupProductRef).\n"
                  + " Expected:\n" + _infoProductGroupProductRef + "\n"
                  + " Found:\n" + _existingProductGroupProductRef);
        }
        // Seven columns; sequence is NOT NULL and the rest, besides id, are nullable.
        final HashMap<String, TableInfo.Column> _columnsReportNode = new HashMap<String, TableInfo.Column>(7);
        _columnsReportNode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportNode.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportNode.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportNode.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportNode.put("type_value", new TableInfo.Column("type_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportNode.put("locale_visibility", new TableInfo.Column("locale_visibility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReportNode.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReportNode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReportNode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReportNode = new TableInfo("report_node", _columnsReportNode, _foreignKeysReportNode, _indicesReportNode);
        final TableInfo _existingReportNode = TableInfo.read(_db, "report_node");
        if (! _infoReportNode.equals(_existingReportNode)) {
          return new RoomOpenHelper.ValidationResult(false, "report_node(lv.cytavel.elektrum.client.data.model.ReportNode).\n"
                  + " Expected:\n" + _infoReportNode + "\n"
                  + " Found:\n" + _existingReportNode);
        }
        // Ten columns; the two mode flags are nullable here, which this description must mirror.
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(10);
        _columnsContact.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("locale_visibility", new TableInfo.Column("locale_visibility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("shown_in_private_mode", new TableInfo.Column("shown_in_private_mode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("shown_in_business_mode", new TableInfo.Column("shown_in_business_mode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("icon_image_url", new TableInfo.Column("icon_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("action_type", new TableInfo.Column("action_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("action_value", new TableInfo.Column("action_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "contact");
        if (! _infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "contact(lv.cytavel.elektrum.client.data.model.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        // Reached only after all 35 tables matched; the null message is used only on failure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work after migrations; validation of the migrated file happens in onValidateSchema
      // instead.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    };
  }

  // Builds the tracker that notifies observers when tables change. The empty shadow-table map
  // reflects that no FTS tables exist, and the empty view map that no views are declared. The
  // varargs list must name every table a DAO query can read; a table left out here would change
  // without any observer being told.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables to map, since none of the 35 tables is an FTS table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views: every name in the list below is a real table created in createAllTables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names listed in the same order as createAllTables; order does not matter to the tracker,
    // only that each name matches a table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "exchange_item","node","node_group","node_group_node_ref","authorization","customer","loyalty_offer","banner","contract","contract_reading_states","contract_bill_state","api_translation","customer_contract_ref","customer_contract_bill_state_ref","customer_contract_reading_state_ref","client_manager","customer_client_manager_ref","energo_pulse","customer_energo_pulse_ref","contract_bill_state_payment_status","device","notification","customer_type_notification_ref","submission","campaign","market_price_alert","device_market_price_alert_ref","item","contract_item_ref","consumption_node","product_group","product","product_group_product_ref","report_node","contact");
  }

  // Empties every data table in one transaction, then compacts the file. The schema and
  // room_master_table are left as they are, so the file stays valid for the next open. Blocking
  // work like this is refused on the main thread.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // The writable connection opened here passed through onOpen, so foreign keys are on for these
    // deletes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Runs the deletes inside the base class's transaction, so they either all commit or all
      // roll back.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Deletes run in createAllTables order. Deleting a parent such as node first cascades to its
      // link rows, so the later DELETE on a link table may find nothing left.
      _db.execSQL("DELETE FROM `exchange_item`");
      _db.execSQL("DELETE FROM `node`");
      _db.execSQL("DELETE FROM `node_group`");
      _db.execSQL("DELETE FROM `node_group_node_ref`");
      _db.execSQL("DELETE FROM `authorization`");
      _db.execSQL("DELETE FROM `customer`");
      _db.execSQL("DELETE FROM `loyalty_offer`");
      _db.execSQL("DELETE FROM `banner`");
      _db.execSQL("DELETE FROM `contract`");
      _db.execSQL("DELETE FROM `contract_reading_states`");
      _db.execSQL("DELETE FROM `contract_bill_state`");
      _db.execSQL("DELETE FROM `api_translation`");
      _db.execSQL("DELETE FROM `customer_contract_ref`");
      _db.execSQL("DELETE FROM `customer_contract_bill_state_ref`");
      _db.execSQL("DELETE FROM `customer_contract_reading_state_ref`");
      _db.execSQL("DELETE FROM `client_manager`");
      _db.execSQL("DELETE FROM `customer_client_manager_ref`");
      _db.execSQL("DELETE FROM `energo_pulse`");
      _db.execSQL("DELETE FROM `customer_energo_pulse_ref`");
      _db.execSQL("DELETE FROM `contract_bill_state_payment_status`");
      _db.execSQL("DELETE FROM `device`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `customer_type_notification_ref`");
      _db.execSQL("DELETE FROM `submission`");
      _db.execSQL("DELETE FROM `campaign`");
      _db.execSQL("DELETE FROM `market_price_alert`");
      _db.execSQL("DELETE FROM `device_market_price_alert_ref`");
      _db.execSQL("DELETE FROM `item`");
      _db.execSQL("DELETE FROM `contract_item_ref`");
      _db.execSQL("DELETE FROM `consumption_node`");
      _db.execSQL("DELETE FROM `product_group`");
      _db.execSQL("DELETE FROM `product`");
      _db.execSQL("DELETE FROM `product_group_product_ref`");
      _db.execSQL("DELETE FROM `report_node`");
      _db.execSQL("DELETE FROM `contact`");
      // Marks the transaction to commit; an exception in any DELETE skips this, and endTransaction
      // then rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether the deletes succeeded or threw; the checkpoint and VACUUM
      // below still run after a rollback, and the exception then propagates.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when the caller has an outer transaction still
      // open, the file is left uncompacted.
      if (!_db.inTransaction()) {
        // Rebuilds the file to return the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares it needs, so the
  // base class can match converter instances given to the builder with the DAOs that use them.
  // Each of the 35 DAO types has an entry.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Created without a size hint; it ends with 35 entries, one per DAO type.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the DAO interfaces and values come from the matching implementation class, so the
    // two names on each line must refer to the same DAO.
    _typeConvertersMap.put(ExchangeItemDao.class, ExchangeItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NodeGroupDao.class, NodeGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NodeDao.class, NodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NodeGroupNodeRefDao.class, NodeGroupNodeRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AuthorizationDao.class, AuthorizationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerDao.class, CustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltyOfferDao.class, LoyaltyOfferDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BannersDao.class, BannersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContractDao.class, ContractDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContractReadingStateDao.class, ContractReadingStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContractBillStateDao.class, ContractBillStateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ApiTranslationDao.class, ApiTranslationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerContractRefDao.class, CustomerContractRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerContractReadingStateRefDao.class, CustomerContractReadingStateRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerContractBillStateRefDao.class, CustomerContractBillStateRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClientManagerDao.class, ClientManagerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerClientManagerRefDao.class, CustomerClientManagerRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnergoPulseDao.class, EnergoPulseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerEnergoPulseRefDao.class, CustomerEnergoPulseRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContractBillStatePaymentStatusDao.class, ContractBillStatePaymentStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerTypeNotificationRefDao.class, CustomerTypeNotificationRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubmissionDao.class, SubmissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CampaignDao.class, CampaignDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MarketPriceAlertDao.class, MarketPriceAlertDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceMarketPriceAlertRefDao.class, DeviceMarketPriceAlertRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemDao.class, ItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContractItemRefDao.class, ContractItemRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConsumptionNodeDao.class, ConsumptionNodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductGroupDao.class, ProductGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductGroupProductRefDao.class, ProductGroupProductRefDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReportNodeDao.class, ReportNodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    // The map is returned as built, not wrapped or copied.
    return _typeConvertersMap;
  }

  // Returns the exchange item DAO, building it on the first call. This accessor shows the pattern
  // every DAO getter below follows: an unlocked read of the volatile field, then a locked check
  // and build, so concurrent first calls still create only one instance per database object.
  @Override
  public ExchangeItemDao exchangeDao() {
    // Fast path: once the field is set, no lock is taken.
    if (_exchangeItemDao != null) {
      return _exchangeItemDao;
    } else {
      // Locks on this database object, the same lock every DAO getter uses, so the first builds of
      // different DAOs wait on each other briefly.
      synchronized(this) {
        // Re-checks under the lock, since another thread may have built the DAO between the first
        // check and acquiring the lock.
        if(_exchangeItemDao == null) {
          // The DAO receives this database, so its queries use this instance's connections and
          // report changes to its tracker.
          _exchangeItemDao = new ExchangeItemDao_Impl(this);
        }
        return _exchangeItemDao;
      }
    }
  }

  // Same lazy single build as exchangeDao(), for the node group DAO.
  @Override
  public NodeGroupDao nodeGroupDao() {
    if (_nodeGroupDao != null) {
      return _nodeGroupDao;
    } else {
      synchronized(this) {
        if(_nodeGroupDao == null) {
          _nodeGroupDao = new NodeGroupDao_Impl(this);
        }
        return _nodeGroupDao;
      }
    }
  }

  // Lazily builds the node DAO; a field set once is returned unchanged on every later call.
  @Override
  public NodeDao nodeDao() {
    if (_nodeDao != null) {
      return _nodeDao;
    } else {
      synchronized(this) {
        if(_nodeDao == null) {
          _nodeDao = new NodeDao_Impl(this);
        }
        return _nodeDao;
      }
    }
  }

  // Builds the node group link DAO once, under the shared lock on this instance.
  @Override
  public NodeGroupNodeRefDao nodeGroupNodeRefDao() {
    if (_nodeGroupNodeRefDao != null) {
      return _nodeGroupNodeRefDao;
    } else {
      synchronized(this) {
        if(_nodeGroupNodeRefDao == null) {
          _nodeGroupNodeRefDao = new NodeGroupNodeRefDao_Impl(this);
        }
        return _nodeGroupNodeRefDao;
      }
    }
  }

  // Lazily builds the authorization DAO and keeps it in its volatile field.
  @Override
  public AuthorizationDao authorizationDao() {
    if (_authorizationDao != null) {
      return _authorizationDao;
    } else {
      synchronized(this) {
        if(_authorizationDao == null) {
          _authorizationDao = new AuthorizationDao_Impl(this);
        }
        return _authorizationDao;
      }
    }
  }

  // Builds the customer DAO on first use; later calls return the same instance without locking.
  @Override
  public CustomerDao customerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  // Getter name is plural while the type is LoyaltyOfferDao; otherwise the same lazy single build.
  @Override
  public LoyaltyOfferDao loyaltyOffersDao() {
    if (_loyaltyOfferDao != null) {
      return _loyaltyOfferDao;
    } else {
      synchronized(this) {
        if(_loyaltyOfferDao == null) {
          _loyaltyOfferDao = new LoyaltyOfferDao_Impl(this);
        }
        return _loyaltyOfferDao;
      }
    }
  }

  // Lazily builds the banners DAO, bound to this database instance.
  @Override
  public BannersDao bannersDao() {
    if (_bannersDao != null) {
      return _bannersDao;
    } else {
      synchronized(this) {
        if(_bannersDao == null) {
          _bannersDao = new BannersDao_Impl(this);
        }
        return _bannersDao;
      }
    }
  }

  // Builds the contract DAO once, re-checking the field under the lock.
  @Override
  public ContractDao contractDao() {
    if (_contractDao != null) {
      return _contractDao;
    } else {
      synchronized(this) {
        if(_contractDao == null) {
          _contractDao = new ContractDao_Impl(this);
        }
        return _contractDao;
      }
    }
  }

  // Lazily builds the contract reading state DAO.
  @Override
  public ContractReadingStateDao contractReadingStateDao() {
    if (_contractReadingStateDao != null) {
      return _contractReadingStateDao;
    } else {
      synchronized(this) {
        if(_contractReadingStateDao == null) {
          _contractReadingStateDao = new ContractReadingStateDao_Impl(this);
        }
        return _contractReadingStateDao;
      }
    }
  }

  // Lazily builds the contract bill state DAO.
  @Override
  public ContractBillStateDao contractBillStateDao() {
    if (_contractBillStateDao != null) {
      return _contractBillStateDao;
    } else {
      synchronized(this) {
        if(_contractBillStateDao == null) {
          _contractBillStateDao = new ContractBillStateDao_Impl(this);
        }
        return _contractBillStateDao;
      }
    }
  }

  // Lazily builds the API translation DAO, following the same double-checked pattern.
  @Override
  public ApiTranslationDao apiTranslationDao() {
    if (_apiTranslationDao != null) {
      return _apiTranslationDao;
    } else {
      synchronized(this) {
        if(_apiTranslationDao == null) {
          _apiTranslationDao = new ApiTranslationDao_Impl(this);
        }
        return _apiTranslationDao;
      }
    }
  }

  // Lazily builds the customer–contract link DAO.
  @Override
  public CustomerContractRefDao customerContractRefDao() {
    if (_customerContractRefDao != null) {
      return _customerContractRefDao;
    } else {
      synchronized(this) {
        if(_customerContractRefDao == null) {
          _customerContractRefDao = new CustomerContractRefDao_Impl(this);
        }
        return _customerContractRefDao;
      }
    }
  }

  // Lazily builds the customer–reading state link DAO; its field is declared before the bill state
  // link field, and the getters follow that order.
  @Override
  public CustomerContractReadingStateRefDao customerContractReadingStateRefDao() {
    if (_customerContractReadingStateRefDao != null) {
      return _customerContractReadingStateRefDao;
    } else {
      synchronized(this) {
        if(_customerContractReadingStateRefDao == null) {
          _customerContractReadingStateRefDao = new CustomerContractReadingStateRefDao_Impl(this);
        }
        return _customerContractReadingStateRefDao;
      }
    }
  }

  // Lazily builds the customer–bill state link DAO.
  @Override
  public CustomerContractBillStateRefDao customerContractBillStateRefDao() {
    if (_customerContractBillStateRefDao != null) {
      return _customerContractBillStateRefDao;
    } else {
      synchronized(this) {
        if(_customerContractBillStateRefDao == null) {
          _customerContractBillStateRefDao = new CustomerContractBillStateRefDao_Impl(this);
        }
        return _customerContractBillStateRefDao;
      }
    }
  }

  // Lazily builds the client manager DAO.
  @Override
  public ClientManagerDao clientManagerDao() {
    if (_clientManagerDao != null) {
      return _clientManagerDao;
    } else {
      synchronized(this) {
        if(_clientManagerDao == null) {
          _clientManagerDao = new ClientManagerDao_Impl(this);
        }
        return _clientManagerDao;
      }
    }
  }

  // Lazily builds the customer–client manager link DAO.
  @Override
  public CustomerClientManagerRefDao customerClientManagerRefDao() {
    if (_customerClientManagerRefDao != null) {
      return _customerClientManagerRefDao;
    } else {
      synchronized(this) {
        if(_customerClientManagerRefDao == null) {
          _customerClientManagerRefDao = new CustomerClientManagerRefDao_Impl(this);
        }
        return _customerClientManagerRefDao;
      }
    }
  }

  // Lazily builds the DAO of that name, bound to this database.
  @Override
  public EnergoPulseDao energoPulseDao() {
    if (_energoPulseDao != null) {
      return _energoPulseDao;
    } else {
      synchronized(this) {
        if(_energoPulseDao == null) {
          _energoPulseDao = new EnergoPulseDao_Impl(this);
        }
        return _energoPulseDao;
      }
    }
  }

  // Lazily builds the matching customer link DAO.
  @Override
  public CustomerEnergoPulseRefDao customerEnergoPulseRefDao() {
    if (_customerEnergoPulseRefDao != null) {
      return _customerEnergoPulseRefDao;
    } else {
      synchronized(this) {
        if(_customerEnergoPulseRefDao == null) {
          _customerEnergoPulseRefDao = new CustomerEnergoPulseRefDao_Impl(this);
        }
        return _customerEnergoPulseRefDao;
      }
    }
  }

  // Lazily builds the payment status DAO, once per database object.
  @Override
  public ContractBillStatePaymentStatusDao contractBillStatePaymentStatusDao() {
    if (_contractBillStatePaymentStatusDao != null) {
      return _contractBillStatePaymentStatusDao;
    } else {
      synchronized(this) {
        if(_contractBillStatePaymentStatusDao == null) {
          _contractBillStatePaymentStatusDao = new ContractBillStatePaymentStatusDao_Impl(this);
        }
        return _contractBillStatePaymentStatusDao;
      }
    }
  }

  // Lazily builds the device DAO.
  @Override
  public DeviceDao deviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  // Lazily builds the notification DAO.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Lazily builds the customer type–notification link DAO.
  @Override
  public CustomerTypeNotificationRefDao customerTypeNotificationRefDao() {
    if (_customerTypeNotificationRefDao != null) {
      return _customerTypeNotificationRefDao;
    } else {
      synchronized(this) {
        if(_customerTypeNotificationRefDao == null) {
          _customerTypeNotificationRefDao = new CustomerTypeNotificationRefDao_Impl(this);
        }
        return _customerTypeNotificationRefDao;
      }
    }
  }

  // Lazily builds the submission DAO.
  @Override
  public SubmissionDao submissionDao() {
    if (_submissionDao != null) {
      return _submissionDao;
    } else {
      synchronized(this) {
        if(_submissionDao == null) {
          _submissionDao = new SubmissionDao_Impl(this);
        }
        return _submissionDao;
      }
    }
  }

  // Lazily builds the campaign DAO.
  @Override
  public CampaignDao campaignDao() {
    if (_campaignDao != null) {
      return _campaignDao;
    } else {
      synchronized(this) {
        if(_campaignDao == null) {
          _campaignDao = new CampaignDao_Impl(this);
        }
        return _campaignDao;
      }
    }
  }

  // Lazily builds the market price alert DAO.
  @Override
  public MarketPriceAlertDao marketPriceAlertDao() {
    if (_marketPriceAlertDao != null) {
      return _marketPriceAlertDao;
    } else {
      synchronized(this) {
        if(_marketPriceAlertDao == null) {
          _marketPriceAlertDao = new MarketPriceAlertDao_Impl(this);
        }
        return _marketPriceAlertDao;
      }
    }
  }

  // Lazily builds the device–alert link DAO.
  @Override
  public DeviceMarketPriceAlertRefDao deviceMarketPriceAlertRefDao() {
    if (_deviceMarketPriceAlertRefDao != null) {
      return _deviceMarketPriceAlertRefDao;
    } else {
      synchronized(this) {
        if(_deviceMarketPriceAlertRefDao == null) {
          _deviceMarketPriceAlertRefDao = new DeviceMarketPriceAlertRefDao_Impl(this);
        }
        return _deviceMarketPriceAlertRefDao;
      }
    }
  }

  // Lazily builds the item DAO.
  @Override
  public ItemDao itemDao() {
    if (_itemDao != null) {
      return _itemDao;
    } else {
      synchronized(this) {
        if(_itemDao == null) {
          _itemDao = new ItemDao_Impl(this);
        }
        return _itemDao;
      }
    }
  }

  // Lazily builds the contract–item link DAO.
  @Override
  public ContractItemRefDao contractItemRefDao() {
    if (_contractItemRefDao != null) {
      return _contractItemRefDao;
    } else {
      synchronized(this) {
        if(_contractItemRefDao == null) {
          _contractItemRefDao = new ContractItemRefDao_Impl(this);
        }
        return _contractItemRefDao;
      }
    }
  }

  // Lazily builds the consumption node DAO.
  @Override
  public ConsumptionNodeDao consumptionNodeDao() {
    if (_consumptionNodeDao != null) {
      return _consumptionNodeDao;
    } else {
      synchronized(this) {
        if(_consumptionNodeDao == null) {
          _consumptionNodeDao = new ConsumptionNodeDao_Impl(this);
        }
        return _consumptionNodeDao;
      }
    }
  }

  // Lazily builds the product group DAO.
  @Override
  public ProductGroupDao productGroupDao() {
    if (_productGroupDao != null) {
      return _productGroupDao;
    } else {
      synchronized(this) {
        if(_productGroupDao == null) {
          _productGroupDao = new ProductGroupDao_Impl(this);
        }
        return _productGroupDao;
      }
    }
  }

  // Lazily builds the product DAO.
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // Lazily builds the product group membership DAO.
  @Override
  public ProductGroupProductRefDao productGroupProductRefDao() {
    if (_productGroupProductRefDao != null) {
      return _productGroupProductRefDao;
    } else {
      synchronized(this) {
        if(_productGroupProductRefDao == null) {
          _productGroupProductRefDao = new ProductGroupProductRefDao_Impl(this);
        }
        return _productGroupProductRefDao;
      }
    }
  }

  // Lazily builds the report node DAO.
  @Override
  public ReportNodeDao reportNodeDao() {
    if (_reportNodeDao != null) {
      return _reportNodeDao;
    } else {
      synchronized(this) {
        if(_reportNodeDao == null) {
          _reportNodeDao = new ReportNodeDao_Impl(this);
        }
        return _reportNodeDao;
      }
    }
  }

  // Last DAO getter; like the others, it builds its DAO at most once per database object and
  // returns that instance from then on.
  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }
}
