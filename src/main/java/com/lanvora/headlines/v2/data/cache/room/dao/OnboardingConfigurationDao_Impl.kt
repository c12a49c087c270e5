/*
 * Stores and loads one OnboardingConfigurationEntity in the onboarding_configuration table through
 * Room's SQLite helpers. The entity is flattened into 76 columns: an integer id, three boolean
 * flags, seven optional ScreenInfoEntity groups of ten columns each, and an optional
 * DisplayFrequencyEntity pair. Lists and the text-link map pass through one shared
 * DBTypeConverters instance as text. Writes go through adapters that are built once in init, and
 * insert wraps its adapter call in a transaction. Reads run a SELECT and map the cursor back
 * column by column, rebuilding a nested object only when its columns are not all NULL, so the
 * column order in each SQL string must match the bind indexes exactly.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.DisplayFrequencyEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.ScreenInfoEntity
import java.util.concurrent.Callable

/**
 * Implements OnboardingConfigurationDao over a RoomDatabase. The suppression only silences the
 * UNCHECKED_CAST and DEPRECATION warnings and changes nothing at runtime. Every field is set once,
 * either in its declaration or in init, and is never reassigned. The adapters and the converter
 * are therefore shared by every call made on one instance of this class.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class OnboardingConfigurationDao_Impl(
  __db: RoomDatabase,
) : OnboardingConfigurationDao {
  /**
   * Database handle used by all three adapters and by both suspend methods, which use it to run
   * work through CoroutinesRoom, open transactions and issue the query. It is assigned in init
   * before any adapter is built, because each adapter also receives the database in its
   * constructor.
   */
  private val __db: RoomDatabase

  /**
   * Writes a whole entity with INSERT OR REPLACE, binding 76 positional arguments, one per column
   * listed in its query. Adding, removing or reordering a column means changing the SQL text and
   * every bind index after that point together. The update adapter's SQL and bind body must
   * receive the same change.
   */
  private val __insertionAdapterOfOnboardingConfigurationEntity:
      EntityInsertionAdapter<OnboardingConfigurationEntity>

  /**
   * One converter instance is reused by the insert, update and read paths. On the write side,
   * listToString turns descriptions and featureIconUrls into text, and mapToString does the same
   * for textLink. The read side reverses them with stringToList and stringToMap, so each pair must
   * stay inverse for a saved entity to load back equal to what was written.
   */
  private val typeConverters: DBTypeConverters = DBTypeConverters()

  /**
   * Deletes by id only. Every other field of the entity passed in is ignored, so even a copy whose
   * other fields differ from the stored row removes that row if the id matches.
   */
  private val __deletionAdapterOfOnboardingConfigurationEntity:
      EntityDeletionOrUpdateAdapter<OnboardingConfigurationEntity>

  /**
   * Rewrites every column of the row whose id matches. It binds 77 arguments: the 76 column values
   * in the same layout as the insert, then the id again for the WHERE clause.
   */
  private val __updateAdapterOfOnboardingConfigurationEntity:
      EntityDeletionOrUpdateAdapter<OnboardingConfigurationEntity>

  /**
   * The order matters here. The database is stored first, and then each adapter is built with the
   * database it will run its statements against. Each adapter only defines SQL text and binding
   * logic for one kind of write.
   */
  init {
    // Inside init, the bare name __db means the constructor parameter, which shadows the field of
    // the same name. The this. prefix is what stores the parameter into the field.
    this.__db = __db
    // Anonymous subclass that supplies the INSERT text and the bind logic. When the adapter's
    // insert is called, it prepares this query, calls bind with the entity and executes the
    // statement.
    this.__insertionAdapterOfOnboardingConfigurationEntity = object :
        EntityInsertionAdapter<OnboardingConfigurationEntity>(__db) {
      // With INSERT OR REPLACE, if the new row conflicts with an existing row on a uniqueness
      // constraint, SQLite deletes the old row and inserts this one instead of failing. Column
      // positions are: 1 for id, 2 to 4 for the three flags, then seven groups of ten screen
      // columns, then the two display frequency columns at 75 and 76. The screen groups come in
      // this order: prominent disclosure, ccpa, welcome, customize topics, lockscreen consent,
      // upgrade and intent onboarding.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `onboarding_configuration` (`id`,`is_california_user`,`is_onboarding_disabled`,`show_on_lockscreen`,`prominent_disclosure_info_id`,`prominent_disclosure_info_icon_url`,`prominent_disclosure_info_title`,`prominent_disclosure_info_descriptions`,`prominent_disclosure_info_terms_text`,`prominent_disclosure_info_right_button_label`,`prominent_disclosure_info_left_button_label`,`prominent_disclosure_info_checkbox_display_label`,`prominent_disclosure_info_text_link`,`prominent_disclosure_info_feature_icon_urls`,`ccpa_info_id`,`ccpa_info_icon_url`,`ccpa_info_title`,`ccpa_info_descriptions`,`ccpa_info_terms_text`,`ccpa_info_right_button_label`,`ccpa_info_left_button_label`,`ccpa_info_checkbox_display_label`,`ccpa_info_text_link`,`ccpa_info_feature_icon_urls`,`welcome_info_id`,`welcome_info_icon_url`,`welcome_info_title`,`welcome_info_descriptions`,`welcome_info_terms_text`,`welcome_info_right_button_label`,`welcome_info_left_button_label`,`welcome_info_checkbox_display_label`,`welcome_info_text_link`,`welcome_info_feature_icon_urls`,`customize_topics_info_id`,`customize_topics_info_icon_url`,`customize_topics_info_title`,`customize_topics_info_descriptions`,`customize_topics_info_terms_text`,`customize_topics_info_right_button_label`,`customize_topics_info_left_button_label`,`customize_topics_info_checkbox_display_label`,`customize_topics_info_text_link`,`customize_topics_info_feature_icon_urls`,`lockscreen_consent_info_id`,`lockscreen_consent_info_icon_url`,`lockscreen_consent_info_title`,`lockscreen_consent_info_descriptions`,`lockscreen_consent_info_terms_text`,`lockscreen_consent_info_right_button_label`,`lockscreen_consent_info_left_button_label`,`lockscreen_consent_info_checkbox_display_label`,`lockscreen_consent_info_text_link`,`lockscreen_consent_info_feature_icon_urls`,`upgrade_info_id`,`upgrade_info_icon_url`,`upgrade_info_title`,`upgrade_info_descriptions`,`upgrade_info_terms_text`,`upgrade_info_right_button_label`,`upgrade_info_left_button_label`,`upgrade_info_checkbox_display_label`,`upgrade_info_text_link`,`upgrade_info_feature_icon_urls`,`intent_onboarding_info_id`,`intent_onboarding_info_icon_url`,`intent_onboarding_info_title`,`intent_onboarding_info_descriptions`,`intent_onboarding_info_terms_text`,`intent_onboarding_info_right_button_label`,`intent_onboarding_info_left_button_label`,`intent_onboarding_info_checkbox_display_label`,`intent_onboarding_info_text_link`,`intent_onboarding_info_feature_icon_urls`,`display_frequency_threshold_in_minutes`,`display_frequency_interval_in_minutes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      // Fills all 76 placeholders of the INSERT for one entity, using 1-based indexes as SQLite
      // requires. Every index is bound on every path, either with a value or with bindNull, so
      // each row written states all 76 columns explicitly. The parts of the entity are visited in
      // the same order as the column list in createQuery.
      protected override fun bind(statement: SupportSQLiteStatement,
          entity: OnboardingConfigurationEntity) {
        // The Int id is widened to Long because bindLong is the integer binder; every Int fits in
        // a Long, so no value changes.
        statement.bindLong(1, entity.id.toLong())
        // Booleans are stored as the integers 1 and 0. The read side treats any nonzero value as
        // true, so a stored 1 comes back as true and a stored 0 as false.
        val _tmp: Int = if (entity.isCaliforniaUser) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isOnboardingDisabled) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.showOnLockscreen) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        // Each nullable ScreenInfoEntity takes ten consecutive indexes starting at 5 + 10 * k,
        // where k is the group's position in the screen order. Prominent disclosure has k = 0, so
        // it fills indexes 5 through 14. The property is read once into a local, so the null check
        // and every field read below see the same object.
        val _tmpProminentDisclosureInfo: ScreenInfoEntity? = entity.prominentDisclosureInfo
        if (_tmpProminentDisclosureInfo != null) {
          // Each nullable String field is written as SQL NULL when it is null and as text
          // otherwise. The read side mirrors this with isNull checks, so null comes back as null
          // and an empty string comes back as an empty string.
          if (_tmpProminentDisclosureInfo.id == null) {
            statement.bindNull(5)
          } else {
            statement.bindString(5, _tmpProminentDisclosureInfo.id)
          }
          if (_tmpProminentDisclosureInfo.iconUrl == null) {
            statement.bindNull(6)
          } else {
            statement.bindString(6, _tmpProminentDisclosureInfo.iconUrl)
          }
          if (_tmpProminentDisclosureInfo.title == null) {
            statement.bindNull(7)
          } else {
            statement.bindString(7, _tmpProminentDisclosureInfo.title)
          }
          // The list is not null-checked: it is always converted with listToString and bound as
          // text at index 8. Whenever a screen info is present, this column and the textLink and
          // featureIconUrls columns at 13 and 14 receive converter output through bindString
          // rather than bindNull. Because these columns then hold text, the all-columns-NULL test
          // on the read side keeps a present screen info present, even when every nullable field
          // of that screen info is null.
          statement.bindString(8,
              typeConverters.listToString(_tmpProminentDisclosureInfo.descriptions))
          if (_tmpProminentDisclosureInfo.termsText == null) {
            statement.bindNull(9)
          } else {
            statement.bindString(9, _tmpProminentDisclosureInfo.termsText)
          }
          if (_tmpProminentDisclosureInfo.rightButtonLabel == null) {
            statement.bindNull(10)
          } else {
            statement.bindString(10, _tmpProminentDisclosureInfo.rightButtonLabel)
          }
          if (_tmpProminentDisclosureInfo.leftButtonLabel == null) {
            statement.bindNull(11)
          } else {
            statement.bindString(11, _tmpProminentDisclosureInfo.leftButtonLabel)
          }
          if (_tmpProminentDisclosureInfo.checkboxDisplayLabel == null) {
            statement.bindNull(12)
          } else {
            statement.bindString(12, _tmpProminentDisclosureInfo.checkboxDisplayLabel)
          }
          // textLink is a Map, so it goes through mapToString rather than listToString; its
          // partner on the read side is stringToMap.
          statement.bindString(13, typeConverters.mapToString(_tmpProminentDisclosureInfo.textLink))
          // featureIconUrls is the last column of the group, at index 14, and the next group
          // starts at 15.
          statement.bindString(14,
              typeConverters.listToString(_tmpProminentDisclosureInfo.featureIconUrls))
        } else {
          // When the whole screen info is null, all ten of its columns are set to NULL. The read
          // side tests exactly these ten columns and returns null only if every one of them is
          // NULL. This branch is therefore what makes an absent screen info load back as absent.
          statement.bindNull(5)
          statement.bindNull(6)
          statement.bindNull(7)
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
        }
        // Same ten-column layout with k = 1, so ccpaConsentInfo fills indexes 15 through 24.
        // Within the group, descriptions is at 18, textLink at 23 and featureIconUrls at 24.
        val _tmpCcpaConsentInfo: ScreenInfoEntity? = entity.ccpaConsentInfo
        if (_tmpCcpaConsentInfo != null) {
          if (_tmpCcpaConsentInfo.id == null) {
            statement.bindNull(15)
          } else {
            statement.bindString(15, _tmpCcpaConsentInfo.id)
          }
          if (_tmpCcpaConsentInfo.iconUrl == null) {
            statement.bindNull(16)
          } else {
            statement.bindString(16, _tmpCcpaConsentInfo.iconUrl)
          }
          if (_tmpCcpaConsentInfo.title == null) {
            statement.bindNull(17)
          } else {
            statement.bindString(17, _tmpCcpaConsentInfo.title)
          }
          statement.bindString(18, typeConverters.listToString(_tmpCcpaConsentInfo.descriptions))
          if (_tmpCcpaConsentInfo.termsText == null) {
            statement.bindNull(19)
          } else {
            statement.bindString(19, _tmpCcpaConsentInfo.termsText)
          }
          if (_tmpCcpaConsentInfo.rightButtonLabel == null) {
            statement.bindNull(20)
          } else {
            statement.bindString(20, _tmpCcpaConsentInfo.rightButtonLabel)
          }
          if (_tmpCcpaConsentInfo.leftButtonLabel == null) {
            statement.bindNull(21)
          } else {
            statement.bindString(21, _tmpCcpaConsentInfo.leftButtonLabel)
          }
          if (_tmpCcpaConsentInfo.checkboxDisplayLabel == null) {
            statement.bindNull(22)
          } else {
            statement.bindString(22, _tmpCcpaConsentInfo.checkboxDisplayLabel)
          }
          statement.bindString(23, typeConverters.mapToString(_tmpCcpaConsentInfo.textLink))
          statement.bindString(24,
              typeConverters.listToString(_tmpCcpaConsentInfo.featureIconUrls))
        } else {
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
        }
        // With k = 2, welcomeInfo starts at 5 + 10 * 2 = 25 and ends at 34. The offsets within
        // every group are the same: +0 id, +1 iconUrl, +2 title, +3 descriptions, +4 termsText, +5
        // rightButtonLabel, +6 leftButtonLabel, +7 checkboxDisplayLabel, +8 textLink and +9
        // featureIconUrls. For example, welcome's title is bound at 25 + 2 = 27.
        val _tmpWelcomeInfo: ScreenInfoEntity? = entity.welcomeInfo
        if (_tmpWelcomeInfo != null) {
          if (_tmpWelcomeInfo.id == null) {
            statement.bindNull(25)
          } else {
            statement.bindString(25, _tmpWelcomeInfo.id)
          }
          if (_tmpWelcomeInfo.iconUrl == null) {
            statement.bindNull(26)
          } else {
            statement.bindString(26, _tmpWelcomeInfo.iconUrl)
          }
          if (_tmpWelcomeInfo.title == null) {
            statement.bindNull(27)
          } else {
            statement.bindString(27, _tmpWelcomeInfo.title)
          }
          statement.bindString(28, typeConverters.listToString(_tmpWelcomeInfo.descriptions))
          if (_tmpWelcomeInfo.termsText == null) {
            statement.bindNull(29)
          } else {
            statement.bindString(29, _tmpWelcomeInfo.termsText)
          }
          if (_tmpWelcomeInfo.rightButtonLabel == null) {
            statement.bindNull(30)
          } else {
            statement.bindString(30, _tmpWelcomeInfo.rightButtonLabel)
          }
          if (_tmpWelcomeInfo.leftButtonLabel == null) {
            statement.bindNull(31)
          } else {
            statement.bindString(31, _tmpWelcomeInfo.leftButtonLabel)
          }
          if (_tmpWelcomeInfo.checkboxDisplayLabel == null) {
            statement.bindNull(32)
          } else {
            statement.bindString(32, _tmpWelcomeInfo.checkboxDisplayLabel)
          }
          statement.bindString(33, typeConverters.mapToString(_tmpWelcomeInfo.textLink))
          statement.bindString(34, typeConverters.listToString(_tmpWelcomeInfo.featureIconUrls))
        } else {
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
        }
        // With k = 3, customizeTopicsInfo fills indexes 35 through 44, and its converted list and
        // map columns are at 38, 43 and 44.
        val _tmpCustomizeTopicsInfo: ScreenInfoEntity? = entity.customizeTopicsInfo
        if (_tmpCustomizeTopicsInfo != null) {
          if (_tmpCustomizeTopicsInfo.id == null) {
            statement.bindNull(35)
          } else {
            statement.bindString(35, _tmpCustomizeTopicsInfo.id)
          }
          if (_tmpCustomizeTopicsInfo.iconUrl == null) {
            statement.bindNull(36)
          } else {
            statement.bindString(36, _tmpCustomizeTopicsInfo.iconUrl)
          }
          if (_tmpCustomizeTopicsInfo.title == null) {
            statement.bindNull(37)
          } else {
            statement.bindString(37, _tmpCustomizeTopicsInfo.title)
          }
          statement.bindString(38,
              typeConverters.listToString(_tmpCustomizeTopicsInfo.descriptions))
          if (_tmpCustomizeTopicsInfo.termsText == null) {
            statement.bindNull(39)
          } else {
            statement.bindString(39, _tmpCustomizeTopicsInfo.termsText)
          }
          if (_tmpCustomizeTopicsInfo.rightButtonLabel == null) {
            statement.bindNull(40)
          } else {
            statement.bindString(40, _tmpCustomizeTopicsInfo.rightButtonLabel)
          }
          if (_tmpCustomizeTopicsInfo.leftButtonLabel == null) {
            statement.bindNull(41)
          } else {
            statement.bindString(41, _tmpCustomizeTopicsInfo.leftButtonLabel)
          }
          if (_tmpCustomizeTopicsInfo.checkboxDisplayLabel == null) {
            statement.bindNull(42)
          } else {
            statement.bindString(42, _tmpCustomizeTopicsInfo.checkboxDisplayLabel)
          }
          statement.bindString(43, typeConverters.mapToString(_tmpCustomizeTopicsInfo.textLink))
          statement.bindString(44,
              typeConverters.listToString(_tmpCustomizeTopicsInfo.featureIconUrls))
        } else {
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
          statement.bindNull(42)
          statement.bindNull(43)
          statement.bindNull(44)
        }
        // With k = 4, lockscreenConsentInfo fills indexes 45 through 54, and its title is at 47.
        val _tmpLockscreenConsentInfo: ScreenInfoEntity? = entity.lockscreenConsentInfo
        if (_tmpLockscreenConsentInfo != null) {
          if (_tmpLockscreenConsentInfo.id == null) {
            statement.bindNull(45)
          } else {
            statement.bindString(45, _tmpLockscreenConsentInfo.id)
          }
          if (_tmpLockscreenConsentInfo.iconUrl == null) {
            statement.bindNull(46)
          } else {
            statement.bindString(46, _tmpLockscreenConsentInfo.iconUrl)
          }
          if (_tmpLockscreenConsentInfo.title == null) {
            statement.bindNull(47)
          } else {
            statement.bindString(47, _tmpLockscreenConsentInfo.title)
          }
          statement.bindString(48,
              typeConverters.listToString(_tmpLockscreenConsentInfo.descriptions))
          if (_tmpLockscreenConsentInfo.termsText == null) {
            statement.bindNull(49)
          } else {
            statement.bindString(49, _tmpLockscreenConsentInfo.termsText)
          }
          if (_tmpLockscreenConsentInfo.rightButtonLabel == null) {
            statement.bindNull(50)
          } else {
            statement.bindString(50, _tmpLockscreenConsentInfo.rightButtonLabel)
          }
          if (_tmpLockscreenConsentInfo.leftButtonLabel == null) {
            statement.bindNull(51)
          } else {
            statement.bindString(51, _tmpLockscreenConsentInfo.leftButtonLabel)
          }
          if (_tmpLockscreenConsentInfo.checkboxDisplayLabel == null) {
            statement.bindNull(52)
          } else {
            statement.bindString(52, _tmpLockscreenConsentInfo.checkboxDisplayLabel)
          }
          statement.bindString(53, typeConverters.mapToString(_tmpLockscreenConsentInfo.textLink))
          statement.bindString(54,
              typeConverters.listToString(_tmpLockscreenConsentInfo.featureIconUrls))
        } else {
          statement.bindNull(45)
          statement.bindNull(46)
          statement.bindNull(47)
          statement.bindNull(48)
          statement.bindNull(49)
          statement.bindNull(50)
          statement.bindNull(51)
          statement.bindNull(52)
          statement.bindNull(53)
          statement.bindNull(54)
        }
        // With k = 5, upgradeInfo fills indexes 55 through 64, and its descriptions column is at
        // 58.
        val _tmpUpgradeInfo: ScreenInfoEntity? = entity.upgradeInfo
        if (_tmpUpgradeInfo != null) {
          if (_tmpUpgradeInfo.id == null) {
            statement.bindNull(55)
          } else {
            statement.bindString(55, _tmpUpgradeInfo.id)
          }
          if (_tmpUpgradeInfo.iconUrl == null) {
            statement.bindNull(56)
          } else {
            statement.bindString(56, _tmpUpgradeInfo.iconUrl)
          }
          if (_tmpUpgradeInfo.title == null) {
            statement.bindNull(57)
          } else {
            statement.bindString(57, _tmpUpgradeInfo.title)
          }
          statement.bindString(58, typeConverters.listToString(_tmpUpgradeInfo.descriptions))
          if (_tmpUpgradeInfo.termsText == null) {
            statement.bindNull(59)
          } else {
            statement.bindString(59, _tmpUpgradeInfo.termsText)
          }
          if (_tmpUpgradeInfo.rightButtonLabel == null) {
            statement.bindNull(60)
          } else {
            statement.bindString(60, _tmpUpgradeInfo.rightButtonLabel)
          }
          if (_tmpUpgradeInfo.leftButtonLabel == null) {
            statement.bindNull(61)
          } else {
            statement.bindString(61, _tmpUpgradeInfo.leftButtonLabel)
          }
          if (_tmpUpgradeInfo.checkboxDisplayLabel == null) {
            statement.bindNull(62)
          } else {
            statement.bindString(62, _tmpUpgradeInfo.checkboxDisplayLabel)
          }
          statement.bindString(63, typeConverters.mapToString(_tmpUpgradeInfo.textLink))
          statement.bindString(64, typeConverters.listToString(_tmpUpgradeInfo.featureIconUrls))
        } else {
          statement.bindNull(55)
          statement.bindNull(56)
          statement.bindNull(57)
          statement.bindNull(58)
          statement.bindNull(59)
          statement.bindNull(60)
          statement.bindNull(61)
          statement.bindNull(62)
          statement.bindNull(63)
          statement.bindNull(64)
        }
        // With k = 6, intentOnboardingInfo fills indexes 65 through 74. It is the last screen
        // group in column order, yet on the read side the entity constructor takes it after the
        // three flags. Keep column order and constructor order apart when editing either one.
        val _tmpIntentOnboardingInfo: ScreenInfoEntity? = entity.intentOnboardingInfo
        if (_tmpIntentOnboardingInfo != null) {
          if (_tmpIntentOnboardingInfo.id == null) {
            statement.bindNull(65)
          } else {
            statement.bindString(65, _tmpIntentOnboardingInfo.id)
          }
          if (_tmpIntentOnboardingInfo.iconUrl == null) {
            statement.bindNull(66)
          } else {
            statement.bindString(66, _tmpIntentOnboardingInfo.iconUrl)
          }
          if (_tmpIntentOnboardingInfo.title == null) {
            statement.bindNull(67)
          } else {
            statement.bindString(67, _tmpIntentOnboardingInfo.title)
          }
          statement.bindString(68,
              typeConverters.listToString(_tmpIntentOnboardingInfo.descriptions))
          if (_tmpIntentOnboardingInfo.termsText == null) {
            statement.bindNull(69)
          } else {
            statement.bindString(69, _tmpIntentOnboardingInfo.termsText)
          }
          if (_tmpIntentOnboardingInfo.rightButtonLabel == null) {
            statement.bindNull(70)
          } else {
            statement.bindString(70, _tmpIntentOnboardingInfo.rightButtonLabel)
          }
          if (_tmpIntentOnboardingInfo.leftButtonLabel == null) {
            statement.bindNull(71)
          } else {
            statement.bindString(71, _tmpIntentOnboardingInfo.leftButtonLabel)
          }
          if (_tmpIntentOnboardingInfo.checkboxDisplayLabel == null) {
            statement.bindNull(72)
          } else {
            statement.bindString(72, _tmpIntentOnboardingInfo.checkboxDisplayLabel)
          }
          statement.bindString(73, typeConverters.mapToString(_tmpIntentOnboardingInfo.textLink))
          statement.bindString(74,
              typeConverters.listToString(_tmpIntentOnboardingInfo.featureIconUrls))
        } else {
          statement.bindNull(65)
          statement.bindNull(66)
          statement.bindNull(67)
          statement.bindNull(68)
          statement.bindNull(69)
          statement.bindNull(70)
          statement.bindNull(71)
          statement.bindNull(72)
          statement.bindNull(73)
          statement.bindNull(74)
        }
        // The display frequency values take the last two columns: the threshold at 75 and the
        // interval at 76, both Ints widened to Long.
        val _tmpDisplayFrequency: DisplayFrequencyEntity? = entity.displayFrequency
        if (_tmpDisplayFrequency != null) {
          statement.bindLong(75, _tmpDisplayFrequency.thresholdInMinutes.toLong())
          statement.bindLong(76, _tmpDisplayFrequency.intervalInMinutes.toLong())
        } else {
          // A null displayFrequency leaves both columns NULL. The read side builds a
          // DisplayFrequencyEntity unless both columns are NULL, so a row written through this
          // branch loads back with displayFrequency null.
          statement.bindNull(75)
          statement.bindNull(76)
        }
      }
    }
    // Deletion adapter. Its delete call binds the entity with the bind method below and runs the
    // statement, and the entity contributes only its id.
    this.__deletionAdapterOfOnboardingConfigurationEntity = object :
        EntityDeletionOrUpdateAdapter<OnboardingConfigurationEntity>(__db) {
      // Matches on id alone. If no row has that id, the statement changes nothing and does not
      // fail.
      protected override fun createQuery(): String =
          "DELETE FROM `onboarding_configuration` WHERE `id` = ?"
      protected override fun bind(statement: SupportSQLiteStatement,
          entity: OnboardingConfigurationEntity) {
        // This is the only placeholder in the DELETE, so the id is the sole thing that selects the
        // row.
        statement.bindLong(1, entity.id.toLong())
      }
    }
    // Update adapter, built on the same base type as the deletion adapter. It binds the full
    // entity and then the id again for the WHERE clause.
    this.__updateAdapterOfOnboardingConfigurationEntity = object :
        EntityDeletionOrUpdateAdapter<OnboardingConfigurationEntity>(__db) {
      // UPDATE OR REPLACE sets all 76 columns, including id itself, on the row matched by the
      // trailing WHERE id = ?. If the new values conflict with another row on a uniqueness
      // constraint, SQLite removes that other row rather than failing the update. When no stored
      // row has the id, no row matches and nothing changes.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `onboarding_configuration` SET `id` = ?,`is_california_user` = ?,`is_onboarding_disabled` = ?,`show_on_lockscreen` = ?,`prominent_disclosure_info_id` = ?,`prominent_disclosure_info_icon_url` = ?,`prominent_disclosure_info_title` = ?,`prominent_disclosure_info_descriptions` = ?,`prominent_disclosure_info_terms_text` = ?,`prominent_disclosure_info_right_button_label` = ?,`prominent_disclosure_info_left_button_label` = ?,`prominent_disclosure_info_checkbox_display_label` = ?,`prominent_disclosure_info_text_link` = ?,`prominent_disclosure_info_feature_icon_urls` = ?,`ccpa_info_id` = ?,`ccpa_info_icon_url` = ?,`ccpa_info_title` = ?,`ccpa_info_descriptions` = ?,`ccpa_info_terms_text` = ?,`ccpa_info_right_button_label` = ?,`ccpa_info_left_button_label` = ?,`ccpa_info_checkbox_display_label` = ?,`ccpa_info_text_link` = ?,`ccpa_info_feature_icon_urls` = ?,`welcome_info_id` = ?,`welcome_info_icon_url` = ?,`welcome_info_title` = ?,`welcome_info_descriptions` = ?,`welcome_info_terms_text` = ?,`welcome_info_right_button_label` = ?,`welcome_info_left_button_label` = ?,`welcome_info_checkbox_display_label` = ?,`welcome_info_text_link` = ?,`welcome_info_feature_icon_urls` = ?,`customize_topics_info_id` = ?,`customize_topics_info_icon_url` = ?,`customize_topics_info_title` = ?,`customize_topics_info_descriptions` = ?,`customize_topics_info_terms_text` = ?,`customize_topics_info_right_button_label` = ?,`customize_topics_info_left_button_label` = ?,`customize_topics_info_checkbox_display_label` = ?,`customize_topics_info_text_link` = ?,`customize_topics_info_feature_icon_urls` = ?,`lockscreen_consent_info_id` = ?,`lockscreen_consent_info_icon_url` = ?,`lockscreen_consent_info_title` = ?,`lockscreen_consent_info_descriptions` = ?,`lockscreen_consent_info_terms_text` = ?,`lockscreen_consent_info_right_button_label` = ?,`lockscreen_consent_info_left_button_label` = ?,`lockscreen_consent_info_checkbox_display_label` = ?,`lockscreen_consent_info_text_link` = ?,`lockscreen_consent_info_feature_icon_urls` = ?,`upgrade_info_id` = ?,`upgrade_info_icon_url` = ?,`upgrade_info_title` = ?,`upgrade_info_descriptions` = ?,`upgrade_info_terms_text` = ?,`upgrade_info_right_button_label` = ?,`upgrade_info_left_button_label` = ?,`upgrade_info_checkbox_display_label` = ?,`upgrade_info_text_link` = ?,`upgrade_info_feature_icon_urls` = ?,`intent_onboarding_info_id` = ?,`intent_onboarding_info_icon_url` = ?,`intent_onboarding_info_title` = ?,`intent_onboarding_info_descriptions` = ?,`intent_onboarding_info_terms_text` = ?,`intent_onboarding_info_right_button_label` = ?,`intent_onboarding_info_left_button_label` = ?,`intent_onboarding_info_checkbox_display_label` = ?,`intent_onboarding_info_text_link` = ?,`intent_onboarding_info_feature_icon_urls` = ?,`display_frequency_threshold_in_minutes` = ?,`display_frequency_interval_in_minutes` = ? WHERE `id` = ?"
      // Binds indexes 1 through 76 exactly as the insertion adapter does, and then index 77. The
      // two bind bodies must be kept in step with each other and with their SQL strings. If a
      // column moves in one SQL string but not in its bind body, values land in the wrong columns.
      protected override fun bind(statement: SupportSQLiteStatement,
          entity: OnboardingConfigurationEntity) {
        // Index 1 is the SET value for id. The same id also goes to index 77, so this update never
        // changes the id of the row it touches.
        statement.bindLong(1, entity.id.toLong())
        val _tmp: Int = if (entity.isCaliforniaUser) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.isOnboardingDisabled) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.showOnLockscreen) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        // The screen info groups use the same 5 + 10 * k layout as the insert: prominent
        // disclosure at 5 to 14, ccpa at 15 to 24, welcome at 25 to 34, customize topics at 35 to
        // 44, lockscreen consent at 45 to 54, upgrade at 55 to 64 and intent onboarding at 65 to
        // 74.
        val _tmpProminentDisclosureInfo: ScreenInfoEntity? = entity.prominentDisclosureInfo
        if (_tmpProminentDisclosureInfo != null) {
          if (_tmpProminentDisclosureInfo.id == null) {
            statement.bindNull(5)
          } else {
            statement.bindString(5, _tmpProminentDisclosureInfo.id)
          }
          if (_tmpProminentDisclosureInfo.iconUrl == null) {
            statement.bindNull(6)
          } else {
            statement.bindString(6, _tmpProminentDisclosureInfo.iconUrl)
          }
          if (_tmpProminentDisclosureInfo.title == null) {
            statement.bindNull(7)
          } else {
            statement.bindString(7, _tmpProminentDisclosureInfo.title)
          }
          statement.bindString(8,
              typeConverters.listToString(_tmpProminentDisclosureInfo.descriptions))
          if (_tmpProminentDisclosureInfo.termsText == null) {
            statement.bindNull(9)
          } else {
            statement.bindString(9, _tmpProminentDisclosureInfo.termsText)
          }
          if (_tmpProminentDisclosureInfo.rightButtonLabel == null) {
            statement.bindNull(10)
          } else {
            statement.bindString(10, _tmpProminentDisclosureInfo.rightButtonLabel)
          }
          if (_tmpProminentDisclosureInfo.leftButtonLabel == null) {
            statement.bindNull(11)
          } else {
            statement.bindString(11, _tmpProminentDisclosureInfo.leftButtonLabel)
          }
          if (_tmpProminentDisclosureInfo.checkboxDisplayLabel == null) {
            statement.bindNull(12)
          } else {
            statement.bindString(12, _tmpProminentDisclosureInfo.checkboxDisplayLabel)
          }
          statement.bindString(13, typeConverters.mapToString(_tmpProminentDisclosureInfo.textLink))
          statement.bindString(14,
              typeConverters.listToString(_tmpProminentDisclosureInfo.featureIconUrls))
        } else {
          // A null screen info sets all ten of its SET values to NULL. Updating with a null screen
          // info therefore clears any stored screen of that kind rather than keeping the old
          // values.
          statement.bindNull(5)
          statement.bindNull(6)
          statement.bindNull(7)
          statement.bindNull(8)
          statement.bindNull(9)
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
        }
        // The ccpa group goes at 15 to 24, mirroring the insert binding index for index.
        val _tmpCcpaConsentInfo: ScreenInfoEntity? = entity.ccpaConsentInfo
        if (_tmpCcpaConsentInfo != null) {
          if (_tmpCcpaConsentInfo.id == null) {
            statement.bindNull(15)
          } else {
            statement.bindString(15, _tmpCcpaConsentInfo.id)
          }
          if (_tmpCcpaConsentInfo.iconUrl == null) {
            statement.bindNull(16)
          } else {
            statement.bindString(16, _tmpCcpaConsentInfo.iconUrl)
          }
          if (_tmpCcpaConsentInfo.title == null) {
            statement.bindNull(17)
          } else {
            statement.bindString(17, _tmpCcpaConsentInfo.title)
          }
          statement.bindString(18, typeConverters.listToString(_tmpCcpaConsentInfo.descriptions))
          if (_tmpCcpaConsentInfo.termsText == null) {
            statement.bindNull(19)
          } else {
            statement.bindString(19, _tmpCcpaConsentInfo.termsText)
          }
          if (_tmpCcpaConsentInfo.rightButtonLabel == null) {
            statement.bindNull(20)
          } else {
            statement.bindString(20, _tmpCcpaConsentInfo.rightButtonLabel)
          }
          if (_tmpCcpaConsentInfo.leftButtonLabel == null) {
            statement.bindNull(21)
          } else {
            statement.bindString(21, _tmpCcpaConsentInfo.leftButtonLabel)
          }
          if (_tmpCcpaConsentInfo.checkboxDisplayLabel == null) {
            statement.bindNull(22)
          } else {
            statement.bindString(22, _tmpCcpaConsentInfo.checkboxDisplayLabel)
          }
          statement.bindString(23, typeConverters.mapToString(_tmpCcpaConsentInfo.textLink))
          statement.bindString(24,
              typeConverters.listToString(_tmpCcpaConsentInfo.featureIconUrls))
        } else {
          statement.bindNull(15)
          statement.bindNull(16)
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
          statement.bindNull(23)
          statement.bindNull(24)
        }
        // The welcome group goes at 25 to 34, with the same offsets within the group as the
        // insert.
        val _tmpWelcomeInfo: ScreenInfoEntity? = entity.welcomeInfo
        if (_tmpWelcomeInfo != null) {
          if (_tmpWelcomeInfo.id == null) {
            statement.bindNull(25)
          } else {
            statement.bindString(25, _tmpWelcomeInfo.id)
          }
          if (_tmpWelcomeInfo.iconUrl == null) {
            statement.bindNull(26)
          } else {
            statement.bindString(26, _tmpWelcomeInfo.iconUrl)
          }
          if (_tmpWelcomeInfo.title == null) {
            statement.bindNull(27)
          } else {
            statement.bindString(27, _tmpWelcomeInfo.title)
          }
          statement.bindString(28, typeConverters.listToString(_tmpWelcomeInfo.descriptions))
          if (_tmpWelcomeInfo.termsText == null) {
            statement.bindNull(29)
          } else {
            statement.bindString(29, _tmpWelcomeInfo.termsText)
          }
          if (_tmpWelcomeInfo.rightButtonLabel == null) {
            statement.bindNull(30)
          } else {
            statement.bindString(30, _tmpWelcomeInfo.rightButtonLabel)
          }
          if (_tmpWelcomeInfo.leftButtonLabel == null) {
            statement.bindNull(31)
          } else {
            statement.bindString(31, _tmpWelcomeInfo.leftButtonLabel)
          }
          if (_tmpWelcomeInfo.checkboxDisplayLabel == null) {
            statement.bindNull(32)
          } else {
            statement.bindString(32, _tmpWelcomeInfo.checkboxDisplayLabel)
          }
          statement.bindString(33, typeConverters.mapToString(_tmpWelcomeInfo.textLink))
          statement.bindString(34, typeConverters.listToString(_tmpWelcomeInfo.featureIconUrls))
        } else {
          statement.bindNull(25)
          statement.bindNull(26)
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
          statement.bindNull(34)
        }
        // The customize topics group goes at 35 to 44.
        val _tmpCustomizeTopicsInfo: ScreenInfoEntity? = entity.customizeTopicsInfo
        if (_tmpCustomizeTopicsInfo != null) {
          if (_tmpCustomizeTopicsInfo.id == null) {
            statement.bindNull(35)
          } else {
            statement.bindString(35, _tmpCustomizeTopicsInfo.id)
          }
          if (_tmpCustomizeTopicsInfo.iconUrl == null) {
            statement.bindNull(36)
          } else {
            statement.bindString(36, _tmpCustomizeTopicsInfo.iconUrl)
          }
          if (_tmpCustomizeTopicsInfo.title == null) {
            statement.bindNull(37)
          } else {
            statement.bindString(37, _tmpCustomizeTopicsInfo.title)
          }
          statement.bindString(38,
              typeConverters.listToString(_tmpCustomizeTopicsInfo.descriptions))
          if (_tmpCustomizeTopicsInfo.termsText == null) {
            statement.bindNull(39)
          } else {
            statement.bindString(39, _tmpCustomizeTopicsInfo.termsText)
          }
          if (_tmpCustomizeTopicsInfo.rightButtonLabel == null) {
            statement.bindNull(40)
          } else {
            statement.bindString(40, _tmpCustomizeTopicsInfo.rightButtonLabel)
          }
          if (_tmpCustomizeTopicsInfo.leftButtonLabel == null) {
            statement.bindNull(41)
          } else {
            statement.bindString(41, _tmpCustomizeTopicsInfo.leftButtonLabel)
          }
          if (_tmpCustomizeTopicsInfo.checkboxDisplayLabel == null) {
            statement.bindNull(42)
          } else {
            statement.bindString(42, _tmpCustomizeTopicsInfo.checkboxDisplayLabel)
          }
          statement.bindString(43, typeConverters.mapToString(_tmpCustomizeTopicsInfo.textLink))
          statement.bindString(44,
              typeConverters.listToString(_tmpCustomizeTopicsInfo.featureIconUrls))
        } else {
          statement.bindNull(35)
          statement.bindNull(36)
          statement.bindNull(37)
          statement.bindNull(38)
          statement.bindNull(39)
          statement.bindNull(40)
          statement.bindNull(41)
          statement.bindNull(42)
          statement.bindNull(43)
          statement.bindNull(44)
        }
        // The lockscreen consent group goes at 45 to 54.
        val _tmpLockscreenConsentInfo: ScreenInfoEntity? = entity.lockscreenConsentInfo
        if (_tmpLockscreenConsentInfo != null) {
          if (_tmpLockscreenConsentInfo.id == null) {
            statement.bindNull(45)
          } else {
            statement.bindString(45, _tmpLockscreenConsentInfo.id)
          }
          if (_tmpLockscreenConsentInfo.iconUrl == null) {
            statement.bindNull(46)
          } else {
            statement.bindString(46, _tmpLockscreenConsentInfo.iconUrl)
          }
          if (_tmpLockscreenConsentInfo.title == null) {
            statement.bindNull(47)
          } else {
            statement.bindString(47, _tmpLockscreenConsentInfo.title)
          }
          statement.bindString(48,
              typeConverters.listToString(_tmpLockscreenConsentInfo.descriptions))
          if (_tmpLockscreenConsentInfo.termsText == null) {
            statement.bindNull(49)
          } else {
            statement.bindString(49, _tmpLockscreenConsentInfo.termsText)
          }
          if (_tmpLockscreenConsentInfo.rightButtonLabel == null) {
            statement.bindNull(50)
          } else {
            statement.bindString(50, _tmpLockscreenConsentInfo.rightButtonLabel)
          }
          if (_tmpLockscreenConsentInfo.leftButtonLabel == null) {
            statement.bindNull(51)
          } else {
            statement.bindString(51, _tmpLockscreenConsentInfo.leftButtonLabel)
          }
          if (_tmpLockscreenConsentInfo.checkboxDisplayLabel == null) {
            statement.bindNull(52)
          } else {
            statement.bindString(52, _tmpLockscreenConsentInfo.checkboxDisplayLabel)
          }
          statement.bindString(53, typeConverters.mapToString(_tmpLockscreenConsentInfo.textLink))
          statement.bindString(54,
              typeConverters.listToString(_tmpLockscreenConsentInfo.featureIconUrls))
        } else {
          statement.bindNull(45)
          statement.bindNull(46)
          statement.bindNull(47)
          statement.bindNull(48)
          statement.bindNull(49)
          statement.bindNull(50)
          statement.bindNull(51)
          statement.bindNull(52)
          statement.bindNull(53)
          statement.bindNull(54)
        }
        // The upgrade group goes at 55 to 64.
        val _tmpUpgradeInfo: ScreenInfoEntity? = entity.upgradeInfo
        if (_tmpUpgradeInfo != null) {
          if (_tmpUpgradeInfo.id == null) {
            statement.bindNull(55)
          } else {
            statement.bindString(55, _tmpUpgradeInfo.id)
          }
          if (_tmpUpgradeInfo.iconUrl == null) {
            statement.bindNull(56)
          } else {
            statement.bindString(56, _tmpUpgradeInfo.iconUrl)
          }
          if (_tmpUpgradeInfo.title == null) {
            statement.bindNull(57)
          } else {
            statement.bindString(57, _tmpUpgradeInfo.title)
          }
          statement.bindString(58, typeConverters.listToString(_tmpUpgradeInfo.descriptions))
          if (_tmpUpgradeInfo.termsText == null) {
            statement.bindNull(59)
          } else {
            statement.bindString(59, _tmpUpgradeInfo.termsText)
          }
          if (_tmpUpgradeInfo.rightButtonLabel == null) {
            statement.bindNull(60)
          } else {
            statement.bindString(60, _tmpUpgradeInfo.rightButtonLabel)
          }
          if (_tmpUpgradeInfo.leftButtonLabel == null) {
            statement.bindNull(61)
          } else {
            statement.bindString(61, _tmpUpgradeInfo.leftButtonLabel)
          }
          if (_tmpUpgradeInfo.checkboxDisplayLabel == null) {
            statement.bindNull(62)
          } else {
            statement.bindString(62, _tmpUpgradeInfo.checkboxDisplayLabel)
          }
          statement.bindString(63, typeConverters.mapToString(_tmpUpgradeInfo.textLink))
          statement.bindString(64, typeConverters.listToString(_tmpUpgradeInfo.featureIconUrls))
        } else {
          statement.bindNull(55)
          statement.bindNull(56)
          statement.bindNull(57)
          statement.bindNull(58)
          statement.bindNull(59)
          statement.bindNull(60)
          statement.bindNull(61)
          statement.bindNull(62)
          statement.bindNull(63)
          statement.bindNull(64)
        }
        // The intent onboarding group goes at 65 to 74. It is the last screen group, before the
        // display frequency pair and the WHERE argument.
        val _tmpIntentOnboardingInfo: ScreenInfoEntity? = entity.intentOnboardingInfo
        if (_tmpIntentOnboardingInfo != null) {
          if (_tmpIntentOnboardingInfo.id == null) {
            statement.bindNull(65)
          } else {
            statement.bindString(65, _tmpIntentOnboardingInfo.id)
          }
          if (_tmpIntentOnboardingInfo.iconUrl == null) {
            statement.bindNull(66)
          } else {
            statement.bindString(66, _tmpIntentOnboardingInfo.iconUrl)
          }
          if (_tmpIntentOnboardingInfo.title == null) {
            statement.bindNull(67)
          } else {
            statement.bindString(67, _tmpIntentOnboardingInfo.title)
          }
          statement.bindString(68,
              typeConverters.listToString(_tmpIntentOnboardingInfo.descriptions))
          if (_tmpIntentOnboardingInfo.termsText == null) {
            statement.bindNull(69)
          } else {
            statement.bindString(69, _tmpIntentOnboardingInfo.termsText)
          }
          if (_tmpIntentOnboardingInfo.rightButtonLabel == null) {
            statement.bindNull(70)
          } else {
            statement.bindString(70, _tmpIntentOnboardingInfo.rightButtonLabel)
          }
          if (_tmpIntentOnboardingInfo.leftButtonLabel == null) {
            statement.bindNull(71)
          } else {
            statement.bindString(71, _tmpIntentOnboardingInfo.leftButtonLabel)
          }
          if (_tmpIntentOnboardingInfo.checkboxDisplayLabel == null) {
            statement.bindNull(72)
          } else {
            statement.bindString(72, _tmpIntentOnboardingInfo.checkboxDisplayLabel)
          }
          statement.bindString(73, typeConverters.mapToString(_tmpIntentOnboardingInfo.textLink))
          statement.bindString(74,
              typeConverters.listToString(_tmpIntentOnboardingInfo.featureIconUrls))
        } else {
          statement.bindNull(65)
          statement.bindNull(66)
          statement.bindNull(67)
          statement.bindNull(68)
          statement.bindNull(69)
          statement.bindNull(70)
          statement.bindNull(71)
          statement.bindNull(72)
          statement.bindNull(73)
          statement.bindNull(74)
        }
        // The display frequency goes at 75 and 76, and a null displayFrequency clears both stored
        // values.
        val _tmpDisplayFrequency: DisplayFrequencyEntity? = entity.displayFrequency
        if (_tmpDisplayFrequency != null) {
          statement.bindLong(75, _tmpDisplayFrequency.thresholdInMinutes.toLong())
          statement.bindLong(76, _tmpDisplayFrequency.intervalInMinutes.toLong())
        } else {
          statement.bindNull(75)
          statement.bindNull(76)
        }
        // Index 77 is the argument of WHERE id = ?. For an entity with id 3, both index 1 and
        // index 77 receive 3, so the statement rewrites only the row whose id is 3 and leaves that
        // id unchanged.
        statement.bindLong(77, entity.id.toLong())
      }
    }
  }

  /**
   * Suspends until the entity is written. The argument true tells CoroutinesRoom that the callable
   * needs a transaction, and the body also opens its own transaction around the adapter call. Any
   * exception thrown by the insert reaches the caller of this suspend function.
   */
  public override suspend fun insert(entity: OnboardingConfigurationEntity): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      // The transaction is opened before the insert, so the write is committed only if
      // setTransactionSuccessful is reached.
      __db.beginTransaction()
      try {
        // Binds the entity through the insertion adapter and executes the INSERT OR REPLACE. A
        // conflicting row is replaced rather than causing an error.
        __insertionAdapterOfOnboardingConfigurationEntity.insert(entity)
        // Marks the transaction for commit. This line is skipped if the insert throws, and the
        // exception then propagates after endTransaction runs.
        __db.setTransactionSuccessful()
      } finally {
        // Sits in finally so the transaction always closes. It commits if the transaction was
        // marked successful and rolls back otherwise.
        __db.endTransaction()
      }
    }
  })

  /**
   * Despite its name, returns at most one entity: the first row the cursor yields, or null when
   * the table has no rows. It runs without a surrounding transaction, and it is given a
   * CancellationSignal so that cancelling the calling coroutine can cancel the read.
   */
  public override suspend fun getAllOnboardingConfigurations(): OnboardingConfigurationEntity? {
    // The query has no WHERE and no ORDER BY, so every row is selected and the query does not fix
    // which one comes first. Only that first row is read below.
    val _sql: String = "SELECT * from onboarding_configuration"
    // Takes a query object from Room's pool with zero bind arguments, matching the SQL, which has
    // no placeholders. It is handed back with release in the finally block below, and must not be
    // used after that.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // A new signal is created for each call and passed to CoroutinesRoom, which uses it to cancel
    // this read when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // The argument false means this read does not need a transaction; the callable below does all
    // the cursor work and returns the result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<OnboardingConfigurationEntity?> {
      public override fun call(): OnboardingConfigurationEntity? {
        // Runs the SELECT and returns a cursor positioned before the first row. The cursor must be
        // closed, which the finally block does on every path.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are located by name, not by position, so the order of columns in SELECT * does
          // not matter. getColumnIndexOrThrow throws if a name is missing, so a table lacking any
          // of these 76 columns fails here before any row is read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIsCaliforniaUser: Int = getColumnIndexOrThrow(_cursor,
              "is_california_user")
          val _cursorIndexOfIsOnboardingDisabled: Int = getColumnIndexOrThrow(_cursor,
              "is_onboarding_disabled")
          val _cursorIndexOfShowOnLockscreen: Int = getColumnIndexOrThrow(_cursor,
              "show_on_lockscreen")
          // The numeric suffixes keep the same-named fields of different groups apart. The
          // prominent disclosure id uses _1 because the plain name already holds the row id. The
          // other nine fields start without a suffix for prominent disclosure and gain _1 for
          // ccpa, _2 for welcome and so on, up to _6 for intent onboarding.
          val _cursorIndexOfId_1: Int = getColumnIndexOrThrow(_cursor,
              "prominent_disclosure_info_id")
          val _cursorIndexOfIconUrl: Int = getColumnIndexOrThrow(_cursor,
              "prominent_disclosure_info_icon_url")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor,
              "prominent_disclosure_info_title")
          val _cursorIndexOfDescriptions: Int = getColumnIndexOrThrow(_cursor,
              "prominent_disclosure_info_descriptions")
          val _cursorIndexOfTermsText: Int = getColumnIndexOrThrow(_cursor,
              "prominent_disclosure_info_terms_text")
          val _cursorIndexOfRightButtonLabel: Int = getColumnIndexOrThrow(_cursor,
              "prominent_disclosure_info_right_button_label")
          val _cursorIndexOfLeftButtonLabel: Int = getColumnIndexOrThrow(_cursor,
              "prominent_disclosure_info_left_button_label")
          val _cursorIndexOfCheckboxDisplayLabel: Int = getColumnIndexOrThrow(_cursor,
              "prominent_disclosure_info_checkbox_display_label")
          val _cursorIndexOfTextLink: Int = getColumnIndexOrThrow(_cursor,
              "prominent_disclosure_info_text_link")
          val _cursorIndexOfFeatureIconUrls: Int = getColumnIndexOrThrow(_cursor,
              "prominent_disclosure_info_feature_icon_urls")
          // The ccpa group's column indexes: _2 for its id and _1 for its other nine fields.
          val _cursorIndexOfId_2: Int = getColumnIndexOrThrow(_cursor, "ccpa_info_id")
          val _cursorIndexOfIconUrl_1: Int = getColumnIndexOrThrow(_cursor,
              "ccpa_info_icon_url")
          val _cursorIndexOfTitle_1: Int = getColumnIndexOrThrow(_cursor,
              "ccpa_info_title")
          val _cursorIndexOfDescriptions_1: Int = getColumnIndexOrThrow(_cursor,
              "ccpa_info_descriptions")
          val _cursorIndexOfTermsText_1: Int = getColumnIndexOrThrow(_cursor,
              "ccpa_info_terms_text")
          val _cursorIndexOfRightButtonLabel_1: Int = getColumnIndexOrThrow(_cursor,
              "ccpa_info_right_button_label")
          val _cursorIndexOfLeftButtonLabel_1: Int = getColumnIndexOrThrow(_cursor,
              "ccpa_info_left_button_label")
          val _cursorIndexOfCheckboxDisplayLabel_1: Int = getColumnIndexOrThrow(_cursor,
              "ccpa_info_checkbox_display_label")
          val _cursorIndexOfTextLink_1: Int = getColumnIndexOrThrow(_cursor,
              "ccpa_info_text_link")
          val _cursorIndexOfFeatureIconUrls_1: Int = getColumnIndexOrThrow(_cursor,
              "ccpa_info_feature_icon_urls")
          // The welcome group's column indexes: _3 for its id and _2 for the rest.
          val _cursorIndexOfId_3: Int = getColumnIndexOrThrow(_cursor, "welcome_info_id")
          val _cursorIndexOfIconUrl_2: Int = getColumnIndexOrThrow(_cursor,
              "welcome_info_icon_url")
          val _cursorIndexOfTitle_2: Int = getColumnIndexOrThrow(_cursor,
              "welcome_info_title")
          val _cursorIndexOfDescriptions_2: Int = getColumnIndexOrThrow(_cursor,
              "welcome_info_descriptions")
          val _cursorIndexOfTermsText_2: Int = getColumnIndexOrThrow(_cursor,
              "welcome_info_terms_text")
          val _cursorIndexOfRightButtonLabel_2: Int = getColumnIndexOrThrow(_cursor,
              "welcome_info_right_button_label")
          val _cursorIndexOfLeftButtonLabel_2: Int = getColumnIndexOrThrow(_cursor,
              "welcome_info_left_button_label")
          val _cursorIndexOfCheckboxDisplayLabel_2: Int = getColumnIndexOrThrow(_cursor,
              "welcome_info_checkbox_display_label")
          val _cursorIndexOfTextLink_2: Int = getColumnIndexOrThrow(_cursor,
              "welcome_info_text_link")
          val _cursorIndexOfFeatureIconUrls_2: Int = getColumnIndexOrThrow(_cursor,
              "welcome_info_feature_icon_urls")
          // The customize topics group's column indexes: _4 for its id and _3 for the rest.
          val _cursorIndexOfId_4: Int = getColumnIndexOrThrow(_cursor,
              "customize_topics_info_id")
          val _cursorIndexOfIconUrl_3: Int = getColumnIndexOrThrow(_cursor,
              "customize_topics_info_icon_url")
          val _cursorIndexOfTitle_3: Int = getColumnIndexOrThrow(_cursor,
              "customize_topics_info_title")
          val _cursorIndexOfDescriptions_3: Int = getColumnIndexOrThrow(_cursor,
              "customize_topics_info_descriptions")
          val _cursorIndexOfTermsText_3: Int = getColumnIndexOrThrow(_cursor,
              "customize_topics_info_terms_text")
          val _cursorIndexOfRightButtonLabel_3: Int = getColumnIndexOrThrow(_cursor,
              "customize_topics_info_right_button_label")
          val _cursorIndexOfLeftButtonLabel_3: Int = getColumnIndexOrThrow(_cursor,
              "customize_topics_info_left_button_label")
          val _cursorIndexOfCheckboxDisplayLabel_3: Int = getColumnIndexOrThrow(_cursor,
              "customize_topics_info_checkbox_display_label")
          val _cursorIndexOfTextLink_3: Int = getColumnIndexOrThrow(_cursor,
              "customize_topics_info_text_link")
          val _cursorIndexOfFeatureIconUrls_3: Int = getColumnIndexOrThrow(_cursor,
              "customize_topics_info_feature_icon_urls")
          // The lockscreen consent group's column indexes: _5 for its id and _4 for the rest.
          val _cursorIndexOfId_5: Int = getColumnIndexOrThrow(_cursor,
              "lockscreen_consent_info_id")
          val _cursorIndexOfIconUrl_4: Int = getColumnIndexOrThrow(_cursor,
              "lockscreen_consent_info_icon_url")
          val _cursorIndexOfTitle_4: Int = getColumnIndexOrThrow(_cursor,
              "lockscreen_consent_info_title")
          val _cursorIndexOfDescriptions_4: Int = getColumnIndexOrThrow(_cursor,
              "lockscreen_consent_info_descriptions")
          val _cursorIndexOfTermsText_4: Int = getColumnIndexOrThrow(_cursor,
              "lockscreen_consent_info_terms_text")
          val _cursorIndexOfRightButtonLabel_4: Int = getColumnIndexOrThrow(_cursor,
              "lockscreen_consent_info_right_button_label")
          val _cursorIndexOfLeftButtonLabel_4: Int = getColumnIndexOrThrow(_cursor,
              "lockscreen_consent_info_left_button_label")
          val _cursorIndexOfCheckboxDisplayLabel_4: Int = getColumnIndexOrThrow(_cursor,
              "lockscreen_consent_info_checkbox_display_label")
          val _cursorIndexOfTextLink_4: Int = getColumnIndexOrThrow(_cursor,
              "lockscreen_consent_info_text_link")
          val _cursorIndexOfFeatureIconUrls_4: Int = getColumnIndexOrThrow(_cursor,
              "lockscreen_consent_info_feature_icon_urls")
          // The upgrade group's column indexes: _6 for its id and _5 for the rest.
          val _cursorIndexOfId_6: Int = getColumnIndexOrThrow(_cursor, "upgrade_info_id")
          val _cursorIndexOfIconUrl_5: Int = getColumnIndexOrThrow(_cursor,
              "upgrade_info_icon_url")
          val _cursorIndexOfTitle_5: Int = getColumnIndexOrThrow(_cursor,
              "upgrade_info_title")
          val _cursorIndexOfDescriptions_5: Int = getColumnIndexOrThrow(_cursor,
              "upgrade_info_descriptions")
          val _cursorIndexOfTermsText_5: Int = getColumnIndexOrThrow(_cursor,
              "upgrade_info_terms_text")
          val _cursorIndexOfRightButtonLabel_5: Int = getColumnIndexOrThrow(_cursor,
              "upgrade_info_right_button_label")
          val _cursorIndexOfLeftButtonLabel_5: Int = getColumnIndexOrThrow(_cursor,
              "upgrade_info_left_button_label")
          val _cursorIndexOfCheckboxDisplayLabel_5: Int = getColumnIndexOrThrow(_cursor,
              "upgrade_info_checkbox_display_label")
          val _cursorIndexOfTextLink_5: Int = getColumnIndexOrThrow(_cursor,
              "upgrade_info_text_link")
          val _cursorIndexOfFeatureIconUrls_5: Int = getColumnIndexOrThrow(_cursor,
              "upgrade_info_feature_icon_urls")
          // The intent onboarding group's column indexes: _7 for its id and _6 for the rest.
          val _cursorIndexOfId_7: Int = getColumnIndexOrThrow(_cursor,
              "intent_onboarding_info_id")
          val _cursorIndexOfIconUrl_6: Int = getColumnIndexOrThrow(_cursor,
              "intent_onboarding_info_icon_url")
          val _cursorIndexOfTitle_6: Int = getColumnIndexOrThrow(_cursor,
              "intent_onboarding_info_title")
          val _cursorIndexOfDescriptions_6: Int = getColumnIndexOrThrow(_cursor,
              "intent_onboarding_info_descriptions")
          val _cursorIndexOfTermsText_6: Int = getColumnIndexOrThrow(_cursor,
              "intent_onboarding_info_terms_text")
          val _cursorIndexOfRightButtonLabel_6: Int = getColumnIndexOrThrow(_cursor,
              "intent_onboarding_info_right_button_label")
          val _cursorIndexOfLeftButtonLabel_6: Int = getColumnIndexOrThrow(_cursor,
              "intent_onboarding_info_left_button_label")
          val _cursorIndexOfCheckboxDisplayLabel_6: Int = getColumnIndexOrThrow(_cursor,
              "intent_onboarding_info_checkbox_display_label")
          val _cursorIndexOfTextLink_6: Int = getColumnIndexOrThrow(_cursor,
              "intent_onboarding_info_text_link")
          val _cursorIndexOfFeatureIconUrls_6: Int = getColumnIndexOrThrow(_cursor,
              "intent_onboarding_info_feature_icon_urls")
          // The two display frequency columns have names that no screen field shares, so their
          // index variables need no suffix.
          val _cursorIndexOfThresholdInMinutes: Int = getColumnIndexOrThrow(_cursor,
              "display_frequency_threshold_in_minutes")
          val _cursorIndexOfIntervalInMinutes: Int = getColumnIndexOrThrow(_cursor,
              "display_frequency_interval_in_minutes")
          // The result is set by exactly one branch of the if below. moveToFirst returns false for
          // an empty result, which is the only path that yields null. When several rows exist,
          // only the first is mapped and the rest are never read.
          val _result: OnboardingConfigurationEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            // The id is read with getInt and has no isNull check, because the entity takes it as a
            // non-null Int.
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpIsCaliforniaUser: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsCaliforniaUser)
            // Any nonzero integer becomes true, so a stored 1 reads as true and 0 as false,
            // matching the 1/0 encoding used when binding.
            _tmpIsCaliforniaUser = _tmp != 0
            val _tmpIsOnboardingDisabled: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnboardingDisabled)
            _tmpIsOnboardingDisabled = _tmp_1 != 0
            val _tmpShowOnLockscreen: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowOnLockscreen)
            _tmpShowOnLockscreen = _tmp_2 != 0
            // An embedded screen info is read as null only when all of its columns are null.
            val _tmpProminentDisclosureInfo: ScreenInfoEntity?
            if (_cursor.isNull(_cursorIndexOfId_1) &&
                _cursor.isNull(_cursorIndexOfIconUrl) &&
                _cursor.isNull(_cursorIndexOfTitle) &&
                _cursor.isNull(_cursorIndexOfDescriptions) &&
                _cursor.isNull(_cursorIndexOfTermsText) &&
                _cursor.isNull(_cursorIndexOfRightButtonLabel) &&
                _cursor.isNull(_cursorIndexOfLeftButtonLabel) &&
                _cursor.isNull(_cursorIndexOfCheckboxDisplayLabel) &&
                _cursor.isNull(_cursorIndexOfTextLink) &&
                _cursor.isNull(_cursorIndexOfFeatureIconUrls)) {
              _tmpProminentDisclosureInfo = null
            } else {
              // Inside a present group, each nullable string is read only when its column is not
              // NULL, so a NULL column becomes Kotlin null rather than text.
              val _tmpId_1: String?
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1)
              }
              val _tmpIconUrl: String?
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl)
              }
              val _tmpTitle: String?
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
              }
              // descriptions is non-null in ScreenInfoEntity, but its column can still be NULL
              // while another column of the group is not. In that case null is passed to
              // stringToList, and how that converter handles null decides the list.
              val _tmpDescriptions: List<String>
              val _tmp_3: String?
              if (_cursor.isNull(_cursorIndexOfDescriptions)) {
                _tmp_3 = null
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfDescriptions)
              }
              // stringToList is the read-side partner of the listToString call used at bind time.
              _tmpDescriptions = typeConverters.stringToList(_tmp_3)
              val _tmpTermsText: String?
              if (_cursor.isNull(_cursorIndexOfTermsText)) {
                _tmpTermsText = null
              } else {
                _tmpTermsText = _cursor.getString(_cursorIndexOfTermsText)
              }
              val _tmpRightButtonLabel: String?
              if (_cursor.isNull(_cursorIndexOfRightButtonLabel)) {
                _tmpRightButtonLabel = null
              } else {
                _tmpRightButtonLabel = _cursor.getString(_cursorIndexOfRightButtonLabel)
              }
              val _tmpLeftButtonLabel: String?
              if (_cursor.isNull(_cursorIndexOfLeftButtonLabel)) {
                _tmpLeftButtonLabel = null
              } else {
                _tmpLeftButtonLabel = _cursor.getString(_cursorIndexOfLeftButtonLabel)
              }
              val _tmpCheckboxDisplayLabel: String?
              if (_cursor.isNull(_cursorIndexOfCheckboxDisplayLabel)) {
                _tmpCheckboxDisplayLabel = null
              } else {
                _tmpCheckboxDisplayLabel = _cursor.getString(_cursorIndexOfCheckboxDisplayLabel)
              }
              val _tmpTextLink: Map<String, String>
              val _tmp_4: String?
              if (_cursor.isNull(_cursorIndexOfTextLink)) {
                _tmp_4 = null
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfTextLink)
              }
              // stringToMap rebuilds textLink. As with the list columns, a NULL column reaches the
              // converter as null.
              _tmpTextLink = typeConverters.stringToMap(_tmp_4)
              val _tmpFeatureIconUrls: List<String>
              val _tmp_5: String?
              if (_cursor.isNull(_cursorIndexOfFeatureIconUrls)) {
                _tmp_5 = null
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfFeatureIconUrls)
              }
              _tmpFeatureIconUrls = typeConverters.stringToList(_tmp_5)
              // The constructor arguments come in the same order as the group's columns: id,
              // iconUrl, title, descriptions, termsText, the right and left button labels,
              // checkboxDisplayLabel, textLink and featureIconUrls.
              _tmpProminentDisclosureInfo =
                  ScreenInfoEntity(_tmpId_1,_tmpIconUrl,_tmpTitle,_tmpDescriptions,_tmpTermsText,_tmpRightButtonLabel,_tmpLeftButtonLabel,_tmpCheckboxDisplayLabel,_tmpTextLink,_tmpFeatureIconUrls)
            }
            // ccpaConsentInfo is rebuilt from the ccpa_info columns by the same rule: it is null
            // only if all ten columns are NULL, and otherwise each field is read with its own null
            // check.
            val _tmpCcpaConsentInfo: ScreenInfoEntity?
            if (_cursor.isNull(_cursorIndexOfId_2) &&
                _cursor.isNull(_cursorIndexOfIconUrl_1) &&
                _cursor.isNull(_cursorIndexOfTitle_1) &&
                _cursor.isNull(_cursorIndexOfDescriptions_1) &&
                _cursor.isNull(_cursorIndexOfTermsText_1) &&
                _cursor.isNull(_cursorIndexOfRightButtonLabel_1) &&
                _cursor.isNull(_cursorIndexOfLeftButtonLabel_1) &&
                _cursor.isNull(_cursorIndexOfCheckboxDisplayLabel_1) &&
                _cursor.isNull(_cursorIndexOfTextLink_1) &&
                _cursor.isNull(_cursorIndexOfFeatureIconUrls_1)) {
              _tmpCcpaConsentInfo = null
            } else {
              val _tmpId_2: String?
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmpId_2 = null
              } else {
                _tmpId_2 = _cursor.getString(_cursorIndexOfId_2)
              }
              val _tmpIconUrl_1: String?
              if (_cursor.isNull(_cursorIndexOfIconUrl_1)) {
                _tmpIconUrl_1 = null
              } else {
                _tmpIconUrl_1 = _cursor.getString(_cursorIndexOfIconUrl_1)
              }
              val _tmpTitle_1: String?
              if (_cursor.isNull(_cursorIndexOfTitle_1)) {
                _tmpTitle_1 = null
              } else {
                _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1)
              }
              val _tmpDescriptions_1: List<String>
              val _tmp_6: String?
              if (_cursor.isNull(_cursorIndexOfDescriptions_1)) {
                _tmp_6 = null
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfDescriptions_1)
              }
              _tmpDescriptions_1 = typeConverters.stringToList(_tmp_6)
              val _tmpTermsText_1: String?
              if (_cursor.isNull(_cursorIndexOfTermsText_1)) {
                _tmpTermsText_1 = null
              } else {
                _tmpTermsText_1 = _cursor.getString(_cursorIndexOfTermsText_1)
              }
              val _tmpRightButtonLabel_1: String?
              if (_cursor.isNull(_cursorIndexOfRightButtonLabel_1)) {
                _tmpRightButtonLabel_1 = null
              } else {
                _tmpRightButtonLabel_1 = _cursor.getString(_cursorIndexOfRightButtonLabel_1)
              }
              val _tmpLeftButtonLabel_1: String?
              if (_cursor.isNull(_cursorIndexOfLeftButtonLabel_1)) {
                _tmpLeftButtonLabel_1 = null
              } else {
                _tmpLeftButtonLabel_1 = _cursor.getString(_cursorIndexOfLeftButtonLabel_1)
              }
              val _tmpCheckboxDisplayLabel_1: String?
              if (_cursor.isNull(_cursorIndexOfCheckboxDisplayLabel_1)) {
                _tmpCheckboxDisplayLabel_1 = null
              } else {
                _tmpCheckboxDisplayLabel_1 = _cursor.getString(_cursorIndexOfCheckboxDisplayLabel_1)
              }
              val _tmpTextLink_1: Map<String, String>
              val _tmp_7: String?
              if (_cursor.isNull(_cursorIndexOfTextLink_1)) {
                _tmp_7 = null
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfTextLink_1)
              }
              _tmpTextLink_1 = typeConverters.stringToMap(_tmp_7)
              val _tmpFeatureIconUrls_1: List<String>
              val _tmp_8: String?
              if (_cursor.isNull(_cursorIndexOfFeatureIconUrls_1)) {
                _tmp_8 = null
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfFeatureIconUrls_1)
              }
              _tmpFeatureIconUrls_1 = typeConverters.stringToList(_tmp_8)
              _tmpCcpaConsentInfo =
                  ScreenInfoEntity(_tmpId_2,_tmpIconUrl_1,_tmpTitle_1,_tmpDescriptions_1,_tmpTermsText_1,_tmpRightButtonLabel_1,_tmpLeftButtonLabel_1,_tmpCheckboxDisplayLabel_1,_tmpTextLink_1,_tmpFeatureIconUrls_1)
            }
            // welcomeInfo is rebuilt from the welcome_info columns with the same all-NULL rule and
            // the same field-by-field reads.
            val _tmpWelcomeInfo: ScreenInfoEntity?
            if (_cursor.isNull(_cursorIndexOfId_3) &&
                _cursor.isNull(_cursorIndexOfIconUrl_2) &&
                _cursor.isNull(_cursorIndexOfTitle_2) &&
                _cursor.isNull(_cursorIndexOfDescriptions_2) &&
                _cursor.isNull(_cursorIndexOfTermsText_2) &&
                _cursor.isNull(_cursorIndexOfRightButtonLabel_2) &&
                _cursor.isNull(_cursorIndexOfLeftButtonLabel_2) &&
                _cursor.isNull(_cursorIndexOfCheckboxDisplayLabel_2) &&
                _cursor.isNull(_cursorIndexOfTextLink_2) &&
                _cursor.isNull(_cursorIndexOfFeatureIconUrls_2)) {
              _tmpWelcomeInfo = null
            } else {
              val _tmpId_3: String?
              if (_cursor.isNull(_cursorIndexOfId_3)) {
                _tmpId_3 = null
              } else {
                _tmpId_3 = _cursor.getString(_cursorIndexOfId_3)
              }
              val _tmpIconUrl_2: String?
              if (_cursor.isNull(_cursorIndexOfIconUrl_2)) {
                _tmpIconUrl_2 = null
              } else {
                _tmpIconUrl_2 = _cursor.getString(_cursorIndexOfIconUrl_2)
              }
              val _tmpTitle_2: String?
              if (_cursor.isNull(_cursorIndexOfTitle_2)) {
                _tmpTitle_2 = null
              } else {
                _tmpTitle_2 = _cursor.getString(_cursorIndexOfTitle_2)
              }
              val _tmpDescriptions_2: List<String>
              val _tmp_9: String?
              if (_cursor.isNull(_cursorIndexOfDescriptions_2)) {
                _tmp_9 = null
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfDescriptions_2)
              }
              _tmpDescriptions_2 = typeConverters.stringToList(_tmp_9)
              val _tmpTermsText_2: String?
              if (_cursor.isNull(_cursorIndexOfTermsText_2)) {
                _tmpTermsText_2 = null
              } else {
                _tmpTermsText_2 = _cursor.getString(_cursorIndexOfTermsText_2)
              }
              val _tmpRightButtonLabel_2: String?
              if (_cursor.isNull(_cursorIndexOfRightButtonLabel_2)) {
                _tmpRightButtonLabel_2 = null
              } else {
                _tmpRightButtonLabel_2 = _cursor.getString(_cursorIndexOfRightButtonLabel_2)
              }
              val _tmpLeftButtonLabel_2: String?
              if (_cursor.isNull(_cursorIndexOfLeftButtonLabel_2)) {
                _tmpLeftButtonLabel_2 = null
              } else {
                _tmpLeftButtonLabel_2 = _cursor.getString(_cursorIndexOfLeftButtonLabel_2)
              }
              val _tmpCheckboxDisplayLabel_2: String?
              if (_cursor.isNull(_cursorIndexOfCheckboxDisplayLabel_2)) {
                _tmpCheckboxDisplayLabel_2 = null
              } else {
                _tmpCheckboxDisplayLabel_2 = _cursor.getString(_cursorIndexOfCheckboxDisplayLabel_2)
              }
              val _tmpTextLink_2: Map<String, String>
              val _tmp_10: String?
              if (_cursor.isNull(_cursorIndexOfTextLink_2)) {
                _tmp_10 = null
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfTextLink_2)
              }
              _tmpTextLink_2 = typeConverters.stringToMap(_tmp_10)
              val _tmpFeatureIconUrls_2: List<String>
              val _tmp_11: String?
              if (_cursor.isNull(_cursorIndexOfFeatureIconUrls_2)) {
                _tmp_11 = null
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfFeatureIconUrls_2)
              }
              _tmpFeatureIconUrls_2 = typeConverters.stringToList(_tmp_11)
              _tmpWelcomeInfo =
                  ScreenInfoEntity(_tmpId_3,_tmpIconUrl_2,_tmpTitle_2,_tmpDescriptions_2,_tmpTermsText_2,_tmpRightButtonLabel_2,_tmpLeftButtonLabel_2,_tmpCheckboxDisplayLabel_2,_tmpTextLink_2,_tmpFeatureIconUrls_2)
            }
            // customizeTopicsInfo is rebuilt from the customize_topics_info columns the same way.
            val _tmpCustomizeTopicsInfo: ScreenInfoEntity?
            if (_cursor.isNull(_cursorIndexOfId_4) &&
                _cursor.isNull(_cursorIndexOfIconUrl_3) &&
                _cursor.isNull(_cursorIndexOfTitle_3) &&
                _cursor.isNull(_cursorIndexOfDescriptions_3) &&
                _cursor.isNull(_cursorIndexOfTermsText_3) &&
                _cursor.isNull(_cursorIndexOfRightButtonLabel_3) &&
                _cursor.isNull(_cursorIndexOfLeftButtonLabel_3) &&
                _cursor.isNull(_cursorIndexOfCheckboxDisplayLabel_3) &&
                _cursor.isNull(_cursorIndexOfTextLink_3) &&
                _cursor.isNull(_cursorIndexOfFeatureIconUrls_3)) {
              _tmpCustomizeTopicsInfo = null
            } else {
              val _tmpId_4: String?
              if (_cursor.isNull(_cursorIndexOfId_4)) {
                _tmpId_4 = null
              } else {
                _tmpId_4 = _cursor.getString(_cursorIndexOfId_4)
              }
              val _tmpIconUrl_3: String?
              if (_cursor.isNull(_cursorIndexOfIconUrl_3)) {
                _tmpIconUrl_3 = null
              } else {
                _tmpIconUrl_3 = _cursor.getString(_cursorIndexOfIconUrl_3)
              }
              val _tmpTitle_3: String?
              if (_cursor.isNull(_cursorIndexOfTitle_3)) {
                _tmpTitle_3 = null
              } else {
                _tmpTitle_3 = _cursor.getString(_cursorIndexOfTitle_3)
              }
              val _tmpDescriptions_3: List<String>
              val _tmp_12: String?
              if (_cursor.isNull(_cursorIndexOfDescriptions_3)) {
                _tmp_12 = null
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfDescriptions_3)
              }
              _tmpDescriptions_3 = typeConverters.stringToList(_tmp_12)
              val _tmpTermsText_3: String?
              if (_cursor.isNull(_cursorIndexOfTermsText_3)) {
                _tmpTermsText_3 = null
              } else {
                _tmpTermsText_3 = _cursor.getString(_cursorIndexOfTermsText_3)
              }
              val _tmpRightButtonLabel_3: String?
              if (_cursor.isNull(_cursorIndexOfRightButtonLabel_3)) {
                _tmpRightButtonLabel_3 = null
              } else {
                _tmpRightButtonLabel_3 = _cursor.getString(_cursorIndexOfRightButtonLabel_3)
              }
              val _tmpLeftButtonLabel_3: String?
              if (_cursor.isNull(_cursorIndexOfLeftButtonLabel_3)) {
                _tmpLeftButtonLabel_3 = null
              } else {
                _tmpLeftButtonLabel_3 = _cursor.getString(_cursorIndexOfLeftButtonLabel_3)
              }
              val _tmpCheckboxDisplayLabel_3: String?
              if (_cursor.isNull(_cursorIndexOfCheckboxDisplayLabel_3)) {
                _tmpCheckboxDisplayLabel_3 = null
              } else {
                _tmpCheckboxDisplayLabel_3 = _cursor.getString(_cursorIndexOfCheckboxDisplayLabel_3)
              }
              val _tmpTextLink_3: Map<String, String>
              val _tmp_13: String?
              if (_cursor.isNull(_cursorIndexOfTextLink_3)) {
                _tmp_13 = null
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfTextLink_3)
              }
              _tmpTextLink_3 = typeConverters.stringToMap(_tmp_13)
              val _tmpFeatureIconUrls_3: List<String>
              val _tmp_14: String?
              if (_cursor.isNull(_cursorIndexOfFeatureIconUrls_3)) {
                _tmp_14 = null
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfFeatureIconUrls_3)
              }
              _tmpFeatureIconUrls_3 = typeConverters.stringToList(_tmp_14)
              _tmpCustomizeTopicsInfo =
                  ScreenInfoEntity(_tmpId_4,_tmpIconUrl_3,_tmpTitle_3,_tmpDescriptions_3,_tmpTermsText_3,_tmpRightButtonLabel_3,_tmpLeftButtonLabel_3,_tmpCheckboxDisplayLabel_3,_tmpTextLink_3,_tmpFeatureIconUrls_3)
            }
            // lockscreenConsentInfo is rebuilt from the lockscreen_consent_info columns the same
            // way.
            val _tmpLockscreenConsentInfo: ScreenInfoEntity?
            if (_cursor.isNull(_cursorIndexOfId_5) &&
                _cursor.isNull(_cursorIndexOfIconUrl_4) &&
                _cursor.isNull(_cursorIndexOfTitle_4) &&
                _cursor.isNull(_cursorIndexOfDescriptions_4) &&
                _cursor.isNull(_cursorIndexOfTermsText_4) &&
                _cursor.isNull(_cursorIndexOfRightButtonLabel_4) &&
                _cursor.isNull(_cursorIndexOfLeftButtonLabel_4) &&
                _cursor.isNull(_cursorIndexOfCheckboxDisplayLabel_4) &&
                _cursor.isNull(_cursorIndexOfTextLink_4) &&
                _cursor.isNull(_cursorIndexOfFeatureIconUrls_4)) {
              _tmpLockscreenConsentInfo = null
            } else {
              val _tmpId_5: String?
              if (_cursor.isNull(_cursorIndexOfId_5)) {
                _tmpId_5 = null
              } else {
                _tmpId_5 = _cursor.getString(_cursorIndexOfId_5)
              }
              val _tmpIconUrl_4: String?
              if (_cursor.isNull(_cursorIndexOfIconUrl_4)) {
                _tmpIconUrl_4 = null
              } else {
                _tmpIconUrl_4 = _cursor.getString(_cursorIndexOfIconUrl_4)
              }
              val _tmpTitle_4: String?
              if (_cursor.isNull(_cursorIndexOfTitle_4)) {
                _tmpTitle_4 = null
              } else {
                _tmpTitle_4 = _cursor.getString(_cursorIndexOfTitle_4)
              }
              val _tmpDescriptions_4: List<String>
              val _tmp_15: String?
              if (_cursor.isNull(_cursorIndexOfDescriptions_4)) {
                _tmp_15 = null
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfDescriptions_4)
              }
              _tmpDescriptions_4 = typeConverters.stringToList(_tmp_15)
              val _tmpTermsText_4: String?
              if (_cursor.isNull(_cursorIndexOfTermsText_4)) {
                _tmpTermsText_4 = null
              } else {
                _tmpTermsText_4 = _cursor.getString(_cursorIndexOfTermsText_4)
              }
              val _tmpRightButtonLabel_4: String?
              if (_cursor.isNull(_cursorIndexOfRightButtonLabel_4)) {
                _tmpRightButtonLabel_4 = null
              } else {
                _tmpRightButtonLabel_4 = _cursor.getString(_cursorIndexOfRightButtonLabel_4)
              }
              val _tmpLeftButtonLabel_4: String?
              if (_cursor.isNull(_cursorIndexOfLeftButtonLabel_4)) {
                _tmpLeftButtonLabel_4 = null
              } else {
                _tmpLeftButtonLabel_4 = _cursor.getString(_cursorIndexOfLeftButtonLabel_4)
              }
              val _tmpCheckboxDisplayLabel_4: String?
              if (_cursor.isNull(_cursorIndexOfCheckboxDisplayLabel_4)) {
                _tmpCheckboxDisplayLabel_4 = null
              } else {
                _tmpCheckboxDisplayLabel_4 = _cursor.getString(_cursorIndexOfCheckboxDisplayLabel_4)
              }
              val _tmpTextLink_4: Map<String, String>
              val _tmp_16: String?
              if (_cursor.isNull(_cursorIndexOfTextLink_4)) {
                _tmp_16 = null
              } else {
                _tmp_16 = _cursor.getString(_cursorIndexOfTextLink_4)
              }
              _tmpTextLink_4 = typeConverters.stringToMap(_tmp_16)
              val _tmpFeatureIconUrls_4: List<String>
              val _tmp_17: String?
              if (_cursor.isNull(_cursorIndexOfFeatureIconUrls_4)) {
                _tmp_17 = null
              } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfFeatureIconUrls_4)
              }
              _tmpFeatureIconUrls_4 = typeConverters.stringToList(_tmp_17)
              _tmpLockscreenConsentInfo =
                  ScreenInfoEntity(_tmpId_5,_tmpIconUrl_4,_tmpTitle_4,_tmpDescriptions_4,_tmpTermsText_4,_tmpRightButtonLabel_4,_tmpLeftButtonLabel_4,_tmpCheckboxDisplayLabel_4,_tmpTextLink_4,_tmpFeatureIconUrls_4)
            }
            // upgradeInfo is rebuilt from the upgrade_info columns the same way.
            val _tmpUpgradeInfo: ScreenInfoEntity?
            if (_cursor.isNull(_cursorIndexOfId_6) &&
                _cursor.isNull(_cursorIndexOfIconUrl_5) &&
                _cursor.isNull(_cursorIndexOfTitle_5) &&
                _cursor.isNull(_cursorIndexOfDescriptions_5) &&
                _cursor.isNull(_cursorIndexOfTermsText_5) &&
                _cursor.isNull(_cursorIndexOfRightButtonLabel_5) &&
                _cursor.isNull(_cursorIndexOfLeftButtonLabel_5) &&
                _cursor.isNull(_cursorIndexOfCheckboxDisplayLabel_5) &&
                _cursor.isNull(_cursorIndexOfTextLink_5) &&
                _cursor.isNull(_cursorIndexOfFeatureIconUrls_5)) {
              _tmpUpgradeInfo = null
            } else {
              val _tmpId_6: String?
              if (_cursor.isNull(_cursorIndexOfId_6)) {
                _tmpId_6 = null
              } else {
                _tmpId_6 = _cursor.getString(_cursorIndexOfId_6)
              }
              val _tmpIconUrl_5: String?
              if (_cursor.isNull(_cursorIndexOfIconUrl_5)) {
                _tmpIconUrl_5 = null
              } else {
                _tmpIconUrl_5 = _cursor.getString(_cursorIndexOfIconUrl_5)
              }
              val _tmpTitle_5: String?
              if (_cursor.isNull(_cursorIndexOfTitle_5)) {
                _tmpTitle_5 = null
              } else {
                _tmpTitle_5 = _cursor.getString(_cursorIndexOfTitle_5)
              }
              val _tmpDescriptions_5: List<String>
              val _tmp_18: String?
              if (_cursor.isNull(_cursorIndexOfDescriptions_5)) {
                _tmp_18 = null
              } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfDescriptions_5)
              }
              _tmpDescriptions_5 = typeConverters.stringToList(_tmp_18)
              val _tmpTermsText_5: String?
              if (_cursor.isNull(_cursorIndexOfTermsText_5)) {
                _tmpTermsText_5 = null
              } else {
                _tmpTermsText_5 = _cursor.getString(_cursorIndexOfTermsText_5)
              }
              val _tmpRightButtonLabel_5: String?
              if (_cursor.isNull(_cursorIndexOfRightButtonLabel_5)) {
                _tmpRightButtonLabel_5 = null
              } else {
                _tmpRightButtonLabel_5 = _cursor.getString(_cursorIndexOfRightButtonLabel_5)
              }
              val _tmpLeftButtonLabel_5: String?
              if (_cursor.isNull(_cursorIndexOfLeftButtonLabel_5)) {
                _tmpLeftButtonLabel_5 = null
              } else {
                _tmpLeftButtonLabel_5 = _cursor.getString(_cursorIndexOfLeftButtonLabel_5)
              }
              val _tmpCheckboxDisplayLabel_5: String?
              if (_cursor.isNull(_cursorIndexOfCheckboxDisplayLabel_5)) {
                _tmpCheckboxDisplayLabel_5 = null
              } else {
                _tmpCheckboxDisplayLabel_5 = _cursor.getString(_cursorIndexOfCheckboxDisplayLabel_5)
              }
              val _tmpTextLink_5: Map<String, String>
              val _tmp_19: String?
              if (_cursor.isNull(_cursorIndexOfTextLink_5)) {
                _tmp_19 = null
              } else {
                _tmp_19 = _cursor.getString(_cursorIndexOfTextLink_5)
              }
              _tmpTextLink_5 = typeConverters.stringToMap(_tmp_19)
              val _tmpFeatureIconUrls_5: List<String>
              val _tmp_20: String?
              if (_cursor.isNull(_cursorIndexOfFeatureIconUrls_5)) {
                _tmp_20 = null
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfFeatureIconUrls_5)
              }
              _tmpFeatureIconUrls_5 = typeConverters.stringToList(_tmp_20)
              _tmpUpgradeInfo =
                  ScreenInfoEntity(_tmpId_6,_tmpIconUrl_5,_tmpTitle_5,_tmpDescriptions_5,_tmpTermsText_5,_tmpRightButtonLabel_5,_tmpLeftButtonLabel_5,_tmpCheckboxDisplayLabel_5,_tmpTextLink_5,_tmpFeatureIconUrls_5)
            }
            // intentOnboardingInfo is rebuilt last of the screen groups, from the
            // intent_onboarding_info columns, by the same rule.
            val _tmpIntentOnboardingInfo: ScreenInfoEntity?
            if (_cursor.isNull(_cursorIndexOfId_7) &&
                _cursor.isNull(_cursorIndexOfIconUrl_6) &&
                _cursor.isNull(_cursorIndexOfTitle_6) &&
                _cursor.isNull(_cursorIndexOfDescriptions_6) &&
                _cursor.isNull(_cursorIndexOfTermsText_6) &&
                _cursor.isNull(_cursorIndexOfRightButtonLabel_6) &&
                _cursor.isNull(_cursorIndexOfLeftButtonLabel_6) &&
                _cursor.isNull(_cursorIndexOfCheckboxDisplayLabel_6) &&
                _cursor.isNull(_cursorIndexOfTextLink_6) &&
                _cursor.isNull(_cursorIndexOfFeatureIconUrls_6)) {
              _tmpIntentOnboardingInfo = null
            } else {
              val _tmpId_7: String?
              if (_cursor.isNull(_cursorIndexOfId_7)) {
                _tmpId_7 = null
              } else {
                _tmpId_7 = _cursor.getString(_cursorIndexOfId_7)
              }
              val _tmpIconUrl_6: String?
              if (_cursor.isNull(_cursorIndexOfIconUrl_6)) {
                _tmpIconUrl_6 = null
              } else {
                _tmpIconUrl_6 = _cursor.getString(_cursorIndexOfIconUrl_6)
              }
              val _tmpTitle_6: String?
              if (_cursor.isNull(_cursorIndexOfTitle_6)) {
                _tmpTitle_6 = null
              } else {
                _tmpTitle_6 = _cursor.getString(_cursorIndexOfTitle_6)
              }
              val _tmpDescriptions_6: List<String>
              val _tmp_21: String?
              if (_cursor.isNull(_cursorIndexOfDescriptions_6)) {
                _tmp_21 = null
              } else {
                _tmp_21 = _cursor.getString(_cursorIndexOfDescriptions_6)
              }
              _tmpDescriptions_6 = typeConverters.stringToList(_tmp_21)
              val _tmpTermsText_6: String?
              if (_cursor.isNull(_cursorIndexOfTermsText_6)) {
                _tmpTermsText_6 = null
              } else {
                _tmpTermsText_6 = _cursor.getString(_cursorIndexOfTermsText_6)
              }
              val _tmpRightButtonLabel_6: String?
              if (_cursor.isNull(_cursorIndexOfRightButtonLabel_6)) {
                _tmpRightButtonLabel_6 = null
              } else {
                _tmpRightButtonLabel_6 = _cursor.getString(_cursorIndexOfRightButtonLabel_6)
              }
              val _tmpLeftButtonLabel_6: String?
              if (_cursor.isNull(_cursorIndexOfLeftButtonLabel_6)) {
                _tmpLeftButtonLabel_6 = null
              } else {
                _tmpLeftButtonLabel_6 = _cursor.getString(_cursorIndexOfLeftButtonLabel_6)
              }
              val _tmpCheckboxDisplayLabel_6: String?
              if (_cursor.isNull(_cursorIndexOfCheckboxDisplayLabel_6)) {
                _tmpCheckboxDisplayLabel_6 = null
              } else {
                _tmpCheckboxDisplayLabel_6 = _cursor.getString(_cursorIndexOfCheckboxDisplayLabel_6)
              }
              val _tmpTextLink_6: Map<String, String>
              val _tmp_22: String?
              if (_cursor.isNull(_cursorIndexOfTextLink_6)) {
                _tmp_22 = null
              } else {
                _tmp_22 = _cursor.getString(_cursorIndexOfTextLink_6)
              }
              _tmpTextLink_6 = typeConverters.stringToMap(_tmp_22)
              val _tmpFeatureIconUrls_6: List<String>
              val _tmp_23: String?
              if (_cursor.isNull(_cursorIndexOfFeatureIconUrls_6)) {
                _tmp_23 = null
              } else {
                _tmp_23 = _cursor.getString(_cursorIndexOfFeatureIconUrls_6)
              }
              _tmpFeatureIconUrls_6 = typeConverters.stringToList(_tmp_23)
              _tmpIntentOnboardingInfo =
                  ScreenInfoEntity(_tmpId_7,_tmpIconUrl_6,_tmpTitle_6,_tmpDescriptions_6,_tmpTermsText_6,_tmpRightButtonLabel_6,_tmpLeftButtonLabel_6,_tmpCheckboxDisplayLabel_6,_tmpTextLink_6,_tmpFeatureIconUrls_6)
            }
            // The pair counts as absent only if both columns are NULL. If just one of them is
            // NULL, the object is still built and that column is read with getInt.
            val _tmpDisplayFrequency: DisplayFrequencyEntity?
            if (_cursor.isNull(_cursorIndexOfThresholdInMinutes) &&
                _cursor.isNull(_cursorIndexOfIntervalInMinutes)) {
              _tmpDisplayFrequency = null
            } else {
              val _tmpThresholdInMinutes: Int
              // The threshold and interval are Ints and are read without their own isNull checks
              // once the group is known to be present.
              _tmpThresholdInMinutes = _cursor.getInt(_cursorIndexOfThresholdInMinutes)
              val _tmpIntervalInMinutes: Int
              _tmpIntervalInMinutes = _cursor.getInt(_cursorIndexOfIntervalInMinutes)
              _tmpDisplayFrequency =
                  DisplayFrequencyEntity(_tmpThresholdInMinutes,_tmpIntervalInMinutes)
            }
            // The argument order differs from the column order. The id comes first, then six
            // screen infos (prominent disclosure through upgrade), then the three flags, then
            // intentOnboardingInfo and displayFrequency. For example, isCaliforniaUser is the
            // second column but the eighth constructor argument, so arguments must be matched by
            // name when the entity changes.
            _result =
                OnboardingConfigurationEntity(_tmpId,_tmpProminentDisclosureInfo,_tmpCcpaConsentInfo,_tmpWelcomeInfo,_tmpCustomizeTopicsInfo,_tmpLockscreenConsentInfo,_tmpUpgradeInfo,_tmpIsCaliforniaUser,_tmpIsOnboardingDisabled,_tmpShowOnLockscreen,_tmpIntentOnboardingInfo,_tmpDisplayFrequency)
          } else {
            // An empty table yields null rather than an exception.
            _result = null
          }
          // Returning inside try still runs the finally block, so the cursor is closed and the
          // query released before the value reaches the caller.
          return _result
        } finally {
          // Closes the cursor on success and on every exception, including one thrown by
          // getColumnIndexOrThrow.
          _cursor.close()
          // Returns the query object acquired at the start to Room's pool; from here on it must
          // not be touched.
          _statement.release()
        }
      }
    })
  }
}
