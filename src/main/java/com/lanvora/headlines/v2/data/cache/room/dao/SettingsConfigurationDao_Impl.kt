/*
 * Persists the settings configuration as one wide row. The insertion adapter flattens the
 * top-level link items, the two toggle dialogs, the offboarding config and the optional privacy
 * config into 60 positional columns, and getSettingsConfiguration rebuilds the same tree from the
 * first row. Column names come from the companion's COLUMNS list, built with the same prefixes the
 * reader passes, so the INSERT text, the hard-coded bind positions and the reads must change
 * together. Lists pass through the one DBTypeConverters instance as text in both directions.
 * Absent nested objects are written as NULL columns and read back as null when their id column is
 * NULL.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.lanvora.headlines.v2.data.cache.room.DBTypeConverters
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.AdditionalCommentsInputEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.DialogConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.HeadlinesToggleConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.LinkItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.OffboardingConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.PrivacySettingsConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity
import java.util.concurrent.Callable

/**
 * Room DAO for table settings_configuration. The embedded items and dialogs are spread over the
 * prefixed columns of the table (see HeadlinesDatabase_Impl); lists are JSON text.
 */
public class SettingsConfigurationDao_Impl(
  private val __db: RoomDatabase,
) : SettingsConfigurationDao {
  /**
   * One converter instance serves both directions: listToString and stringToList handle plain
   * string lists, while linkItemsToString and stringToLinkItems handle link-item lists.
   */
  private val __dBTypeConverters: DBTypeConverters = DBTypeConverters()

  /**
   * INSERT OR REPLACE: a row that conflicts on the table's key is overwritten, so writing a
   * configuration again replaces it instead of failing.
   */
  private val __insertionAdapterOfSettingsConfigurationEntity: EntityInsertionAdapter<SettingsConfigurationEntity> =
      object : EntityInsertionAdapter<SettingsConfigurationEntity>(__db) {
    // Generated from COLUMNS, so the placeholder count always equals the column count (60); adding
    // or moving a column there shifts every later bind index in bind().
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `settings_configuration` (" + COLUMNS.joinToString(",") { "`$it`" } + ") VALUES (" +
            COLUMNS.joinToString(",") { "?" } + ")"

    // Bind indexes are hard-coded and must match positions in COLUMNS: 1 id, 2 link_items, 3 to 7
    // and 8 to 12 the two top-level link items, 13 to 21 and 22 to 30 the two toggle dialogs, 31
    // to 40 offboarding, 41 privacy link list, 42 to 46 and 47 to 51 the privacy link items, 52 to
    // 60 the delete-my-data dialog.
    protected override fun bind(statement: SupportSQLiteStatement, entity: SettingsConfigurationEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindString(2, __dBTypeConverters.linkItemsToString(entity.linkItems))
      bindLinkItem(statement, 3, entity.headlineToggleItem)
      // When privacySettingsItem is null, bindLinkItem writes NULL into all five of its columns,
      // which readLinkItem later reads back as an absent item.
      bindLinkItem(statement, 8, entity.privacySettingsItem)
      val _toggle: HeadlinesToggleConfigEntity = entity.headlinesToggleConfig
      bindDialog(statement, 13, _toggle.disableHeadlinesDialogConfig)
      bindDialog(statement, 22, _toggle.feedbackDialogConfig)
      val _offboarding: OffboardingConfigEntity = _toggle.offboardingConfig
      statement.bindString(31, _offboarding.id)
      statement.bindString(32, _offboarding.title)
      statement.bindString(33, _offboarding.description)
      statement.bindString(34, _offboarding.cancelButtonText)
      statement.bindString(35, _offboarding.disableButtonText)
      // reasons is stored as converted text in slot 36, between the button texts and the
      // additional-comments fields, which is where COLUMNS places it.
      statement.bindString(36, __dBTypeConverters.listToString(_offboarding.reasons))
      statement.bindString(37, _offboarding.additionalComments.label)
      statement.bindString(38, _offboarding.additionalComments.placeholder)
      statement.bindString(39, _offboarding.additionalComments.optionalText)
      // maxLength is the only integer in the offboarding block, so it is bound with bindLong
      // rather than as text.
      statement.bindLong(40, _offboarding.additionalComments.maxLength.toLong())
      // With a null privacy config, the safe calls turn every value from slot 41 to 60 into NULL;
      // the reader then returns null for the whole block because its privacy-settings id column is
      // NULL.
      val _privacy: PrivacySettingsConfigEntity? = entity.privacySettingsConfig
      val _privacyLinks: List<LinkItemEntity>? = _privacy?.linkItems
      if (_privacyLinks == null) statement.bindNull(41) else statement.bindString(41, __dBTypeConverters.linkItemsToString(_privacyLinks))
      bindLinkItem(statement, 42, _privacy?.privacySettingsItem)
      bindLinkItem(statement, 47, _privacy?.deleteMyDataItem)
      bindDialog(statement, 52, _privacy?.deleteMyDataDialogConfig)
    }
  }

  /**
   * Writes SQL NULL for a null value, because SupportSQLiteStatement.bindString takes only a
   * non-null String.
   */
  private fun bindString(statement: SupportSQLiteStatement, index: Int, value: String?) {
    if (value == null) statement.bindNull(index) else statement.bindString(index, value)
  }

  /**
   * Fills five consecutive columns starting at first, in the order linkItemColumns lists them; a
   * null item gives five NULLs. For example, first = 42 fills slots 42 to 46.
   */
  private fun bindLinkItem(statement: SupportSQLiteStatement, first: Int, item: LinkItemEntity?) {
    bindString(statement, first, item?.id)
    bindString(statement, first + 1, item?.displayLabel)
    bindString(statement, first + 2, item?.description)
    bindString(statement, first + 3, item?.linkUrl)
    bindString(statement, first + 4, item?.displayLabelToggled)
  }

  /**
   * Fills nine consecutive columns starting at first in dialogColumns order; iconUrl goes to the
   * image_url column, and the checkbox label is written before the two buttons. A null dialog, or
   * a null button, leaves its columns NULL.
   */
  private fun bindDialog(statement: SupportSQLiteStatement, first: Int, dialog: DialogConfigEntity?) {
    bindString(statement, first, dialog?.id)
    bindString(statement, first + 1, dialog?.iconUrl)
    bindString(statement, first + 2, dialog?.title)
    bindString(statement, first + 3, dialog?.descriptions?.let { __dBTypeConverters.listToString(it) })
    bindString(statement, first + 4, dialog?.checkboxDisplayLabel)
    bindString(statement, first + 5, dialog?.actionButtonLeft?.label)
    bindString(statement, first + 6, dialog?.actionButtonLeft?.url)
    bindString(statement, first + 7, dialog?.actionButtonRight?.label)
    bindString(statement, first + 8, dialog?.actionButtonRight?.url)
  }

  /**
   * The insert runs in a transaction and is committed only if setTransactionSuccessful runs before
   * endTransaction.
   */
  public override suspend fun insert(entity: SettingsConfigurationEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfSettingsConfigurationEntity.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun getSettingsConfiguration(): SettingsConfigurationEntity? {
    val _sql: String = "SELECT * FROM settings_configuration LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The cancellation signal lets Room abort the query if the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<SettingsConfigurationEntity?> {
      public override fun call(): SettingsConfigurationEntity? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // The cursor moves to the first row before any column lookup, so an empty table returns
          // null without the schema being checked; each field then looks up its own index by name.
          if (!_cursor.moveToFirst()) return null
          // Whether the privacy block exists depends on one column. If
          // privacy_settings_config_privacy_settings_id is NULL, the block is null. Otherwise both
          // link items and the dialog are required, and !! throws NullPointerException if any of
          // their id columns is NULL. The block's link-item list stays optional.
          val privacySettingsConfig: PrivacySettingsConfigEntity? =
              if (_cursor.isNull(getColumnIndexOrThrow(_cursor, "privacy_settings_config_privacy_settings_id"))) null
              else PrivacySettingsConfigEntity(
                  readLinkItem(_cursor, "privacy_settings_config_privacy_settings_")!!,
                  readLinkItem(_cursor, "privacy_settings_config_delete_my_data_")!!,
                  readDialog(_cursor, "privacy_settings_config_delete_my_data_dialog_")!!,
                  string(_cursor, "privacy_settings_config_link_items")?.let { __dBTypeConverters.stringToLinkItems(it) },
              )
          // The headline toggle item, both toggle dialogs and every offboarding string are
          // required, so a NULL in any of them throws NullPointerException rather than yielding a
          // partial entity; privacySettingsItem alone may come back null. The offboarding column
          // names have no separator after "offboarding", matching the names COLUMNS builds.
          return SettingsConfigurationEntity(
              _cursor.getInt(getColumnIndexOrThrow(_cursor, "id")),
              readLinkItem(_cursor, "headline_toggle_item")!!,
              readLinkItem(_cursor, "privacy_settings_item"),
              __dBTypeConverters.stringToLinkItems(string(_cursor, "link_items")),
              HeadlinesToggleConfigEntity(
                  readDialog(_cursor, "headlines_toggle_config_disable_headlines_dialog")!!,
                  readDialog(_cursor, "headlines_toggle_config_feedback_dialog")!!,
                  OffboardingConfigEntity(
                      string(_cursor, "headlines_toggle_config_offboardingid")!!,
                      string(_cursor, "headlines_toggle_config_offboardingtitle")!!,
                      string(_cursor, "headlines_toggle_config_offboardingdescription")!!,
                      string(_cursor, "headlines_toggle_config_offboardingcancel_button_text")!!,
                      string(_cursor, "headlines_toggle_config_offboardingdisable_button_text")!!,
                      AdditionalCommentsInputEntity(
                          string(_cursor, "headlines_toggle_config_offboardingadditional_commentslabel")!!,
                          string(_cursor, "headlines_toggle_config_offboardingadditional_commentsplaceholder")!!,
                          string(_cursor, "headlines_toggle_config_offboardingadditional_commentsoptional_text")!!,
                          _cursor.getInt(getColumnIndexOrThrow(_cursor, "headlines_toggle_config_offboardingadditional_commentsmax_length")),
                      ),
                      __dBTypeConverters.stringToList(string(_cursor, "headlines_toggle_config_offboardingreasons")),
                  ),
              ),
              privacySettingsConfig,
          )
        } finally {
          // Cursor and pooled query are released on every path, including the early null return
          // and any NullPointerException raised while mapping.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Looks up the column by name on every call and maps SQL NULL to Kotlin null;
   * getColumnIndexOrThrow throws if the column does not exist.
   */
  private fun string(cursor: Cursor, column: String): String? {
    val index = getColumnIndexOrThrow(cursor, column)
    return if (cursor.isNull(index)) null else cursor.getString(index)
  }

  /** An embedded link item; null when its id column is NULL (Room's rule for an absent embedded object). */
  private fun readLinkItem(cursor: Cursor, prefix: String): LinkItemEntity? {
    // The prefix is joined to the suffix directly, so callers supply any separator themselves:
    // "headline_toggle_item" reads headline_toggle_itemid, and
    // "privacy_settings_config_privacy_settings_" reads
    // privacy_settings_config_privacy_settings_id. Once the id is present, the other four fields
    // are required.
    val id = string(cursor, prefix + "id") ?: return null
    return LinkItemEntity(id, string(cursor, prefix + "display_label")!!, string(cursor, prefix + "description")!!,
        string(cursor, prefix + "link_url")!!, string(cursor, prefix + "display_label_toggled")!!)
  }

  /**
   * Uses the same absence rule as readLinkItem. Once the id is present, image_url becomes the
   * second argument, descriptions is decoded from text, both buttons are rebuilt from their
   * required label and url columns, and only the checkbox label may be null.
   */
  private fun readDialog(cursor: Cursor, prefix: String): DialogConfigEntity? {
    val id = string(cursor, prefix + "id") ?: return null
    return DialogConfigEntity(id, string(cursor, prefix + "image_url")!!, string(cursor, prefix + "title")!!,
        __dBTypeConverters.stringToList(string(cursor, prefix + "descriptions")),
        ActionButtonEntity(string(cursor, prefix + "action_button_left_label")!!, string(cursor, prefix + "action_button_left_url")!!),
        ActionButtonEntity(string(cursor, prefix + "action_button_right_label")!!, string(cursor, prefix + "action_button_right_url")!!),
        string(cursor, prefix + "checkbox_display_label"))
  }

  /**
   * COLUMNS gives both the INSERT column list and, by position, the bind indexes: 2 + 5 + 5 + 9 +
   * 9 + 10 + 1 + 5 + 5 + 9 = 60 columns.
   */
  private companion object {
    /** The table's columns in binding order. */
    val COLUMNS: List<String> = listOf("id", "link_items") +
        linkItemColumns("headline_toggle_item") + linkItemColumns("privacy_settings_item") +
        dialogColumns("headlines_toggle_config_disable_headlines_dialog") + dialogColumns("headlines_toggle_config_feedback_dialog") +
        listOf("id", "title", "description", "cancel_button_text", "disable_button_text", "reasons", "additional_commentslabel",
            "additional_commentsplaceholder", "additional_commentsoptional_text", "additional_commentsmax_length")
            .map { "headlines_toggle_config_offboarding$it" } +
        listOf("privacy_settings_config_link_items") + linkItemColumns("privacy_settings_config_privacy_settings_") +
        linkItemColumns("privacy_settings_config_delete_my_data_") + dialogColumns("privacy_settings_config_delete_my_data_dialog_")

    /**
     * Appends the suffixes with no separator, so a prefix must carry its own trailing underscore
     * if one is wanted; the order here is the order bindLinkItem writes.
     */
    fun linkItemColumns(prefix: String): List<String> =
        listOf("id", "display_label", "description", "link_url", "display_label_toggled").map { prefix + it }

    /**
     * Lists nine suffixes in the order bindDialog writes them; as in linkItemColumns, the prefix
     * is joined directly.
     */
    fun dialogColumns(prefix: String): List<String> =
        listOf("id", "image_url", "title", "descriptions", "checkbox_display_label", "action_button_left_label",
            "action_button_left_url", "action_button_right_label", "action_button_right_url").map { prefix + it }
  }
}
