package com.lanvora.headlines.v2.data.cache.room.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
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
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for table settings_configuration: 60 columns. Positions: 1 id, 2 link_items, 3-7 the
 * headlines toggle item, 8-12 the privacy settings item (nullable), 13-21 the disable-headlines
 * dialog, 22-30 the feedback dialog, 31-40 the off-boarding config, 41-60 the privacy settings
 * config (nullable: its link items, privacy item, delete-my-data item and dialog).
 */
public class SettingsConfigurationDao_Impl(
  private val __db: RoomDatabase,
) : SettingsConfigurationDao {
  private val __dBTypeConverters: DBTypeConverters = DBTypeConverters()

  private val __insertionAdapterOfSettingsConfigurationEntity: EntityInsertionAdapter<SettingsConfigurationEntity> =
      object : EntityInsertionAdapter<SettingsConfigurationEntity>(__db) {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `settings_configuration` (`id`,`link_items`,`headline_toggle_itemid`,`headline_toggle_itemdisplay_label`,`headline_toggle_itemdescription`,`headline_toggle_itemlink_url`,`headline_toggle_itemdisplay_label_toggled`,`privacy_settings_itemid`,`privacy_settings_itemdisplay_label`,`privacy_settings_itemdescription`,`privacy_settings_itemlink_url`,`privacy_settings_itemdisplay_label_toggled`,`headlines_toggle_config_disable_headlines_dialogid`,`headlines_toggle_config_disable_headlines_dialogimage_url`,`headlines_toggle_config_disable_headlines_dialogtitle`,`headlines_toggle_config_disable_headlines_dialogdescriptions`,`headlines_toggle_config_disable_headlines_dialogcheckbox_display_label`,`headlines_toggle_config_disable_headlines_dialogaction_button_left_label`,`headlines_toggle_config_disable_headlines_dialogaction_button_left_url`,`headlines_toggle_config_disable_headlines_dialogaction_button_right_label`,`headlines_toggle_config_disable_headlines_dialogaction_button_right_url`,`headlines_toggle_config_feedback_dialogid`,`headlines_toggle_config_feedback_dialogimage_url`,`headlines_toggle_config_feedback_dialogtitle`,`headlines_toggle_config_feedback_dialogdescriptions`,`headlines_toggle_config_feedback_dialogcheckbox_display_label`,`headlines_toggle_config_feedback_dialogaction_button_left_label`,`headlines_toggle_config_feedback_dialogaction_button_left_url`,`headlines_toggle_config_feedback_dialogaction_button_right_label`,`headlines_toggle_config_feedback_dialogaction_button_right_url`,`headlines_toggle_config_offboardingid`,`headlines_toggle_config_offboardingtitle`,`headlines_toggle_config_offboardingdescription`,`headlines_toggle_config_offboardingcancel_button_text`,`headlines_toggle_config_offboardingdisable_button_text`,`headlines_toggle_config_offboardingreasons`,`headlines_toggle_config_offboardingadditional_commentslabel`,`headlines_toggle_config_offboardingadditional_commentsplaceholder`,`headlines_toggle_config_offboardingadditional_commentsoptional_text`,`headlines_toggle_config_offboardingadditional_commentsmax_length`,`privacy_settings_config_link_items`,`privacy_settings_config_privacy_settings_id`,`privacy_settings_config_privacy_settings_display_label`,`privacy_settings_config_privacy_settings_description`,`privacy_settings_config_privacy_settings_link_url`,`privacy_settings_config_privacy_settings_display_label_toggled`,`privacy_settings_config_delete_my_data_id`,`privacy_settings_config_delete_my_data_display_label`,`privacy_settings_config_delete_my_data_description`,`privacy_settings_config_delete_my_data_link_url`,`privacy_settings_config_delete_my_data_display_label_toggled`,`privacy_settings_config_delete_my_data_dialog_id`,`privacy_settings_config_delete_my_data_dialog_image_url`,`privacy_settings_config_delete_my_data_dialog_title`,`privacy_settings_config_delete_my_data_dialog_descriptions`,`privacy_settings_config_delete_my_data_dialog_checkbox_display_label`,`privacy_settings_config_delete_my_data_dialog_action_button_left_label`,`privacy_settings_config_delete_my_data_dialog_action_button_left_url`,`privacy_settings_config_delete_my_data_dialog_action_button_right_label`,`privacy_settings_config_delete_my_data_dialog_action_button_right_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: SettingsConfigurationEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindString(2, __dBTypeConverters.linkItemsToString(entity.linkItems))
      bindLinkItem(statement, 3, entity.headlineToggleItem)
      bindLinkItem(statement, 8, entity.privacySettingsItem)
      val _tmpToggle: HeadlinesToggleConfigEntity = entity.headlinesToggleConfig
      bindDialog(statement, 13, _tmpToggle.disableHeadlinesDialogConfig)
      bindDialog(statement, 22, _tmpToggle.feedbackDialogConfig)
      val _tmpOffboarding: OffboardingConfigEntity = _tmpToggle.offboardingConfig
      statement.bindString(31, _tmpOffboarding.id)
      statement.bindString(32, _tmpOffboarding.title)
      statement.bindString(33, _tmpOffboarding.description)
      statement.bindString(34, _tmpOffboarding.cancelButtonText)
      statement.bindString(35, _tmpOffboarding.disableButtonText)
      statement.bindString(36, __dBTypeConverters.listToString(_tmpOffboarding.reasons))
      statement.bindString(37, _tmpOffboarding.additionalComments.label)
      statement.bindString(38, _tmpOffboarding.additionalComments.placeholder)
      statement.bindString(39, _tmpOffboarding.additionalComments.optionalText)
      statement.bindLong(40, _tmpOffboarding.additionalComments.maxLength.toLong())
      val _tmpPrivacy: PrivacySettingsConfigEntity? = entity.privacySettingsConfig
      bindNullable(statement, 41, _tmpPrivacy?.linkItems?.let { __dBTypeConverters.linkItemsToString(it) })
      bindLinkItem(statement, 42, _tmpPrivacy?.privacySettingsItem)
      bindLinkItem(statement, 47, _tmpPrivacy?.deleteMyDataItem)
      bindDialog(statement, 52, _tmpPrivacy?.deleteMyDataDialogConfig)
    }
  }

  private val __preparedStmtOfClearAll: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "DELETE FROM settings_configuration"
  }

  private fun bindNullable(statement: SupportSQLiteStatement, index: Int, value: String?) {
    if (value == null) statement.bindNull(index) else statement.bindString(index, value)
  }

  /** Five columns from [index]: id, display_label, description, link_url, display_label_toggled. */
  private fun bindLinkItem(statement: SupportSQLiteStatement, index: Int, item: LinkItemEntity?) {
    bindNullable(statement, index, item?.id)
    bindNullable(statement, index + 1, item?.displayLabel)
    bindNullable(statement, index + 2, item?.description)
    bindNullable(statement, index + 3, item?.linkUrl)
    bindNullable(statement, index + 4, item?.displayLabelToggled)
  }

  /** Nine columns from [index]: id, image_url, title, descriptions, checkbox_display_label, left and right button label and url. */
  private fun bindDialog(statement: SupportSQLiteStatement, index: Int, dialog: DialogConfigEntity?) {
    bindNullable(statement, index, dialog?.id)
    bindNullable(statement, index + 1, dialog?.iconUrl)
    bindNullable(statement, index + 2, dialog?.title)
    bindNullable(statement, index + 3, dialog?.descriptions?.let { __dBTypeConverters.listToString(it) })
    bindNullable(statement, index + 4, dialog?.checkboxDisplayLabel)
    bindNullable(statement, index + 5, dialog?.actionButtonLeft?.label)
    bindNullable(statement, index + 6, dialog?.actionButtonLeft?.url)
    bindNullable(statement, index + 7, dialog?.actionButtonRight?.label)
    bindNullable(statement, index + 8, dialog?.actionButtonRight?.url)
  }

  public override suspend fun insert(settingsConfiguration: SettingsConfigurationEntity): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfSettingsConfigurationEntity.insert(settingsConfiguration)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun clearAll(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfClearAll.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfClearAll.release(_stmt)
      }
    }
  })

  public override suspend fun getConfiguration(): SettingsConfigurationEntity? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM settings_configuration LIMIT 1", 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<SettingsConfigurationEntity?> {
      public override fun call(): SettingsConfigurationEntity? = try {
        readConfiguration(_statement)
      } finally {
        _statement.release()
      }
    })
  }

  public override fun observeConfiguration(): Flow<SettingsConfigurationEntity?> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM settings_configuration LIMIT 1", 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("settings_configuration"), object :
        Callable<SettingsConfigurationEntity?> {
      public override fun call(): SettingsConfigurationEntity? = readConfiguration(_statement)

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  private fun readConfiguration(_statement: RoomSQLiteQuery): SettingsConfigurationEntity? {
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      if (!_cursor.moveToFirst()) return null
      val _toggle = "headlines_toggle_config_"
      val _off = _toggle + "offboarding"
      val _privacy = "privacy_settings_config_"
      val _tmpOffboarding = OffboardingConfigEntity(
        string(_cursor, _off + "id")!!,
        string(_cursor, _off + "title")!!,
        string(_cursor, _off + "description")!!,
        string(_cursor, _off + "cancel_button_text")!!,
        string(_cursor, _off + "disable_button_text")!!,
        AdditionalCommentsInputEntity(
          string(_cursor, _off + "additional_commentslabel")!!,
          string(_cursor, _off + "additional_commentsplaceholder")!!,
          string(_cursor, _off + "additional_commentsoptional_text")!!,
          _cursor.getInt(getColumnIndexOrThrow(_cursor, _off + "additional_commentsmax_length")),
        ),
        __dBTypeConverters.stringToList(string(_cursor, _off + "reasons")),
      )
      val _tmpPrivacyItem: LinkItemEntity? = readLinkItem(_cursor, _privacy + "privacy_settings_")
      val _tmpLinkItems: String? = string(_cursor, _privacy + "link_items")
      // The privacy settings config is absent when none of its columns hold a value.
      val _tmpPrivacySettingsConfig: PrivacySettingsConfigEntity? =
          if (_tmpPrivacyItem == null && _tmpLinkItems == null) null else PrivacySettingsConfigEntity(
            _tmpPrivacyItem!!,
            readLinkItem(_cursor, _privacy + "delete_my_data_")!!,
            readDialog(_cursor, _privacy + "delete_my_data_dialog_")!!,
            _tmpLinkItems?.let { __dBTypeConverters.stringToLinkItems(it) },
          )
      return SettingsConfigurationEntity(
        _cursor.getInt(getColumnIndexOrThrow(_cursor, "id")),
        readLinkItem(_cursor, "headline_toggle_item")!!,
        readLinkItem(_cursor, "privacy_settings_item"),
        __dBTypeConverters.stringToLinkItems(string(_cursor, "link_items")),
        HeadlinesToggleConfigEntity(
          readDialog(_cursor, _toggle + "disable_headlines_dialog")!!,
          readDialog(_cursor, _toggle + "feedback_dialog")!!,
          _tmpOffboarding,
        ),
        _tmpPrivacySettingsConfig,
      )
    } finally {
      _cursor.close()
    }
  }

  private fun string(cursor: Cursor, column: String): String? {
    val index: Int = getColumnIndexOrThrow(cursor, column)
    return if (cursor.isNull(index)) null else cursor.getString(index)
  }

  /** Null when the item's id column is NULL (the item was absent). */
  private fun readLinkItem(cursor: Cursor, prefix: String): LinkItemEntity? {
    val id: String = string(cursor, prefix + "id") ?: return null
    return LinkItemEntity(
      id,
      string(cursor, prefix + "display_label")!!,
      string(cursor, prefix + "description")!!,
      string(cursor, prefix + "link_url")!!,
      string(cursor, prefix + "display_label_toggled")!!,
    )
  }

  private fun readDialog(cursor: Cursor, prefix: String): DialogConfigEntity? {
    val id: String = string(cursor, prefix + "id") ?: return null
    return DialogConfigEntity(
      id,
      string(cursor, prefix + "image_url")!!,
      string(cursor, prefix + "title")!!,
      __dBTypeConverters.stringToList(string(cursor, prefix + "descriptions")),
      ActionButtonEntity(string(cursor, prefix + "action_button_left_label")!!, string(cursor, prefix + "action_button_left_url")!!),
      ActionButtonEntity(string(cursor, prefix + "action_button_right_label")!!, string(cursor, prefix + "action_button_right_url")!!),
      string(cursor, prefix + "checkbox_display_label"),
    )
  }
}
