/*
 * Implements HeadlinesDatabase on Room. It builds the SQLite open helper and registers the
 * thirteen tables that change tracking watches. It can wipe all thirteen tables on request, and it
 * hands out one DAO object per DAO type. Each DAO accessor creates its _Impl on first use, bound
 * to this database, and returns that same object afterwards. The empty converter,
 * auto-migration-spec and auto-migration collections tell Room that this database needs none of
 * them.
 */
package com.lanvora.headlines.v2.data.cache.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanvora.headlines.v2.data.cache.room.dao.AdFrequencyCapTrackerDao;
import com.lanvora.headlines.v2.data.cache.room.dao.AdFrequencyCapTrackerDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao;
import com.lanvora.headlines.v2.data.cache.room.dao.ChipsDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao;
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao;
import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao;
import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao;
import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao;
import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao;
import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao;
import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao;
import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao_Impl;
import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao;
import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HeadlinesDatabase_Impl extends HeadlinesDatabase {
  // Each DAO field starts null and is set once by its accessor; volatile lets the unlocked
  // fast-path read see a fully built object that another thread wrote.
  private volatile LockscreenConfigurationDao _lockscreenConfigurationDao;

  private volatile LandingPageConfigurationDao _landingPageConfigurationDao;

  private volatile OnboardingConfigurationDao _onboardingConfigurationDao;

  private volatile SettingsConfigurationDao _settingsConfigurationDao;

  private volatile ContentItemsDao _contentItemsDao;

  private volatile ContentMixDao _contentMixDao;

  private volatile TopicsDao _topicsDao;

  private volatile AdFrequencyCapTrackerDao _adFrequencyCapTrackerDao;

  private volatile PrivacyConfigurationDao _privacyConfigurationDao;

  private volatile PersonalizeScreenConfigurationDao _personalizeScreenConfigurationDao;

  private volatile ChipsDao _chipsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 34, described by the delegate HeadlinesDatabase_Impl$1: its tables are the ones
    // the DAOs query. createAllTables runs only when the file is new. onValidateSchema checks the
    // tables after they are created or migrated.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new HeadlinesDatabase_Impl$1(this), "56e886fb70f99dc365f9ddd75730714c", "a8559f511ae66cca44f06de08f7a64c7");
    // Ties the helper to the file name from the configuration and sends open, create and upgrade
    // events through the RoomOpenHelper callback; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration picks the concrete SQLite implementation; this method
    // only assembles its inputs.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The delegate is a class of its own, not a subclass, so it reaches the protected members of
  // RoomDatabase through these.
  static List<? extends RoomDatabase.Callback> getCallbacks(HeadlinesDatabase_Impl db) {
    return db.mCallbacks;
  }

  static List<? extends RoomDatabase.Callback> getCallbacksList(HeadlinesDatabase_Impl db) {
    return db.mCallbacks;
  }

  static List<? extends RoomDatabase.Callback> getCallbacksView(HeadlinesDatabase_Impl db) {
    return db.mCallbacks;
  }

  // Writes RoomDatabase's protected mDatabase field from outside a subclass, giving the database
  // its open SupportSQLiteDatabase handle.
  static void setDatabase(HeadlinesDatabase_Impl db, SupportSQLiteDatabase database) {
    db.mDatabase = database;
  }

  // Package-private entry to the protected internalInitInvalidationTracker, which prepares change
  // tracking on the given open database.
  void initInvalidationTracker(SupportSQLiteDatabase database) {
    internalInitInvalidationTracker(database);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables and no views, so each tracked name
    // stands only for itself.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the real table names, because InvalidationTracker rejects observers
    // on names that are not listed here. A new table has to be added both here and to the deletes
    // in clearAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "lockscreen_configuration","shortcut_button","onboarding_configuration","settings_configuration","screen_set","screen","content_items","topics","ad_frequency_cap_tracker","landing_configuration","privacy_configuration","chips","personalize_screen_configuration");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and the VACUUM below can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All thirteen deletes share one transaction. If any delete throws, setTransactionSuccessful
      // is skipped and endTransaction rolls every table back, so the tables are never left half
      // cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `lockscreen_configuration`");
      _db.execSQL("DELETE FROM `shortcut_button`");
      _db.execSQL("DELETE FROM `onboarding_configuration`");
      _db.execSQL("DELETE FROM `settings_configuration`");
      _db.execSQL("DELETE FROM `screen_set`");
      _db.execSQL("DELETE FROM `screen`");
      _db.execSQL("DELETE FROM `content_items`");
      _db.execSQL("DELETE FROM `topics`");
      _db.execSQL("DELETE FROM `ad_frequency_cap_tracker`");
      _db.execSQL("DELETE FROM `landing_configuration`");
      _db.execSQL("DELETE FROM `privacy_configuration`");
      _db.execSQL("DELETE FROM `chips`");
      _db.execSQL("DELETE FROM `personalize_screen_configuration`");
      super.setTransactionSuccessful();
    } finally {
      // This cleanup runs after success and after failure alike.
      super.endTransaction();
      // A full checkpoint copies write-ahead-log pages into the main file so that the following
      // VACUUM can reclaim the freed space; the cursor is closed at once because only the side
      // effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open, for example when the caller began one before calling this method.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, so none of them needs a type converter supplied through the
    // builder; Room checks the converters it is given against this map.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LockscreenConfigurationDao.class, Collections.emptyList());
    _typeConvertersMap.put(LandingPageConfigurationDao.class, Collections.emptyList());
    _typeConvertersMap.put(OnboardingConfigurationDao.class, Collections.emptyList());
    _typeConvertersMap.put(SettingsConfigurationDao.class, Collections.emptyList());
    _typeConvertersMap.put(ContentItemsDao.class, Collections.emptyList());
    _typeConvertersMap.put(ContentMixDao.class, Collections.emptyList());
    _typeConvertersMap.put(TopicsDao.class, Collections.emptyList());
    _typeConvertersMap.put(AdFrequencyCapTrackerDao.class, Collections.emptyList());
    _typeConvertersMap.put(PrivacyConfigurationDao.class, Collections.emptyList());
    _typeConvertersMap.put(PersonalizeScreenConfigurationDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChipsDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Stays empty because no auto-migration needs a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto-migrations, so moving between schema versions relies on migrations given
    // to the builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public LockscreenConfigurationDao lockscreenConfigurationDao() {
    // Double-checked lazy creation. The unlocked read returns quickly once the DAO exists, and the
    // second null check inside the lock stops two racing threads from each building one. Example:
    // threads A and B both read null; A takes the lock and creates the DAO, then B takes the lock,
    // sees A's object and returns it.
    if (_lockscreenConfigurationDao != null) {
      return _lockscreenConfigurationDao;
    } else {
      synchronized(this) {
        if(_lockscreenConfigurationDao == null) {
          _lockscreenConfigurationDao = new LockscreenConfigurationDao_Impl(this);
        }
        return _lockscreenConfigurationDao;
      }
    }
  }

  @Override
  public LandingPageConfigurationDao landingPageConfigurationDao() {
    // Same pattern as lockscreenConfigurationDao; the lock is this database object, which every
    // DAO accessor shares.
    if (_landingPageConfigurationDao != null) {
      return _landingPageConfigurationDao;
    } else {
      synchronized(this) {
        if(_landingPageConfigurationDao == null) {
          _landingPageConfigurationDao = new LandingPageConfigurationDao_Impl(this);
        }
        return _landingPageConfigurationDao;
      }
    }
  }

  @Override
  public OnboardingConfigurationDao onboardingConfigurationDao() {
    if (_onboardingConfigurationDao != null) {
      return _onboardingConfigurationDao;
    } else {
      synchronized(this) {
        if(_onboardingConfigurationDao == null) {
          _onboardingConfigurationDao = new OnboardingConfigurationDao_Impl(this);
        }
        return _onboardingConfigurationDao;
      }
    }
  }

  @Override
  public SettingsConfigurationDao settingsConfigurationDao() {
    if (_settingsConfigurationDao != null) {
      return _settingsConfigurationDao;
    } else {
      synchronized(this) {
        if(_settingsConfigurationDao == null) {
          _settingsConfigurationDao = new SettingsConfigurationDao_Impl(this);
        }
        return _settingsConfigurationDao;
      }
    }
  }

  @Override
  public ContentItemsDao contentItemsDao() {
    // Created at most once per database instance, and every caller shares the same
    // ContentItemsDao_Impl.
    if (_contentItemsDao != null) {
      return _contentItemsDao;
    } else {
      synchronized(this) {
        if(_contentItemsDao == null) {
          _contentItemsDao = new ContentItemsDao_Impl(this);
        }
        return _contentItemsDao;
      }
    }
  }

  @Override
  public ContentMixDao contentMixDao() {
    if (_contentMixDao != null) {
      return _contentMixDao;
    } else {
      synchronized(this) {
        if(_contentMixDao == null) {
          _contentMixDao = new ContentMixDao_Impl(this);
        }
        return _contentMixDao;
      }
    }
  }

  @Override
  public TopicsDao topicsDao() {
    if (_topicsDao != null) {
      return _topicsDao;
    } else {
      synchronized(this) {
        if(_topicsDao == null) {
          _topicsDao = new TopicsDao_Impl(this);
        }
        return _topicsDao;
      }
    }
  }

  @Override
  public AdFrequencyCapTrackerDao adFrequencyCapTrackerDao() {
    // Every accessor locks on this, so a thread creating this DAO briefly blocks other threads
    // that are creating any other DAO, but only on the slow path.
    if (_adFrequencyCapTrackerDao != null) {
      return _adFrequencyCapTrackerDao;
    } else {
      synchronized(this) {
        if(_adFrequencyCapTrackerDao == null) {
          _adFrequencyCapTrackerDao = new AdFrequencyCapTrackerDao_Impl(this);
        }
        return _adFrequencyCapTrackerDao;
      }
    }
  }

  @Override
  public PrivacyConfigurationDao privacyConfigurationDao() {
    if (_privacyConfigurationDao != null) {
      return _privacyConfigurationDao;
    } else {
      synchronized(this) {
        if(_privacyConfigurationDao == null) {
          _privacyConfigurationDao = new PrivacyConfigurationDao_Impl(this);
        }
        return _privacyConfigurationDao;
      }
    }
  }

  @Override
  public PersonalizeScreenConfigurationDao personalizeScreenConfigurationDao() {
    if (_personalizeScreenConfigurationDao != null) {
      return _personalizeScreenConfigurationDao;
    } else {
      synchronized(this) {
        if(_personalizeScreenConfigurationDao == null) {
          _personalizeScreenConfigurationDao = new PersonalizeScreenConfigurationDao_Impl(this);
        }
        return _personalizeScreenConfigurationDao;
      }
    }
  }

  @Override
  public ChipsDao chipsDao() {
    // Returns the single ChipsDao_Impl for this database, and after the first call no lock is
    // taken.
    if (_chipsDao != null) {
      return _chipsDao;
    } else {
      synchronized(this) {
        if(_chipsDao == null) {
          _chipsDao = new ChipsDao_Impl(this);
        }
        return _chipsDao;
      }
    }
  }
}
