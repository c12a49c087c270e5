/*
 * Builds a SupportSQLiteOpenHelper for a version-2 schema of thirteen entity tables plus
 * room_master_table. createOpenHelper puts an anonymous RoomOpenHelper.Delegate inside a
 * RoomOpenHelper and hands it, through the configuration's helper factory, to SQLite. The helper
 * then calls back into the delegate when the file is created, upgraded or opened. createAllTables
 * and onValidateSchema describe the same tables twice, once as DDL and once as TableInfo, so they
 * must change together. The delegate reads mCallbacks and sets mDatabase of the enclosing
 * RoomDatabase.
 */
package com.lanvora.headlines.v2.data.cache.room;
import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.lanvora.headlines.v2.data.cache.room.dao.AdFrequencyCapTrackerDao;
import com.lanvora.headlines.v2.data.cache.room.dao.AdFrequencyCapTrackerDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao;
import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao;
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The version-2 schema that the first commit's HeadlinesDatabase_Impl also created: no DAO and no entity
 * uses its tables, and its anonymous delegate class clashed with HeadlinesDatabase_Impl$1, whose
 * version-34 schema the database is built with. Kept as given in a class of its own, which nothing creates.
 */
abstract class HeadlinesDatabaseV2Delegate extends HeadlinesDatabase {
  /**
   * Room calls this while initialising the database, passing the builder's configuration. The
   * returned helper does not open the file yet; the first getWritableDatabase or
   * getReadableDatabase call does, and only then do the delegate methods below run. The two
   * strings after the delegate are the identity hash and a legacy hash. RoomOpenHelper accepts an
   * existing file whose stored hash equals either one.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 2. createAllTables runs only when the file is new. onValidateSchema checks
    // the tables after they are created or migrated.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      // With the framework SQLite helper this runs inside the transaction that wraps database
      // creation. An exception from any statement therefore rolls back every statement before it.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Each CREATE statement has a matching TableInfo in onValidateSchema. Changing a column's
        // type, nullability or key, or a foreign key or index, in only one place makes validation
        // fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `lockscreen_configuration` (`id` TEXT NOT NULL, `storageId` TEXT NOT NULL, `isEnabled` INTEGER, PRIMARY KEY(`id`))");
        // When SQLite enforces foreign keys, deleting a lockscreen_configuration row also deletes
        // its shortcut buttons, and changing its id rewrites lockscreenConfigurationId in them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shortcut_button` (`id` TEXT, `navigationId` TEXT, `icon` TEXT, `priority` TEXT, `lockscreenConfigurationId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`lockscreenConfigurationId`) REFERENCES `lockscreen_configuration`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Indexing the child key column lets cascades and foreign key checks find the children of
        // a parent without scanning the whole table. Validation compares index names exactly.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_shortcut_button_lockscreenConfigurationId` ON `shortcut_button` (`lockscreenConfigurationId`)");
        // IF NOT EXISTS skips a table that already exists under this name, even one whose columns
        // differ. Such a table is not rebuilt here; only onValidateSchema would report it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `onboarding_configuration` (`id` TEXT NOT NULL, `storageId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Parent of screen_set. The reference is immediate, so while foreign keys are enforced a
        // settings_configuration row must be inserted before any screen_set row that names it, or
        // the child insert fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `settings_configuration` (`id` TEXT NOT NULL, `storageId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // NO ACTION applies while foreign keys are enforced: a settings_configuration row still
        // referenced by a screen_set cannot be deleted or re-keyed. The same holds for screen_set
        // under screen and for screen under content_items.
        db.execSQL("CREATE TABLE IF NOT EXISTS `screen_set` (`id` TEXT NOT NULL, `settingsConfigurationId` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`settingsConfigurationId`) REFERENCES `settings_configuration`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Index names follow index_<table>_<column>. The TableInfo.Index for screen_set below
        // repeats this name and its single ascending column.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_screen_set_settingsConfigurationId` ON `screen_set` (`settingsConfigurationId`)");
        // Nothing cascades along settings_configuration, screen_set, screen and content_items.
        // With foreign keys enforced, clearing that chain means deleting content_items first, then
        // screen, then screen_set, and settings_configuration last. Apart from the two key
        // columns, title is the only NOT NULL column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `screen` (`id` TEXT NOT NULL, `screenSetId` TEXT NOT NULL, `template` TEXT, `name` TEXT, `title` TEXT NOT NULL, `subTitle` TEXT, `coverId` TEXT, `coverTitle` TEXT, `isEnabled` INTEGER, `isGatheringPoint` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`screenSetId`) REFERENCES `screen_set`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_screen_screenSetId` ON `screen` (`screenSetId`)");
        // screenId may be NULL, and SQLite skips the foreign key check for such rows, so a content
        // item can exist without any screen. networkId alone is the key, so one row exists per
        // networkId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `content_items` (`networkId` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT, `label` TEXT, `galleryCover` TEXT, `position` INTEGER, `domain` TEXT, `imageUrl` TEXT, `url` TEXT, `gatheringCount` INTEGER, `gatheringDelay` INTEGER, `category` TEXT, `publishDate` INTEGER, `hashTagTopic` TEXT, `hashTagDomain` TEXT, `hashTagibc` TEXT, `entryStyle` INTEGER, `adNetworkName` TEXT, `screenId` TEXT, `lanvoraItem` TEXT, PRIMARY KEY(`networkId`), FOREIGN KEY(`screenId`) REFERENCES `screen`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Rows whose screenId is NULL are indexed as well. A lookup by a given screen id skips
        // them, since NULL never equals a value.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_content_items_screenId` ON `content_items` (`screenId`)");
        // The only column is the key, so a topic is stored as its id alone and each id at most
        // once. A plain INSERT of an id already present fails with a constraint error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `topics` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Exactly one row exists per networkName; a second row with the same name collides on the
        // primary key. frequencyCount can never be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ad_frequency_cap_tracker` (`networkName` TEXT NOT NULL, `networkId` TEXT NOT NULL, `frequencyCount` INTEGER NOT NULL, PRIMARY KEY(`networkName`))");
        // Parent of chips through landingPageConfigId. It has the same shape as
        // onboarding_configuration and settings_configuration: a text key and a required
        // storageId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `landing_configuration` (`id` TEXT NOT NULL, `storageId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key and index columns carry a privacy_ prefix but storageId does not. Validation
        // compares names exactly, so a rename must be made both here and below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `privacy_configuration` (`privacy_id` TEXT NOT NULL, `storageId` TEXT NOT NULL, `privacy_optionIndex` INTEGER NOT NULL, PRIMARY KEY(`privacy_id`))");
        // A chip belongs to one landing_configuration row; deleting or re-keying that row cascades
        // to its chips.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chips` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `icon` TEXT NOT NULL, `category` TEXT NOT NULL, `chipsType` TEXT NOT NULL, `signalType` TEXT NOT NULL, `itemId` TEXT, `isSelected` INTEGER, `landingPageConfigId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`landingPageConfigId`) REFERENCES `landing_configuration`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Listed in _indicesChips below with the same name, column and ascending order.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_chips_landingPageConfigId` ON `chips` (`landingPageConfigId`)");
        // Every column here is NOT NULL, so inserting a row with any field missing fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `personalize_screen_configuration` (`id` TEXT NOT NULL, `description` TEXT NOT NULL, `main_title` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `bottom_text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // id is INTEGER PRIMARY KEY, so it aliases the rowid, and INSERT OR REPLACE at id 42
        // overwrites the one identity row on each run instead of adding a second. The table has no
        // backticks and no TableInfo, so it is never validated.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table holds the schema identity hash. It must stay the same
        // literal as the identity hash passed to the open helper after this delegate, or opening
        // an existing database fails the identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '56e886fb70f99dc365f9ddd75730714c')");
      }

      // DROP TABLE also removes a table's indices, so the five CREATE INDEX statements need no
      // matching drop. IF EXISTS lets this run on a file where some tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Used for destructive migration: every entity table and its data are removed, then each
        // registered callback is told. room_master_table is not dropped here.
        db.execSQL("DROP TABLE IF EXISTS `lockscreen_configuration`");
        // Tables are dropped in the order createAllTables creates them, so shortcut_button goes
        // right after its parent lockscreen_configuration.
        db.execSQL("DROP TABLE IF EXISTS `shortcut_button`");
        db.execSQL("DROP TABLE IF EXISTS `onboarding_configuration`");
        db.execSQL("DROP TABLE IF EXISTS `settings_configuration`");
        db.execSQL("DROP TABLE IF EXISTS `screen_set`");
        db.execSQL("DROP TABLE IF EXISTS `screen`");
        db.execSQL("DROP TABLE IF EXISTS `content_items`");
        db.execSQL("DROP TABLE IF EXISTS `topics`");
        db.execSQL("DROP TABLE IF EXISTS `ad_frequency_cap_tracker`");
        db.execSQL("DROP TABLE IF EXISTS `landing_configuration`");
        db.execSQL("DROP TABLE IF EXISTS `privacy_configuration`");
        db.execSQL("DROP TABLE IF EXISTS `chips`");
        // The list must name every table createAllTables creates. A table left out here survives a
        // destructive migration with its old shape, CREATE TABLE IF NOT EXISTS then skips it, and
        // validation fails if that shape differs.
        db.execSQL("DROP TABLE IF EXISTS `personalize_screen_configuration`");
        // mCallbacks is null when no callback was registered. The indexed loop runs callbacks in
        // registration order.
        if (mCallbacks != null) {
          // _size is read once before the loop, so a callback added while the loop runs is not
          // called in this pass.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Called after the last DROP, so a callback here finds the entity tables already gone.
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // mDatabase is not assigned here; onOpen below assigns it. Callbacks at this point work
      // through the db argument, which already holds every table createAllTables made.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Runs after createAllTables, so only for a freshly created database, not on every open.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set and invalidation tracking is prepared before the user callbacks run, so
        // code in onOpen callbacks already works against a ready database.
        mDatabase = db;
        // Sets up invalidation tracking on this connection. Later writes to tables watched by Room
        // queries, such as DAO methods that return a Flow, then notify their observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step. No table here is FTS and the shadow-table map is empty,
        // so usually nothing is dropped.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after migrating, since this schema has no FTS sync triggers.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks the live schema table by table, in creation order, and returns at the first
      // mismatch. The message names the table and entity class and prints the expected and found
      // descriptions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each table is checked in four steps: expected columns, expected foreign keys, expected
        // indices, then a TableInfo built from them and compared with TableInfo.read of the live
        // table. Equality covers the table name and all three parts, so an extra column or index
        // in the live table also fails.
        final HashMap<String, TableInfo.Column> _columnsLockscreenConfiguration = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, type affinity, not-null flag, position in the primary key (1
        // for the single key column, 0 otherwise), and default value (none). Map capacities equal
        // the column counts.
        _columnsLockscreenConfiguration.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // With CREATED_FROM_ENTITY and a null default, no DEFAULT clause is compared. A live
        // column declared with a default still matches, as long as its name, affinity, nullability
        // and key position agree.
        _columnsLockscreenConfiguration.put("storageId", new TableInfo.Column("storageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockscreenConfiguration.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Sized 0 because lockscreen_configuration has no foreign keys and no indices; the live
        // table must have none either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLockscreenConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLockscreenConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLockscreenConfiguration = new TableInfo("lockscreen_configuration", _columnsLockscreenConfiguration, _foreignKeysLockscreenConfiguration, _indicesLockscreenConfiguration);
        // Reads the table as SQLite reports it. A missing table yields a description with no
        // columns, which never equals the expected one.
        final TableInfo _existingLockscreenConfiguration = TableInfo.read(db, "lockscreen_configuration");
        // A false result makes RoomOpenHelper throw IllegalStateException with this message. The
        // open fails rather than running queries against a different schema.
        if (!_infoLockscreenConfiguration.equals(_existingLockscreenConfiguration)) {
          // The class name in parentheses is only text in the message; nothing here loads or
          // checks that class.
          return new RoomOpenHelper.ValidationResult(false, "lockscreen_configuration(com.lanvora.headlines.v2.data.cache.room.models.LockscreenConfigurationEntity).\n"
                  + " Expected:\n" + _infoLockscreenConfiguration + "\n"
                  + " Found:\n" + _existingLockscreenConfiguration);
        }
        final HashMap<String, TableInfo.Column> _columnsShortcutButton = new HashMap<String, TableInfo.Column>(5);
        // Unlike the other tables, the key column id here is nullable, matching its DDL. Flipping
        // it in only one place breaks validation.
        _columnsShortcutButton.put("id", new TableInfo.Column("id", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcutButton.put("navigationId", new TableInfo.Column("navigationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcutButton.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcutButton.put("priority", new TableInfo.Column("priority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only NOT NULL column of shortcut_button. Every button must name a lockscreen
        // configuration, while all its other fields may stay NULL.
        _columnsShortcutButton.put("lockscreenConfigurationId", new TableInfo.Column("lockscreenConfigurationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShortcutButton = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are parent table, ON DELETE action, ON UPDATE action, child
        // columns, parent columns. The actions must be spelled exactly as in the DDL.
        _foreignKeysShortcutButton.add(new TableInfo.ForeignKey("lockscreen_configuration", "CASCADE", "CASCADE", Arrays.asList("lockscreenConfigurationId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesShortcutButton = new HashSet<TableInfo.Index>(1);
        // A non-unique, single-column, ascending index. Its name must equal the one in CREATE
        // INDEX.
        _indicesShortcutButton.add(new TableInfo.Index("index_shortcut_button_lockscreenConfigurationId", false, Arrays.asList("lockscreenConfigurationId"), Arrays.asList("ASC")));
        final TableInfo _infoShortcutButton = new TableInfo("shortcut_button", _columnsShortcutButton, _foreignKeysShortcutButton, _indicesShortcutButton);
        final TableInfo _existingShortcutButton = TableInfo.read(db, "shortcut_button");
        if (!_infoShortcutButton.equals(_existingShortcutButton)) {
          return new RoomOpenHelper.ValidationResult(false, "shortcut_button(com.lanvora.headlines.v2.data.cache.room.models.ShortcutButtonEntity).\n"
                  + " Expected:\n" + _infoShortcutButton + "\n"
                  + " Found:\n" + _existingShortcutButton);
        }
        // onboarding_configuration, settings_configuration and landing_configuration expect the
        // same two columns, id as key and storageId, both NOT NULL, with no foreign keys or
        // indices.
        final HashMap<String, TableInfo.Column> _columnsOnboardingConfiguration = new HashMap<String, TableInfo.Column>(2);
        _columnsOnboardingConfiguration.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOnboardingConfiguration.put("storageId", new TableInfo.Column("storageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnboardingConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnboardingConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnboardingConfiguration = new TableInfo("onboarding_configuration", _columnsOnboardingConfiguration, _foreignKeysOnboardingConfiguration, _indicesOnboardingConfiguration);
        final TableInfo _existingOnboardingConfiguration = TableInfo.read(db, "onboarding_configuration");
        if (!_infoOnboardingConfiguration.equals(_existingOnboardingConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "onboarding_configuration(com.lanvora.headlines.v2.data.cache.room.models.OnboardingConfigurationEntity).\n"
                  + " Expected:\n" + _infoOnboardingConfiguration + "\n"
                  + " Found:\n" + _existingOnboardingConfiguration);
        }
        final HashMap<String, TableInfo.Column> _columnsSettingsConfiguration = new HashMap<String, TableInfo.Column>(2);
        _columnsSettingsConfiguration.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingsConfiguration.put("storageId", new TableInfo.Column("storageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingsConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingsConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettingsConfiguration = new TableInfo("settings_configuration", _columnsSettingsConfiguration, _foreignKeysSettingsConfiguration, _indicesSettingsConfiguration);
        final TableInfo _existingSettingsConfiguration = TableInfo.read(db, "settings_configuration");
        if (!_infoSettingsConfiguration.equals(_existingSettingsConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "settings_configuration(com.lanvora.headlines.v2.data.cache.room.models.SettingsConfigurationEntity).\n"
                  + " Expected:\n" + _infoSettingsConfiguration + "\n"
                  + " Found:\n" + _existingSettingsConfiguration);
        }
        // screen_set sits in the middle of the chain: it is a child of settings_configuration and
        // the parent of screen, with one NO ACTION foreign key and one index.
        final HashMap<String, TableInfo.Column> _columnsScreenSet = new HashMap<String, TableInfo.Column>(3);
        _columnsScreenSet.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreenSet.put("settingsConfigurationId", new TableInfo.Column("settingsConfigurationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // name is NOT NULL here, while the name column of screen below is nullable.
        _columnsScreenSet.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreenSet = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysScreenSet.add(new TableInfo.ForeignKey("settings_configuration", "NO ACTION", "NO ACTION", Arrays.asList("settingsConfigurationId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesScreenSet = new HashSet<TableInfo.Index>(1);
        _indicesScreenSet.add(new TableInfo.Index("index_screen_set_settingsConfigurationId", false, Arrays.asList("settingsConfigurationId"), Arrays.asList("ASC")));
        final TableInfo _infoScreenSet = new TableInfo("screen_set", _columnsScreenSet, _foreignKeysScreenSet, _indicesScreenSet);
        final TableInfo _existingScreenSet = TableInfo.read(db, "screen_set");
        if (!_infoScreenSet.equals(_existingScreenSet)) {
          return new RoomOpenHelper.ValidationResult(false, "screen_set(com.lanvora.headlines.v2.data.cache.room.models.ScreenSetEntity).\n"
                  + " Expected:\n" + _infoScreenSet + "\n"
                  + " Found:\n" + _existingScreenSet);
        }
        // Ten columns, of which id, screenSetId and title are the only NOT NULL ones, matching the
        // DDL.
        final HashMap<String, TableInfo.Column> _columnsScreen = new HashMap<String, TableInfo.Column>(10);
        _columnsScreen.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Required here, so, unlike content_items.screenId, every screen points at a screen_set
        // row.
        _columnsScreen.put("screenSetId", new TableInfo.Column("screenSetId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreen.put("template", new TableInfo.Column("template", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreen.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreen.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreen.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreen.put("coverId", new TableInfo.Column("coverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreen.put("coverTitle", new TableInfo.Column("coverTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isEnabled and isGatheringPoint are nullable INTEGER columns, so a row may hold NULL in
        // them rather than a number.
        _columnsScreen.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreen.put("isGatheringPoint", new TableInfo.Column("isGatheringPoint", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreen = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysScreen.add(new TableInfo.ForeignKey("screen_set", "NO ACTION", "NO ACTION", Arrays.asList("screenSetId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesScreen = new HashSet<TableInfo.Index>(1);
        _indicesScreen.add(new TableInfo.Index("index_screen_screenSetId", false, Arrays.asList("screenSetId"), Arrays.asList("ASC")));
        final TableInfo _infoScreen = new TableInfo("screen", _columnsScreen, _foreignKeysScreen, _indicesScreen);
        final TableInfo _existingScreen = TableInfo.read(db, "screen");
        if (!_infoScreen.equals(_existingScreen)) {
          return new RoomOpenHelper.ValidationResult(false, "screen(com.lanvora.headlines.v2.data.cache.room.models.ScreenEntity).\n"
                  + " Expected:\n" + _infoScreen + "\n"
                  + " Found:\n" + _existingScreen);
        }
        // Of the twenty columns, only networkId and type are NOT NULL; every other column may hold
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsContentItems = new HashMap<String, TableInfo.Column>(20);
        _columnsContentItems.put("networkId", new TableInfo.Column("networkId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("galleryCover", new TableInfo.Column("galleryCover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // position, gatheringCount, gatheringDelay, publishDate and entryStyle are the five
        // INTEGER columns of content_items; the other fifteen are TEXT.
        _columnsContentItems.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("gatheringCount", new TableInfo.Column("gatheringCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("gatheringDelay", new TableInfo.Column("gatheringDelay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("publishDate", new TableInfo.Column("publishDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("hashTagTopic", new TableInfo.Column("hashTagTopic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("hashTagDomain", new TableInfo.Column("hashTagDomain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("hashTagibc", new TableInfo.Column("hashTagibc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("entryStyle", new TableInfo.Column("entryStyle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("adNetworkName", new TableInfo.Column("adNetworkName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable here as in the DDL. Making it NOT NULL in only one place fails validation;
        // making it NOT NULL in both would require every content item to have an existing screen
        // row.
        _columnsContentItems.put("screenId", new TableInfo.Column("screenId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("lanvoraItem", new TableInfo.Column("lanvoraItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentItems = new HashSet<TableInfo.ForeignKey>(1);
        // The parent is screen, the last link of the NO ACTION chain that starts at
        // settings_configuration.
        _foreignKeysContentItems.add(new TableInfo.ForeignKey("screen", "NO ACTION", "NO ACTION", Arrays.asList("screenId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesContentItems = new HashSet<TableInfo.Index>(1);
        _indicesContentItems.add(new TableInfo.Index("index_content_items_screenId", false, Arrays.asList("screenId"), Arrays.asList("ASC")));
        final TableInfo _infoContentItems = new TableInfo("content_items", _columnsContentItems, _foreignKeysContentItems, _indicesContentItems);
        // Example: a live content_items table with a twenty-first column, or with screenId
        // declared NOT NULL, gives a TableInfo that differs from the expected one, and the method
        // returns false here.
        final TableInfo _existingContentItems = TableInfo.read(db, "content_items");
        if (!_infoContentItems.equals(_existingContentItems)) {
          return new RoomOpenHelper.ValidationResult(false, "content_items(com.lanvora.headlines.v2.data.cache.room.models.ContentItemEntity).\n"
                  + " Expected:\n" + _infoContentItems + "\n"
                  + " Found:\n" + _existingContentItems);
        }
        // A single key column; any further column found in the live topics table makes the
        // comparison fail.
        final HashMap<String, TableInfo.Column> _columnsTopics = new HashMap<String, TableInfo.Column>(1);
        _columnsTopics.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopics = new TableInfo("topics", _columnsTopics, _foreignKeysTopics, _indicesTopics);
        final TableInfo _existingTopics = TableInfo.read(db, "topics");
        if (!_infoTopics.equals(_existingTopics)) {
          return new RoomOpenHelper.ValidationResult(false, "topics(com.lanvora.headlines.v2.data.cache.room.models.TopicEntity).\n"
                  + " Expected:\n" + _infoTopics + "\n"
                  + " Found:\n" + _existingTopics);
        }
        final HashMap<String, TableInfo.Column> _columnsAdFrequencyCapTracker = new HashMap<String, TableInfo.Column>(3);
        // The key is networkName, not networkId, so two rows may share a networkId but never a
        // networkName.
        _columnsAdFrequencyCapTracker.put("networkName", new TableInfo.Column("networkName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdFrequencyCapTracker.put("networkId", new TableInfo.Column("networkId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdFrequencyCapTracker.put("frequencyCount", new TableInfo.Column("frequencyCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdFrequencyCapTracker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdFrequencyCapTracker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdFrequencyCapTracker = new TableInfo("ad_frequency_cap_tracker", _columnsAdFrequencyCapTracker, _foreignKeysAdFrequencyCapTracker, _indicesAdFrequencyCapTracker);
        final TableInfo _existingAdFrequencyCapTracker = TableInfo.read(db, "ad_frequency_cap_tracker");
        if (!_infoAdFrequencyCapTracker.equals(_existingAdFrequencyCapTracker)) {
          return new RoomOpenHelper.ValidationResult(false, "ad_frequency_cap_tracker(com.lanvora.headlines.v2.data.cache.room.models.AdFrequencyCapTrackerEntity).\n"
                  + " Expected:\n" + _infoAdFrequencyCapTracker + "\n"
                  + " Found:\n" + _existingAdFrequencyCapTracker);
        }
        // landing_configuration is checked before its child chips, in the same order the DDL
        // creates them.
        final HashMap<String, TableInfo.Column> _columnsLandingConfiguration = new HashMap<String, TableInfo.Column>(2);
        _columnsLandingConfiguration.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandingConfiguration.put("storageId", new TableInfo.Column("storageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLandingConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLandingConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLandingConfiguration = new TableInfo("landing_configuration", _columnsLandingConfiguration, _foreignKeysLandingConfiguration, _indicesLandingConfiguration);
        final TableInfo _existingLandingConfiguration = TableInfo.read(db, "landing_configuration");
        if (!_infoLandingConfiguration.equals(_existingLandingConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "landing_configuration(com.lanvora.headlines.v2.data.cache.room.models.LandingConfigurationEntity).\n"
                  + " Expected:\n" + _infoLandingConfiguration + "\n"
                  + " Found:\n" + _existingLandingConfiguration);
        }
        final HashMap<String, TableInfo.Column> _columnsPrivacyConfiguration = new HashMap<String, TableInfo.Column>(3);
        _columnsPrivacyConfiguration.put("privacy_id", new TableInfo.Column("privacy_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrivacyConfiguration.put("storageId", new TableInfo.Column("storageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The one INTEGER column of privacy_configuration, required in every row.
        _columnsPrivacyConfiguration.put("privacy_optionIndex", new TableInfo.Column("privacy_optionIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrivacyConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrivacyConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrivacyConfiguration = new TableInfo("privacy_configuration", _columnsPrivacyConfiguration, _foreignKeysPrivacyConfiguration, _indicesPrivacyConfiguration);
        final TableInfo _existingPrivacyConfiguration = TableInfo.read(db, "privacy_configuration");
        if (!_infoPrivacyConfiguration.equals(_existingPrivacyConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "privacy_configuration(com.lanvora.headlines.v2.data.cache.room.models.PrivacyConfigurationEntity).\n"
                  + " Expected:\n" + _infoPrivacyConfiguration + "\n"
                  + " Found:\n" + _existingPrivacyConfiguration);
        }
        // Seven of the ten columns are NOT NULL; only description, itemId and isSelected may hold
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsChips = new HashMap<String, TableInfo.Column>(10);
        _columnsChips.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChips.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChips.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChips.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChips.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChips.put("chipsType", new TableInfo.Column("chipsType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChips.put("signalType", new TableInfo.Column("signalType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChips.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChips.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChips.put("landingPageConfigId", new TableInfo.Column("landingPageConfigId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChips = new HashSet<TableInfo.ForeignKey>(1);
        // CASCADE for both actions matches the DDL's ON UPDATE CASCADE ON DELETE CASCADE.
        // shortcut_button is the only other table whose foreign key cascades; every other foreign
        // key uses NO ACTION.
        _foreignKeysChips.add(new TableInfo.ForeignKey("landing_configuration", "CASCADE", "CASCADE", Arrays.asList("landingPageConfigId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesChips = new HashSet<TableInfo.Index>(1);
        _indicesChips.add(new TableInfo.Index("index_chips_landingPageConfigId", false, Arrays.asList("landingPageConfigId"), Arrays.asList("ASC")));
        final TableInfo _infoChips = new TableInfo("chips", _columnsChips, _foreignKeysChips, _indicesChips);
        final TableInfo _existingChips = TableInfo.read(db, "chips");
        if (!_infoChips.equals(_existingChips)) {
          return new RoomOpenHelper.ValidationResult(false, "chips(com.lanvora.headlines.v2.data.cache.room.models.ChipsEntity).\n"
                  + " Expected:\n" + _infoChips + "\n"
                  + " Found:\n" + _existingChips);
        }
        // The live column names must match main_title and bottom_text, underscores included, as
        // the DDL spells them.
        final HashMap<String, TableInfo.Column> _columnsPersonalizeScreenConfiguration = new HashMap<String, TableInfo.Column>(6);
        _columnsPersonalizeScreenConfiguration.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizeScreenConfiguration.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizeScreenConfiguration.put("main_title", new TableInfo.Column("main_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizeScreenConfiguration.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizeScreenConfiguration.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonalizeScreenConfiguration.put("bottom_text", new TableInfo.Column("bottom_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonalizeScreenConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonalizeScreenConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonalizeScreenConfiguration = new TableInfo("personalize_screen_configuration", _columnsPersonalizeScreenConfiguration, _foreignKeysPersonalizeScreenConfiguration, _indicesPersonalizeScreenConfiguration);
        final TableInfo _existingPersonalizeScreenConfiguration = TableInfo.read(db, "personalize_screen_configuration");
        if (!_infoPersonalizeScreenConfiguration.equals(_existingPersonalizeScreenConfiguration)) {
          // personalize_screen_configuration is checked last. A mismatch in any earlier table
          // returns before this table is read.
          return new RoomOpenHelper.ValidationResult(false, "personalize_screen_configuration(com.lanvora.headlines.v2.data.cache.room.models.PersonalizeScreenConfigurationEntity).\n"
                  + " Expected:\n" + _infoPersonalizeScreenConfiguration + "\n"
                  + " Found:\n" + _existingPersonalizeScreenConfiguration);
        }
        // Reached only when all thirteen tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "56e886fb70f99dc365f9ddd75730714c", "a8559f511ae66cca44f06de08f7a64c7");
    // The database name comes from config.name. The helper factory in the configuration decides
    // which SQLite implementation opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper factory comes from the builder; when none is set, Room supplies one backed by the
    // platform's SQLite. Room opens its connections through the helper returned here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
